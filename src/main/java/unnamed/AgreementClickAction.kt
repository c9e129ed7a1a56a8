/*
 * Provides two shared click handlers chosen by type: type 0 sends a user agreement click event and
 * shows an error dialog, and type 1 sends a privacy agreement click event and reports a crash.
 */
package unnamed

import app.bootstrap.EventBroadcaster
import app.crash.CrashInfo

// type selects which of the two click actions this instance runs
class AgreementClickAction(@JvmField val type: Int) : () -> Unit {

  override fun invoke() {
    // Any type other than 0 or 1 throws NullPointerException when the action is invoked.
    when (type) {
      0 -> {
        EventBroadcaster.instance.send("app_user_agreement_click")
        CrashInfo.showErrorDialog()
      }
      1 -> {
        EventBroadcaster.instance.send("app_privacy_agreement_click")
        CrashInfo.reportCrash()
      }
      else -> throw NullPointerException()
    }
  }

  companion object {
    @JvmField
    val USER_AGREEMENT = AgreementClickAction(0)

    @JvmField
    val PRIVACY_AGREEMENT = AgreementClickAction(1)
  }
}
