package app.video

import app.main.MainActivity
import com.tz.gg.kits.kl.KHReceiver.MessageListener

/**
 * ActivityFinisher — 消息监听器，收到任意消息后关闭宿主 Activity。
 *
 * @param activity 需要被关闭的 Activity 引用
 */
class ActivityFinisher(private val activity: MainActivity) : MessageListener {

    override fun onMessage(code: String) {
        activity.finish()
    }
}
