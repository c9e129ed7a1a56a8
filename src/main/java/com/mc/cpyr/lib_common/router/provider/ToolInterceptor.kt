/*
 * Joins a logging interceptor with an ARouter provider, so one service type is both.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import base.tools.logging.core.api.intercept.Interception

interface ToolInterceptor : Interception.Interceptor, IProvider
