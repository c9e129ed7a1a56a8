package com.tz.gg.pipe

/** Raised when an ad may not be shown; [code] tells which condition failed. */
class AdsException(val code: Int, message: String) : Exception(message)
