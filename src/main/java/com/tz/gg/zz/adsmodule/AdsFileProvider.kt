/*
 * Empty FileProvider subclass; all of its behaviour comes from the androidx base class.
 */
package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider

class AdsFileProvider : FileProvider()
