/*
 * Reacts to a tap on a drawer item by its menu id. Ids it does not match do nothing of their own.
 * For every item it then calls drawer.d() and returns true, so each tap counts as handled.
 */
package app.actions

import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationView
import com.obbeza.notes.MainActivity
import com.obbeza.notes.R
import kotlinx.coroutines.launch

/** The main screen's drawer: dark mode, language, and deleting every downloaded paper. */
class NavigationItemListener(
    private val drawer: DrawerLayout,
    private val activity: MainActivity,
    private val navView: NavigationView,
    private val darkMode: Boolean
) : NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_dark_mode -> {
                // Stores the opposite of the darkMode this listener was built with, then restarts
                // the activity. A listener built before the last change would flip the old value.
                activity.appPreferences().edit().putBoolean("dark_mode", !darkMode).apply()
                activity.recreate()
            }
            R.id.nav_language -> activity.lifecycleScope.launch { showLanguageDialog(activity) }
            R.id.nav_delete_all -> {
                // Paths of the files in filesDir that PdfFileFilter accepts. orEmpty turns a null
                // listing into an empty set, and the set goes to showMessage in a coroutine tied
                // to the activity's lifecycle.
                val papers = activity.filesDir.listFiles(PdfFileFilter()).orEmpty().map { it.path }.toSet()
                activity.lifecycleScope.launch { showMessage(activity, papers) }
            }
        }
        drawer.d()
        return true
    }
}
