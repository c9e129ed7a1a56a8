/*
 * Wraps one string key and value as a function that writes them into a SharedPreferences editor;
 * the caller must still apply or commit the editor.
 */
package app.store

import android.content.SharedPreferences

class PrefsStringWriter(
    val key: String,
    val value: String,
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(key, value)
    }
}
