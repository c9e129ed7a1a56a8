package com.mod.running.ad.page

/** The page-action reports of the vest home's circle tasks (none is reported in the tree). */
object PageActions
