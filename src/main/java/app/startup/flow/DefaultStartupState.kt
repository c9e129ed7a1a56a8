/*
 * A view model that adds nothing to its base class.
 */
package app.startup.flow

import app.viewmodel.flow.ViewModelBase as BaseViewModel

class DefaultStartupState : BaseViewModel()
