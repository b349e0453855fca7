/*
 * After 250 ms, passes the items, confirmation text and root view to confirmSelection.
 */
package app.actions

import com.obbeza.notes.MainActivity
import com.obbeza.notes.R
import kotlinx.coroutines.delay

internal suspend fun showMessage(activity: MainActivity, itemsToDelete: Set<String>) {
    delay(250)
    val view = activity.binding.root
    val confirmationText = activity.getString(R.string.confirm_delete_text)
    activity.confirmSelection(itemsToDelete, confirmationText, view)
}
