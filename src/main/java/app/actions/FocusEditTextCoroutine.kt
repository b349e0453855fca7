/*
 * Focuses the dialog's text field after a 300 ms wait, selects its text and asks for the soft
 * keyboard.
 */
package app.actions

import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.obbeza.notes.PdfViewerActivity
import kotlinx.coroutines.delay

internal suspend fun focusEditText(
    dialog: AlertDialog,
    activity: PdfViewerActivity,
    editText: TextInputEditText
) {
    delay(300)
    // These checks skip the focus change if the dialog was dismissed or the activity began
    // finishing during the wait.
    if (dialog.isShowing) {
        if (!activity.isFinishing) {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            editText.selectAll()
            activity.inputMethodManager.showSoftInput(
                editText,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }
}
