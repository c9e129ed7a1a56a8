package app.startup.flow

import core.base.common.ui.view.model.BaseViewModel

class DefaultStartupState : BaseViewModel()
