/*
 * Exercises the main screen with its navigation drawer, its two tabs of subjects and its app-wide
 * actions under Robolectric. Tests start it through the shared controller, choose drawer items by
 * clicking the entry whose text is the menu item's title, then assert on tabs, launched intents,
 * stored preferences, dialogs, files and dynamic shortcuts. Dark mode and language changes
 * recreate the activity, so those tests fetch controller.get() again instead of keeping the first
 * instance.
 */
package com.obbeza.notes;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built with no intent; a test that needs extras assigns a new controller before calling
     * start.
     */
    private ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private MainActivity start() {
        return controller.setup().get();
    }

    /**
     * Opens the drawer first so the entry can be found and clicked by its title, then idles 300 ms
     * so scheduled work from the click runs before the caller asserts.
     */
    private void select(MainActivity activity, int id) {
        activity.binding.drawerLayout.openDrawer(Gravity.START);
        Ui.find(activity.binding.navView, activity.binding.navView.getMenu().findItem(id).getTitle().toString()).performClick();
        Ui.idle(300);
    }

    @Test
    public void showsTwoTabsAndTheSubjects() {
        MainActivity activity = start();
        assertEquals(2, activity.binding.tabLayout.getTabCount());
        assertEquals("Question Papers", activity.binding.tabLayout.getTabAt(0).getText());
        assertEquals("Study Material", activity.binding.tabLayout.getTabAt(1).getText());
        assertNotNull(Ui.find(activity.binding.viewPager, "Physics"));
        assertNotNull(Ui.find(activity.binding.viewPager, "Beauty and Wellness"));
    }

    @Test
    public void subjectTapOpensItsPapers() {
        MainActivity activity = start();
        // A subject tap starts the papers screen with that subject's prefix and its display name
        // as desc.
        Ui.click(activity.binding.viewPager, "Computer Science");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("cs", intent.getStringExtra("prefix"));
        assertEquals("Computer Science", intent.getStringExtra("desc"));
    }

    @Test
    public void shortcutExtraOpensItsPage() {
        // The int extra shortcut set to 1 selects the second page and tab at start; the dynamic
        // shortcuts checked below carry 1 and 0 in the same extra.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("shortcut", 1));
        MainActivity activity = start();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(1, activity.binding.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void darkModeItemFlipsTheModeAndRecreates() {
        MainActivity activity = start();
        select(activity, R.id.nav_dark_mode);
        assertTrue(activity.appPreferences().getBoolean("dark_mode", false));
        // The toggle stores the flag and recreates, so the controller now holds a new instance
        // whose configuration and menu title follow the flipped mode.
        MainActivity dark = controller.get();
        assertNotSame(activity, dark);
        // Compares the uiMode bits under the mask 0x30, which must take different values in the
        // two modes.
        assertEquals(0x20, dark.getResources().getConfiguration().uiMode & 0x30);
        assertEquals("Light mode", dark.binding.navView.getMenu().findItem(R.id.nav_dark_mode).getTitle());
        select(dark, R.id.nav_dark_mode);
        assertFalse(dark.appPreferences().getBoolean("dark_mode", true));
        assertEquals(0x10, controller.get().getResources().getConfiguration().uiMode & 0x30);
    }

    @Test
    public void languageDialogAppliesOnOkOnly() {
        MainActivity activity = start();
        select(activity, R.id.nav_language);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The language list has twelve entries with the first checked; picking the fourth and
        // pressing the negative button leaves the stored value at its default and keeps the same
        // activity.
        assertEquals(12, dialog.getListView().getCount());
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(3);
        Ui.press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("sys", activity.appPreferences().getString("language", "sys"));
        assertSame(activity, controller.get());

        select(activity, R.id.nav_language);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(3);
        // Only the positive button saves the picked code and recreates with its locale; the idle
        // lets the recreation finish before the locale is read.
        Ui.press(AlertDialog.BUTTON_POSITIVE);
        Ui.idle(100);
        assertEquals("hi", activity.appPreferences().getString("language", "sys"));
        assertEquals("hi", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void deleteAllAsksThenDeletesOnlyPdfs() throws Exception {
        MainActivity activity = start();
        select(activity, R.id.nav_delete_all);
        // The drawer ends closed even when there is nothing to delete and only a toast appears.
        assertFalse(DrawerLayout.n(activity.binding.navView));
        assertEquals("No downloaded papers to delete", Ui.toast());

        File paper = new File(activity.getFilesDir(), "phy20241.pdf");
        // A non-PDF file beside the paper shows that deletion touches PDFs only.
        File other = new File(activity.getFilesDir(), "notes.txt");
        assertTrue(paper.createNewFile() && other.createNewFile());
        select(activity, R.id.nav_delete_all);
        Ui.press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Cancelled", Ui.toast());

        select(activity, R.id.nav_delete_all);
        Ui.press(AlertDialog.BUTTON_POSITIVE);
        View root = activity.binding.root;
        // Undo on the snackbar cancels the pending deletion, so the paper is still there after
        // 3500 ms.
        Ui.click(root.getRootView(), "Undo");
        Ui.idle(3500);
        assertTrue(paper.exists());

        select(activity, R.id.nav_delete_all);
        Ui.press(AlertDialog.BUTTON_POSITIVE);
        assertNotNull(Ui.find(root.getRootView(), "Downloaded papers deleted"));
        // Without Undo the paper is gone after 3200 ms while the text file stays, and a second
        // message confirms the deletion.
        Ui.idle(3200);
        assertFalse(paper.exists());
        assertTrue(other.exists());
        assertNotNull(Ui.find(root.getRootView(), "Papers deleted"));
    }

    @Test
    public void registersTheTwoShortcutsOnce() {
        MainActivity activity = start();
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        // Shortcuts may appear only after scheduled work has run, so the loop idles in 50 ms
        // steps, at most 100 times, until any shortcut is registered.
        for (int i = 0; i < 100 && manager.getDynamicShortcuts().isEmpty(); i++) {
            Ui.idle(50);
        }
        List<ShortcutInfo> shortcuts = manager.getDynamicShortcuts();
        // Exactly two are expected, the one opening page 1 first; 7 is a default that neither
        // registered shortcut should return.
        assertEquals(2, shortcuts.size());
        assertEquals("shortcut_2", shortcuts.get(0).getId());
        assertEquals(1, shortcuts.get(0).getIntent().getIntExtra("shortcut", 7));
        assertEquals(0, shortcuts.get(1).getIntent().getIntExtra("shortcut", 7));
    }

    @Test
    public void backClosesTheDrawerThenFinishes() {
        MainActivity activity = start();
        activity.binding.drawerLayout.openDrawer(Gravity.START);
        // The first back press only closes the open drawer; the second finishes the activity.
        activity.onBackPressed();
        assertFalse(DrawerLayout.n(activity.binding.navView));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
