/*
 * Declares local persistence for a Quota usage record and a Stamp object, plus an expiry check
 * that may reset the stored Quota.
 */
package app.phrase.api

import app.gold.model.Quota
import app.gold.model.Stamp

interface PhraseStore {

    /**
     * 获取额度使用记录（本地存储）
     */
    fun getRecord(): Quota

    /**
     * 保存额度使用记录（本地存储）
     */
    fun saveRecord(record: Quota)

    /**
     * 检查额度是否过期（跨天重置）
     */
    fun checkExpiry()

    /**
     * 获取本地保存的 [Stamp]
     */
    fun getSettings(): Stamp

    /**
     * 保存 [Stamp] 到本地
     */
    fun saveSettings(settings: Stamp)
}
