package com.mc.cpyr.running.common.api.bean

/** The answer to a gold request: the gold granted (as text) and the order it was granted under. */
class GoldResponse(val gold: String, val orderId: String?)
