package app.actions

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obbeza.notes.MainActivity
import com.obbeza.notes.R
import kotlinx.coroutines.delay

internal suspend fun showLanguageDialog(activity: MainActivity) {
    delay(250)
    // A missing or null saved value falls back to "sys".
    val savedLanguageCode = activity.appPreferences().getString(
        "language",
        "sys"
    ) ?: "sys"

    // Use a mutable reference to track the current language selection
    var selectedLanguageCode = savedLanguageCode
    @Suppress("UNCHECKED_CAST")
    val languages = MainActivity.languages.value as List<Language>
    // A saved code not in the list preselects the first entry.
    val currentLanguageIndex = languages.indexOfFirst { it.code == savedLanguageCode }
        .takeIf { it >= 0 } ?: 0

    MaterialAlertDialogBuilder(activity).apply {
        setTitle(R.string.select_language)

        // which indexes both arrays, so names must match languages position by position.
        val displayNames = MainActivity.languageNames.value as Array<String>

        setSingleChoiceItems(displayNames, currentLanguageIndex) { _, which ->
            // Track user's selection but don't apply it yet
            selectedLanguageCode = languages[which].code
        }
        setPositiveButton(R.string.ok) { _, _ ->
            // Apply the selected language ONLY when OK is clicked
            if (selectedLanguageCode != savedLanguageCode) {
                activity.applyLanguage(selectedLanguageCode)
            }
        }
        // Cancel applies nothing, and the tracked choice is dropped.
        setNegativeButton(R.string.cancel) { _, _ ->
        }
        show()
    }
}
