package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider as SharedFileProvider

class AdsFileProvider : SharedFileProvider()
