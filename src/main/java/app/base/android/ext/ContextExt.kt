package app.base.android.ext

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.base.util.context.ActivityFinder

/** The activity behind this context ([ActivityFinder]); null when there is none or it has no fragments. */
fun Context.findActivity(): FragmentActivity? = ActivityFinder.findActivity(this) as? FragmentActivity
