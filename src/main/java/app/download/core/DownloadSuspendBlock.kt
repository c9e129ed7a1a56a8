/*
 * An internal class that implements RouteHolder without adding any members.
 */
package app.download.core

internal class DownloadSuspendBlock : RouteHolder
