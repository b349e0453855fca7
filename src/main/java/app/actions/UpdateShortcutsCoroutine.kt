package app.actions

import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import com.obbeza.notes.MainActivity
import com.obbeza.notes.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the two dynamic shortcuts of the app when none are registered yet.
 *
 * @param shortcutManager The ShortcutManager instance (nullable to handle null case).
 * @param activity The MainActivity instance used for strings, icons and intents.
 */
internal suspend fun updateShortcuts(shortcutManager: ShortcutManager?, activity: MainActivity) {
    // Check if shortcuts are already set
    val currentShortcuts = shortcutManager?.dynamicShortcuts
    // A null manager also enters this branch. Both shortcuts are still built, but the safe call
    // skips adding them.
    if (currentShortcuts == null || currentShortcuts.isEmpty()) {
        ShortcutHelper.noOp()

        val addFolderShortcut = ShortcutHelper.newShortcutBuilder(activity)
            .setShortLabel(activity.getString(R.string.add_folder))
            .setLongLabel(activity.getString(R.string.add_folder))
            .setIcon(Icon.createWithResource(activity, R.drawable.ic_add_folder_shortcut))
            .setIntent(Intent(activity, MainActivity::class.java).apply {
                action = Intent.ACTION_MAIN
                // Extra "shortcut" value 0 marks the add-folder shortcut. Value 1 marks
                // switch-language.
                putExtra("shortcut", 0)
                // Starts MainActivity in a fresh task, clearing any activities already in it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            .build()

        ShortcutHelper.noOp()

        val switchLanguageShortcut = ShortcutHelper.newAltShortcutBuilder(activity)
            .setShortLabel(activity.getString(R.string.switch_language))
            .setLongLabel(activity.getString(R.string.switch_language))
            .setIcon(Icon.createWithResource(activity, R.drawable.ic_language_shortcut))
            .setIntent(Intent(activity, MainActivity::class.java).apply {
                action = Intent.ACTION_MAIN
                putExtra("shortcut", 1)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            .build()

        // Registration runs on the main dispatcher. Switch-language is listed before add-folder.
        withContext(Dispatchers.Main) {
            shortcutManager?.addDynamicShortcuts(arrayListOf(switchLanguageShortcut, addFolderShortcut))
        }
    }
}

/** The coroutine body that MainActivity launches: it runs [updateShortcuts]. */
class UpdateShortcutsCoroutine(
    private val shortcutManager: ShortcutManager?,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateShortcuts(shortcutManager, activity)
}
