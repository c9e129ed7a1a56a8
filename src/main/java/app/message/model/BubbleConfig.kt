package app.message.model

import app.base.core.common.di.holder.AppComponentHolder

/** A request body of the chat API: [toJson] writes its serialized fields with the app's Gson. */
open class BubbleConfig {
    fun toJson(): String = AppComponentHolder.baseAppComponent.gson().toJson(this)
}
