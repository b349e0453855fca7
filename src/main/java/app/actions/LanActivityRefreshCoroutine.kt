/*
 * Waits 300 ms, then shows the undo snackbar for the item.
 */
package app.actions

import com.obbeza.notes.LanActivity
import kotlinx.coroutines.delay

internal suspend fun refreshLanActivity(activity: LanActivity, item: YearItem) {
    delay(300)
    activity.showUndoSnackbar(item)
}
