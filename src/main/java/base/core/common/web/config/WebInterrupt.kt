package base.core.common.web.config

/** What the web view's interrupt provider (WebViewInterruptServer) answers for a URL; callers only pass it on. */
interface WebInterrupt
