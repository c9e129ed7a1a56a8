/*
 * Holds a Gson-filled list of TaskInfo entries under key q1, plus a title under r1.
 */
package ad.settings
import com.google.gson.annotations.SerializedName as FieldKey

class AdList {
    @FieldKey("q1")
    var items: List<TaskInfo?>? = null
        private set

    @FieldKey("r1")
    private var title: String = ""

    /**
     * ss is a local copy so the null check can smart-cast. A list that holds only null entries
     * still counts as having items.
     */
    fun hasItems(): Boolean {
        val ss = items
        return !(ss == null || ss.isEmpty())
    }
}
