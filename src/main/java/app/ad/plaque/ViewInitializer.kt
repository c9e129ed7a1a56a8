/*
 * A (View) -> Unit callback that dismisses the owning fragment's page.
 */
package app.ad.plaque

import android.view.View

class ViewInitializer(
    private val owner: PlaqueAdFragment,
) : (View) -> Unit {

    override fun invoke(v: View) {
        owner.dismissPage()
    }
}
