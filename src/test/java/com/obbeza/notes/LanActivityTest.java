/*
 * Exercises the subject's paper-list screen under Robolectric, driving it only through intent
 * extras, its binding, menu items and taps. Each test builds the screen with the start helper and
 * then asserts on list rows, launched intents, toasts, snackbars, pinned shortcuts or files in the
 * app's files directory. The controller field keeps the most recently built screen, so a test can
 * recreate it or start a second screen in the same test.
 */
package com.obbeza.notes;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanActivityTest {
    /**
     * Replaced by every start call, so recreate and later lookups act on the latest screen.
     */
    private ActivityController<LanActivity> controller;

    /**
     * Runs create, start and resume through setup with a fixed description and suffix; the prefix
     * picks the subject and the shortcut flag marks a launch from a pinned shortcut.
     */
    private LanActivity start(String prefix, boolean shortcut) {
        Intent intent = new Intent().putExtra("prefix", prefix).putExtra("desc", "Physics").putExtra("suffix", "KEY")
            .putExtra("name", "http://localhost/").putExtra("shortcut", shortcut);
        controller = Robolectric.buildActivity(LanActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Counts adapter items, so a subject without papers still counts one item for its placeholder
     * row, as the unknown-prefix case shows.
     */
    private static int rows(LanActivity activity) {
        return activity.binding.recyclerView.getAdapter().getItemCount();
    }

    @Test
    public void listsThePapersOfItsSubject() {
        LanActivity physics = start("phy", false);
        assertEquals("Physics Question Papers", ((android.widget.TextView) Ui.find(physics.binding.toolbar, "Physics Question Papers")).getText().toString());
        assertEquals(9, rows(physics));
        assertNotNull(Ui.find(physics.binding.recyclerView, "2023 - Supplementary 2"));
        assertNotNull(physics.binding.recyclerView.getLayoutAnimation());
        // Each prefix has its own list length, nine for one subject and six for another, and an
        // unknown prefix still yields the single placeholder row.
        assertEquals(6, rows(start("hsc", false)));
        LanActivity unknown = start("xyz", false);
        assertEquals(1, rows(unknown));
        assertNotNull(Ui.find(unknown.binding.recyclerView, "No papers yet"));
    }

    @Test
    public void animatesOnAFreshStartOnly() {
        start("phy", false);
        // After recreation the list has no layout animation, so the entry animation runs only when
        // the screen is first created.
        controller.recreate();
        assertNull(controller.get().binding.recyclerView.getLayoutAnimation());
    }

    @Test
    public void paperOpensWhenOfflineDownloadedOrOnline() throws Exception {
        LanActivity activity = start("phy", false);
        // An offline row opens the viewer at once; the suffix is the row's year followed by its
        // exam number plus .pdf, the screen's suffix extra travels under the key suff, and offL is
        // set.
        Ui.click(activity.binding.recyclerView, "2025 - Exam 1");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("offL", false));
        assertEquals("20251.pdf", opened.getStringExtra("suffix"));
        assertEquals("KEY", opened.getStringExtra("suff"));
        assertTrue(opened.getBooleanExtra("belowLayout", false));

        // A row that is neither offline nor on disk, with no network, starts nothing and shows a
        // no-connection snackbar that has a Retry action.
        Ui.click(activity.binding.recyclerView, "2024 - Exam 3");
        assertNull(shadowOf(activity).getNextStartedActivity());
        View root = activity.binding.root.getRootView();
        assertNotNull(Ui.find(root, "No internet connection"));
        // Creating the file named by prefix plus suffix before Retry makes the retried tap open it
        // as a downloaded paper, so offL is false.
        assertTrue(new File(activity.getFilesDir(), "phy20233.pdf").createNewFile());
        Ui.click(root, "Retry");
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("20233.pdf", opened.getStringExtra("suffix"));
        assertFalse(opened.getBooleanExtra("offL", true));

        // Once a network is reported, an online row opens even though no local file exists.
        Ui.network();
        Ui.click(activity.binding.recyclerView, "2024 - Exam 2");
        assertEquals("20242.pdf", shadowOf(activity).getNextStartedActivity().getStringExtra("suffix"));
    }

    @Test
    public void menuSharesExitsAndPins() {
        LanActivity activity = start("phy", false);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the share intent under EXTRA_INTENT, and the shared text must contain
        // the app's package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.obbeza.notes"));

        // The pinned shortcut's intent keeps the subject's prefix and the shortcut flag, which is
        // what sends Up back to the main screen in the last test.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_pin_shortcut));
        assertEquals("Shortcut added to the home screen", Ui.toast());
        Intent pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        assertEquals("phy", pinned.getStringExtra("prefix"));
        assertTrue(pinned.getBooleanExtra("shortcut", false));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_exit));
        assertEquals("Closing the app", Ui.toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRemovesOnlyThisSubjectsPapers() throws Exception {
        LanActivity activity = start("phy", false);
        // With no downloaded files the item only toasts; once files exist it asks for confirmation
        // first.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_delete));
        assertEquals("No downloaded papers to delete", Ui.toast());
        File mine = new File(activity.getFilesDir(), "phy20241.pdf");
        File other = new File(activity.getFilesDir(), "che20241.pdf");
        assertTrue(mine.createNewFile() && other.createNewFile());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_delete));
        Ui.press(AlertDialog.BUTTON_POSITIVE);
        // Idles 3200 ms before checking, so deletion has run by then; only files whose names start
        // with this screen's prefix are removed.
        Ui.idle(3200);
        assertFalse(mine.exists());
        assertTrue(other.exists());
    }

    @Test
    public void pinnedShortcutGoesBackToTheMainScreen() {
        LanActivity activity = start("phy", true);
        // Launched from a shortcut, Up starts the main screen and finishes; launched normally,
        // back finishes without starting anything.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        LanActivity normal = start("che", false);
        normal.onBackPressed();
        assertNull(shadowOf(normal).getNextStartedActivity());
        assertTrue(normal.isFinishing());
    }
}
