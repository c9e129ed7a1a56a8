/*
 * Models a ranking as a list of groups, where each group holds members with a name, an avatar, a
 * step count and an isMe flag. Each level compares and hashes by value down through its lists, so
 * two rankings are equal only when their groups and members match in order. RankList gets its
 * timed behaviour from TimedState, and its refresh only passes the call on to it.
 */
package app.model.rank

import app.ad.dialog.TimedState

import app.strings.StringDecoder

import app.strings.StringDecoder as TextDecoder

import app.strings.StringDecoder as BuilderDecoder

class RankList(
    val items: ArrayList<RankGroup>
) : TimedState() {

    override fun refresh() {
        super.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RankList) {
            return false
        }

        // ArrayList equality compares element by element in order, so the same groups in a
        // different order make the rankings unequal.
        return other.items == items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return BuilderDecoder.decode(byteArrayOf(119), 94, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 221)).append(items))
    }

    class RankGroup(
        val id: Long,
        val members: ArrayList<RankMember>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is RankGroup) {
                return false
            }

            return other.id == id && other.members == members
        }

        override fun hashCode(): Int {
            // For id 5 and an empty member list, the Long hash of 5 times 31, plus 1 for the empty
            // list, gives 156.
            return id.hashCode() * 31 + members.hashCode()
        }

        override fun toString(): String {
            return BuilderDecoder.decode(byteArrayOf(21), 60, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 55)).append(id).append(StringDecoder.decode(byteArrayOf(), 37)).append(members))
        }

        /**
         * isMe and steps are mutable but still part of equals and hashCode, so changing either one
         * changes both results; steps defaults to 0.
         */
        class RankMember(
            val id: Int,
            val name: String,
            val avatarUrl:
            String,
            var isMe: Boolean,
            var steps: Long = 0L
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }

                if (other !is RankMember) {
                    return false
                }

                return other.id == id &&
                        other.name == name &&
                        other.avatarUrl == avatarUrl &&
                        other.isMe == isMe &&
                        other.steps == steps
            }

            override fun hashCode(): Int {
                // Weights the fields by powers of 31, from 31^4 for id down to 1 for the steps
                // hash, with isMe counting as 1 or 0.
                return id * 31 * 31 * 31 * 31 + name.hashCode() * 31 * 31 * 31 + avatarUrl.hashCode() * 31 * 31 + (if (isMe) 1 else 0) * 31 + steps.hashCode()
            }

            override fun toString(): String {
                return BuilderDecoder.decode(byteArrayOf(-114), 167, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 30)).append(id).append(TextDecoder.decode(byteArrayOf(), 7)).append(name).append(StringDecoder.decode(byteArrayOf(), 113)).append(avatarUrl).append(StringDecoder.decode(byteArrayOf(), 6)).append(isMe).append(TextDecoder.decode(byteArrayOf(), 42)).append(steps))
            }
        }
    }
}
