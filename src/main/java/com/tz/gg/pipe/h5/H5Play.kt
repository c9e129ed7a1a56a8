package com.tz.gg.pipe.h5

import com.alibaba.android.arouter.facade.template.IProvider

/** The H5 game box's provider (route /h5/play), started through ARouter like every provider. */
interface H5Play : IProvider
