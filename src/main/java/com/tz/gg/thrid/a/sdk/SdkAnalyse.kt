package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * A routed analytics bridge: ARouter creates it by its path and calls [init] once, where it
 * joins the app's event stream.
 */
interface SdkAnalyse : IProvider
