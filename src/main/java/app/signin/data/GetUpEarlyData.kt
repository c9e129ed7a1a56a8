/*
 * Holds the saved sign-in record as a TimedState subclass: a growing list of sign-in timestamps
 * plus a mutable signed-in flag.
 */
package app.signin.data

import app.ad.dialog.TimedState

data class GetUpEarlyData(
    val history: ArrayList<SignInHistory>,
    var signedIn: Boolean
) : TimedState() {

    override fun update() {
        super.update()
    }

    override fun toString(): String =
        "GetUpEarlyDataBase(history=" + history + "" + signedIn + ")"

    data class SignInHistory(
        var signInTime: Long
    )
}
