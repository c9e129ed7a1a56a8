package com.mc.cpyr.rgp.model.data

/** Kind of chat message; [type] is the value carried by the message. */
enum class MsgType(val type: String) {
    DEFAULT("default"),
    NEW_PACKET("new_packet"),
    RED_PACKET("red_packet")
}
