/*
 * Inert ConsentController: setAgreementStatus stores nothing, and both methods return false
 * whatever the arguments.
 */
package app.tracking.di.consent

import android.content.Context

class DefaultConsentController : ConsentController {

    override fun setAgreementStatus(context: Context, disagree: Boolean): Boolean {
        return false
    }

    override fun getAgreementStatus(context: Context): Boolean {
        return false
    }

}
