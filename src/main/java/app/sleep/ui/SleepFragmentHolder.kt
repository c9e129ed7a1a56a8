package app.sleep.ui

import com.cc.bb.apacket11.sleep.view.SleepFragment

/** The health sleep page whose ended sleep [SleepResultRunnable] shows. */
class SleepFragmentHolder(val fragment: SleepFragment)
