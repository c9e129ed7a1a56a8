/*
 * Holds no state; calling hashCode on any instance throws NullPointerException.
 */
package app.data.function

class Placeholder {

    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
