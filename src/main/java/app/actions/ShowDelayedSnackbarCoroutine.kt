/*
 * After 300 ms, shows the item-deleted message as a snackbar on view.
 */
package app.actions

import android.view.View
import com.obbeza.notes.R
import kotlinx.coroutines.delay

internal suspend fun showDelayedSnackbar(view: View) {
    delay(300)
    val snackbar = D1.Snackbar.make(view, view.resources.getText(R.string.item_deleted), -1)
    snackbar.show()
}
