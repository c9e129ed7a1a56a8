package com.tz.gg.zz.adsmodule

import support.content.provider.SharedFileProvider

class AdsFileProvider : SharedFileProvider()
