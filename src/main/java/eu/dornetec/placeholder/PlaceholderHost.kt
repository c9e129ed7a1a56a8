/*
 * Declares a host type that inherits HostBase unchanged, adding nothing.
 */
package eu.dornetec.placeholder

import common.host.base.HostBase

class PlaceholderHost : HostBase()
