package app.base.common.scope

import androidx.lifecycle.ViewModel
import app.util.ScopeUtil
import kotlinx.coroutines.Job

/** Runs [block] in this view model's scope ([ScopeUtil.launchScope]). */
fun <T> ViewModel.launchScope(block: suspend () -> T): Job = ScopeUtil.launchScope(this, block)
