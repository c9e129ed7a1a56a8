package app.crash

import android.app.KeyguardManager
import android.content.Context
import app.strings.StringDecoder as ObfuscatedStringDecoder

/** 系统锁屏工具。 */
object KeyguardHelper {

    /** 是否处于锁屏状态。 */
    fun isDeviceLocked(context: Context): Boolean {
        // 获取系统服务
        val keyguardManager = context.getSystemService(ObfuscatedStringDecoder.decode(byteArrayOf(), 224)) as? KeyguardManager
        
        // 如果 keyguardManager 为 null，默认返回 false
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
