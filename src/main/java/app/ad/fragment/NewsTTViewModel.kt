/*
 * Empty view model that NewsFragment obtains scoped to its activity.
 */
package app.ad.fragment

import app.base.fragment.BaseViewModel

class NewsTTViewModel : BaseViewModel() {

}
