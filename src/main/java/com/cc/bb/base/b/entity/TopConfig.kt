package com.cc.bb.base.b.entity

/** One circle task of the vest home. */
class TopConfig(val type: CircleItemType)
