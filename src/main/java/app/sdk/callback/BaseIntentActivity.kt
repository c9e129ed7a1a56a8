/*
 * Base Activity for SDK callback intents: onCreate attaches an EntryHelper to this Activity and
 * finishes at once, while onNewIntent passes each arriving Intent to the helper's api for
 * handling.
 */
package app.sdk.callback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.social.auth.entry.EntryEventHandler
import app.social.auth.entry.EntryHelper

/**
 * 接口回调Activity基类
 * 处理回调Intent
 */
abstract class BaseIntentActivity : Activity() {
    val entryHelper: EntryHelper = EntryHelper()

    /**
     * Activity创建时调用
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册当前Activity
        entryHelper.attach(this)
        // 结束当前Activity
        finish()
    }

    /**
     * 新的Intent到达时调用
     */
    override fun onNewIntent(intent: Intent) {
        // A new EntryEventHandler is created for every Intent.
        super.onNewIntent(intent)
        // 处理Intent
        entryHelper.api.handleIntent(intent, EntryEventHandler())
    }
}
