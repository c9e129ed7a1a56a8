package com.mc.cpyr.rgp.model.data

/** Whether a chat message was opened: [state] is the value stored in the message. */
enum class MsgReadState(val state: Int) {
    DEFAULT(0),
    CLICK(1),
}
