package app.binding.withdraw

import androidx.lifecycle.ViewModel

/** The model a withdraw page's binding (app.binding.layout.CommonWithdrawBinding) holds. */
class ItemDataModel : ViewModel()
