/*
 * Base view model that gives subclasses the repository as viewModel.
 */
package app.home.ui.state

import app.rpg.repository.flow.RpgRepository
import app.ui.mvvm.base.MessageViewModel

open class HomeStateHolder(val viewModel: RpgRepository): MessageViewModel()
