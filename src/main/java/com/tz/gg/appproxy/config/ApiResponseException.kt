/*
 * An exception that carries a response code and message with its text.
 */
package com.tz.gg.appproxy.config

class ApiResponseException(msg: String?, val respCode: Int, val respMsg: String) : IllegalStateException(msg)
