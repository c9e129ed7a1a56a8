/*
 * Abstracts writing and reading an agreement flag through a Context.
 */
package app.tracking.di.consent

import android.content.Context

interface ConsentController {

    fun setAgreementStatus(context: Context, disagree: Boolean): Boolean

    fun getAgreementStatus(context: Context): Boolean

}
