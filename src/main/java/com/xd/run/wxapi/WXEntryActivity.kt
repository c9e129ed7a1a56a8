/*
 * Empty activity that takes all its behaviour from BaseIntentActivity.
 */
package com.xd.run.wxapi

import app.sdk.callback.BaseIntentActivity

class WXEntryActivity : BaseIntentActivity()
