/*
 * View model with nothing of its own beyond the launch helper in BaseViewModel.
 */
package app.base.fragment

class ApiViewModel
    : BaseViewModel() {

}
