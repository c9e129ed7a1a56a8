/*
 * Holds gender, birth, height and weight as nullable integers on top of TimedState. Equality and
 * hashing compare only these four fields, so two instances whose inherited state differs still
 * count as equal.
 */
package app.body.model

import app.ad.dialog.TimedState

class BodyData() : TimedState() {

    var gender: Int? = null
    var birth: Int? = null
    var height: Int? = null
    var weight: Int? = null

    constructor(gender: Int?, birth: Int?, height: Int?, weight: Int?) : this() {
        this.gender = gender
        this.birth = birth
        this.height = height
        this.weight = weight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyData) return false
        return gender == other.gender
                && birth == other.birth
                && height == other.height
                && weight == other.weight
    }

    /**
     * A null field hashes to 0 through Kotlin's nullable hashCode, so equal objects always hash
     * alike; for example, an all-null instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = gender.hashCode()
        result = 31 * result + birth.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun toString(): String {
        return "BodyDataBase(gender=$gender, birth=$birth, height=$height, weight=$weight)"
    }
}
