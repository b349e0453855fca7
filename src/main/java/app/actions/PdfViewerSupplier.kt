/*
 * Returns values taken from the activity's intent, storage and system services, chosen by key;
 * callers receive Any and must cast to the type that key yields.
 */
package app.actions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.obbeza.notes.PdfViewerActivity
import util.FileNames
import java.io.File

// Each key selects one of the values the activity computes on demand.
class PdfViewerSupplier(
    private val activity: PdfViewerActivity,
    private val key: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (key) {
            0 -> {
                activity.intent.getBooleanExtra("belowLayout", false)
            }

            1 -> {
                val prefix = activity.intent.getStringExtra("prefix")
                val suffix = activity.intent.getStringExtra("suffix")
                // A missing suffix becomes an empty string, while prefix is passed to
                // FileNames.join as it is, possibly null.
                FileNames.join(prefix, suffix ?: "")
            }

            2 -> {
                activity.getSharedPreferences("pdfPrefs", Context.MODE_PRIVATE)
            }

            3 -> {
                "ans${activity.fileName()}"
            }

            4 -> {
                activity.intent.getBooleanExtra("offL", false)
            }

            5 -> {
                File(activity.filesDir, activity.fileName())
            }

            else -> {
                // Any key outside 0 to 5 yields the input method manager.
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
        }
    }
}
