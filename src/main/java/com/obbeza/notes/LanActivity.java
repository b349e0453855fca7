/*
 * Builds the screen that lists one subject's past exam papers and routes taps, menu actions and
 * back presses from it. onCreate applies the saved dark-mode choice for shortcut launches, sets up
 * the toolbar and header, picks a hard-coded list of YearItem entries by switching on the lazily
 * read prefix, and hands that list to an ItemListAdapter whose clicks go to an ItemClickHandler.
 * openPdf and showUndoSnackbar are public so those handlers can call back into the activity. The
 * fields descr, head, suff, name, lanitems and fromShortcut are set once in onCreate and reused by
 * the menu handlers, openPdf and goBack, so those must run after onCreate has finished. The
 * options menu offers sharing, closing the app, collecting this list's already-downloaded files
 * for confirmSelection, and pinning a home-screen shortcut that relaunches this same list.
 */
package com.obbeza.notes;

import B0.ShortcutPublisher;

import B2.ActionBarCompat;

import backpress.BackPressSupport;

import insets.InsetsHandler;

import app.actions.IntentValueProvider;
import app.actions.ItemListAdapter;
import app.actions.ItemClickHandler;
import app.actions.ListSupplier;
import app.actions.ShortcutHelper;
import app.actions.YearItem;

import bindings.ActivityLanBinding;
import bindings.ToolbarLanBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewcompat.ViewCompatApi;

import N1.CollectionUtils;
import N1.ExamFilters;
import N1.ExamLists;

import T.DataBindingUtil;

import edge.EdgeDisplay;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import util.FileNames;

import B1.AppSettings;

import D1.Snackbar;
import D1.UndoActionListener;


import compat.CompatDelegate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * All per-screen state lives in public fields filled during onCreate; nothing here recomputes them
 * later, so a field changed elsewhere keeps its new value for the rest of the activity's life.
 */
public final class LanActivity extends BaseActivity {

    /**
     * Set from setContentView in onCreate; every later access to the toolbar, list and root view
     * goes through it, so it is null until then.
     */
    public ActivityLanBinding binding;
    /**
     * Static and lazy, so ListSupplier(0) is run at most once per process, on first getValue, and
     * the result is shared by every instance of this activity.
     */
    public static final Lazy SHARED_VALUE = LazyKt.lazy(new ListSupplier(0));

    /**
     * Computed once on first getValue by IntentValueProvider with selector 0 and then cached; its
     * value is cast to String and used as the list key in onCreate, as the folder part of local
     * file names, and as the "prefix" extra for shortcuts and the PDF viewer.
     */
    public final Lazy PRE = LazyKt.lazy(new IntentValueProvider(this, 0));
    /**
     * Raw "desc" intent extra passed through String.valueOf, so a missing extra becomes the
     * four-letter text "null" rather than a null reference.
     */
    public String descr;
    /**
     * Title text: descr, a space, then a string resource; it also becomes the shortcut's id
     * argument and both its labels.
     */
    public String head;
    /**
     * Read from the "suffix" intent extra and passed on as "suff" to the PDF viewer and as
     * "suffix" in a shortcut intent; like descr it is the text "null" when the extra is absent.
     */
    public String suff;
    public String name;
    /**
     * Raw List of YearItem; the menu code casts each element to YearItem, so anything else placed
     * here fails there with a ClassCastException.
     */
    public List lanitems;
    /**
     * True only when the launching intent carried "shortcut"=true, which the shortcut built in
     * onOptionsItemSelected always sets; it switches both the night-mode setup in onCreate and the
     * behaviour of goBack.
     */
    public boolean fromShortcut;
    public boolean darkMode = false;
    /**
     * Starts false and is forwarded unchanged as the "offL" extra in openPdf.
     */
    public boolean offline = false;

    /**
     * Lazy value from IntentValueProvider with selector 1; callers treat it as a Number and use
     * its int value as a drawable resource id for the shortcut icon and as the "img" extra.
     */
    public final Lazy img =
        LazyKt.lazy(new IntentValueProvider(this, 1));

    /**
     * Order matters here: the night mode must be set before super.onCreate, the content view must
     * exist before the toolbar and list are touched, and PRE is read only after the views are in
     * place, so a failure resolving it surfaces after the layout is inflated. The "suffix" and
     * "name" extras are read after the list is built because only the later actions use them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read every time the activity is created, so a change to the "dark_mode" preference is
        // picked up on the next launch or recreation.
        darkMode = appPreferences().getBoolean("dark_mode", false);
        fromShortcut = getIntent().getBooleanExtra("shortcut", false);

        // Only shortcut launches force a night mode here: mode 2 when the preference is on, mode 1
        // otherwise; a normal launch leaves the current mode untouched.
        if (fromShortcut) {
            if (darkMode) {
                CompatDelegate.setNightMode(2);
            } else {
                CompatDelegate.setNightMode(1);
            }
        }

        // Must come after the night-mode call above and before any view work below.
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before setContentView so the layout is inflated with it already
        // in effect.
        EdgeDisplay.enable(this);

        // The cast relies on the layout resource passed here producing an ActivityLanBinding; a
        // different layout would fail with a ClassCastException at this line.
        binding = (ActivityLanBinding)
                DataBindingUtil.setContentView(
                        this, 2131492892);

        // InsetsHandler with selector 1 receives the window insets for the root view instead of
        // the default handling.
        ViewCompatApi.setInsetsListener(binding.root,
                new InsetsHandler(1));

        descr = String.valueOf(getIntent().getStringExtra("desc"));
        // Example: desc "Physics" gives head "Physics" followed by a space and the resource text;
        // with no desc extra it starts with "null".
        head = descr + " " + getString(2131820828);

        // The toolbar has to be installed before getActionBarCompat can return anything; the null
        // check below covers the case where no action bar is available.
        setToolbar(binding.toolbar);
        ActionBarCompat toolbar = getActionBarCompat();
        if (toolbar != null) {
            toolbar.setDisplayHomeAsUpEnabled(true);
        }
        // The tint is applied only when darkMode is true, and each icon is checked for null
        // because a toolbar may have no navigation or overflow icon yet.
        if (darkMode) {
            // Black toolbar icons in dark mode
            Drawable navigationIcon = binding.toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                navigationIcon.setTint(-16777216);
            }
            Drawable overflowIcon = binding.toolbar.getOverflowIcon();
            if (overflowIcon != null) {
                overflowIcon.setTint(-16777216);
            }
        }

        // Create and insert toolbar header view
        ToolbarLanBinding headerBinding = (ToolbarLanBinding) DataBindingUtil.inflate(
                2131492980, LayoutInflater.from(this), null);

        // The header binding was inflated with a null parent, so these layout params decide its
        // size: full toolbar width, height of its own content.
        binding.toolbar.addView(headerBinding.root,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));

        // Set title
        TextView titleView = headerBinding.title;
        titleView.setText(head);
        // A TextView only scrolls a marquee-ellipsized text while it is selected, so this line
        // lets a long title scroll if the header layout sets that mode.
        titleView.setSelected(true);

        // Populate LAN items by prefix
        String prefix = (String) PRE.getValue();

        // PRE must not be null here, since a switch on a null String throws NullPointerException.
        // Each case replaces lanitems with a fresh list; the label order within a case is the
        // order shown on screen, and each entry pairs a label with a file name and a boolean flag.
        switch (prefix) {
            case "hsc":
                // These lists go to the adapter as given; the same file name can appear under
                // several prefixes because files are looked up per prefix, as the delete action
                // joins PRE with the file name.
                lanitems = ExamLists.listOf(
                        new YearItem("CBSE 2025 Main Exam (Current Syllabus)", "25cbse.pdf", true),
                        new YearItem("CBSE 2024 Main Exam (Current Syllabus)", "24cbse.pdf", true),
                        new YearItem("2024 - Exam 3 (Old Syllabus)", "20233.pdf", false),
                        new YearItem("2024 - Exam 2 (Old Syllabus)", "20242.pdf", false),
                        new YearItem("2024 - Exam 1 (Old Syllabus)", "20241.pdf", false),
                        new YearItem("2023 - Main Exam (Old Syllabus)", "m1m1.pdf", false)
                );
                break;

            case "cs":
                lanitems = ExamLists.listOf(
                        new YearItem("CBSE 2025 Main Exam (Current Syllabus)", "25cbse.pdf", true),
                        new YearItem("CBSE 2024 Main Exam (Current Syllabus)", "24cbse.pdf", true),
                        new YearItem("2024 - Exam 3 (Old Syllabus)", "m1m1.pdf", false),
                        new YearItem("2024 - Exam 2 (Old Syllabus)", "20242.pdf", false),
                        new YearItem("2024 - Exam 1 (Old Syllabus)", "20241.pdf", false),
                        new YearItem("2023 - Main Exam (Old Syllabus)", "2023.pdf", false),
                        new YearItem("2023 - Supplementary (Old Syllabus)", "m2m2.pdf", false),
                        new YearItem("2025 - Blueprint for Model Paper 1 (Old Syllabus)", "m1bp.pdf", false),
                        new YearItem("2025 - Model Paper 1 (Old Syllabus)", "m1.pdf", false),
                        new YearItem("2025 - Blueprint for Model Paper 2 (Old Syllabus)", "m2bp.pdf", false),
                        new YearItem("2025 - Model Paper 2 (Old Syllabus)", "m2.pdf", false),
                        new YearItem("2025 - Blueprint for Model Paper 3 (Old Syllabus)", "m3bp.pdf", false),
                        new YearItem("2025 - Model Paper 3 (Old Syllabus)", "m3.pdf", false)
                );
                break;

            case "bws":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "20233.pdf", false)
                );
                break;

            case "ara":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 2", "20252.pdf", true),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "20233.pdf", true),
                        new YearItem("2024 - Exam 2", "20242.pdf", true),
                        new YearItem("2024 - Exam 1", "20241.pdf", true)
                );
                break;

            case "bmat":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 2", "20252.pdf", true),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "20233.pdf", true),
                        new YearItem("2024 - Exam 1", "20241.pdf", true)
                );
                break;

            case "ret":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 2", "20252.pdf", true),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "20233.pdf", false)
                );
                break;

            case "log":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 3", "20253.pdf", true),
                        new YearItem("2025 - Exam 2", "20252.pdf", true),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "20233.pdf", true),
                        new YearItem("2024 - Exam 2", "20242.pdf", true),
                        new YearItem("2024 - Exam 1", "20241.pdf", true)
                );
                break;

            case "tel":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 3", "20253.pdf", false),
                        new YearItem("2025 - Exam 2", "20252.pdf", false),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 2", "20242.pdf", false),
                        new YearItem("2024 - Exam 1", "20241.pdf", false)
                );
                break;

            case "ite":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 3", "20253.pdf", true),
                        new YearItem("2025 - Exam 2", "20252.pdf", true),
                        new YearItem("2025 - Exam 1 (Old Scheme)", "20251.pdf", false),
                        new YearItem("2024 - Exam 3", "20233.pdf", true),
                        new YearItem("2024 - Exam 1", "20241.pdf", true)
                );
                break;

            case "ggy":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 3", "20253.pdf", true),
                        new YearItem("2025 - Exam 2", "20252.pdf", true),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "m1m1.pdf", false),
                        new YearItem("2024 - Exam 2", "m2m2.pdf", false),
                        new YearItem("2024 - Exam 1", "m3m3.pdf", false)
                );
                break;

            case "hea":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 1", "20251.pdf", false)
                );
                break;

            case "ece":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 3", "20253.pdf", true),
                        new YearItem("2025 - Exam 2", "20252.pdf", true),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "20233.pdf", true),
                        new YearItem("2024 - Exam 2", "20242.pdf", true)
                );
                break;

            case "acc":
                // Cases wrapped in ExamFilters.filterFor show whatever it returns for the current
                // AppSettings, so the visible rows for these subjects can differ from the literal
                // entries listed.
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "eng":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "eco":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "bus":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "aut":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 2", "20252.pdf", true),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "20233.pdf", false)
                );
                break;

            case "geo":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", false),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "phy":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "m1m1.pdf", false),
                                new YearItem("2023 - Supplementary", "m2m2.pdf", false),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", false)
                        ), AppSettings.get()
                );
                break;

            case "che":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "m2m2.pdf", false),
                                new YearItem("2023 - Main Exam", "m1m1.pdf", false),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", false)
                        ), AppSettings.get()
                );
                break;

            case "bio":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "m2m2.pdf", false),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", false),
                                new YearItem("2022 - Main Exam", "m3m3.pdf", false),
                                new YearItem("Practical Exam Model Paper", "m1m1.pdf", false)
                        ), AppSettings.get()
                );
                break;

            case "pol":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "soc":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "san":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", false),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", false)
                        ), AppSettings.get()
                );
                break;

            case "hmu":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 3", "20253.pdf", false),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 1", "20241.pdf", true),
                        new YearItem("2023 - Main Exam", "m1m1.pdf", false),
                        new YearItem("2023 - Supplementary", "m2m2.pdf", false),
                        new YearItem("2023 - Supplementary 2", "m3m3.pdf", false)
                );
                break;

            case "tam":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 3", "20253.pdf", false),
                        new YearItem("2025 - Exam 2", "20252.pdf", false),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "20233.pdf", false),
                        new YearItem("2024 - Exam 2", "20242.pdf", false),
                        new YearItem("2024 - Exam 1", "20241.pdf", true)
                );
                break;

            case "urd":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 3", "20253.pdf", false),
                        new YearItem("2025 - Exam 2", "20252.pdf", false),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "20233.pdf", false),
                        new YearItem("2024 - Exam 1", "20241.pdf", true)
                );
                break;

            case "his":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "fre":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 3", "20253.pdf", false),
                        new YearItem("2025 - Exam 2", "20252.pdf", true),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "20233.pdf", true),
                        new YearItem("2024 - Exam 1", "20241.pdf", true)
                );
                break;

            case "mal":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 1", "20241.pdf", true)
                );
                break;

            case "mar":
                lanitems = ExamLists.listOf(
                        new YearItem("2025 - Exam 3", "20253.pdf", false),
                        new YearItem("2025 - Exam 2", "20252.pdf", false),
                        new YearItem("2025 - Exam 1", "20251.pdf", true),
                        new YearItem("2024 - Exam 3", "20233.pdf", false),
                        new YearItem("2024 - Exam 1", "20241.pdf", true)
                );
                break;

            case "kan":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "hin":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", false),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true),
                                new YearItem("2023 - Supplementary 2", "2023s2.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "edu":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "mat":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "stat":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Main Exam", "2023.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "opt":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", true),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", false),
                                new YearItem("2024 - Exam 1", "20241.pdf", true),
                                new YearItem("2023 - Supplementary", "2023s.pdf", true)
                        ), AppSettings.get()
                );
                break;

            case "psy":
                lanitems = ExamFilters.filterFor(
                        ExamLists.listOf(
                                new YearItem("2025 - Exam 3", "20253.pdf", false),
                                new YearItem("2025 - Exam 2", "20252.pdf", true),
                                new YearItem("2025 - Exam 1", "20251.pdf", true),
                                new YearItem("2024 - Exam 3", "20233.pdf", true),
                                new YearItem("2024 - Exam 2", "20242.pdf", true),
                                new YearItem("2024 - Exam 1", "20241.pdf", true)
                        ), AppSettings.get()
                );
                break;

            // Any prefix not matched above still yields a one-row list so the screen is never
            // empty; its label comes from a string resource and its file name is the empty string.
            default:
                String fallbackTitle = getString(2131820637);
                lanitems = ExamLists.listOf(
                        new YearItem(fallbackTitle, "", true)
                );
                break;
        }

        // Same String.valueOf rule as descr: a missing extra becomes the text "null".
        suff = String.valueOf(getIntent().getStringExtra("suffix"));
        name = String.valueOf(getIntent().getStringExtra("name"));

        // ItemClickHandler with selector 0 gets list clicks and holds this activity, which is how
        // row taps can reach openPdf or showUndoSnackbar.
        ItemListAdapter adapter =
                new ItemListAdapter(lanitems,
                        new ItemClickHandler(this, 0));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.recyclerView.setAdapter(adapter);

        // Layout animation on fresh start
        if (savedInstanceState == null) {
            // Guarded by the null check above, so the entry animation plays on a fresh start but
            // not when the activity is recreated from saved state, such as after rotation.
            LayoutAnimationController anim =
                    AnimationUtils.loadLayoutAnimation(this, R.anim.list_layout_animation);
            binding.recyclerView.setLayoutAnimation(anim);
        }

        // ItemClickHandler with selector 1 is registered with the back dispatcher together with
        // this activity, so system back presses go through that handler rather than straight to
        // finish.
        BackPressSupport.addCallback(getBackDispatcher(), this,
                new ItemClickHandler(this, 1));
    }

    /**
     * Returning true makes the inflated menu visible; all of its items are handled in
     * onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131623937, menu);
        return true;
    }

    /**
     * Each handled id returns true to mark the event consumed; any other id, such as the home/up
     * arrow enabled in onCreate, falls through to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares a fixed string resource as plain text through the system chooser titled "Share
        // app via".
        if (id == 2131296514) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    getString(2131820817));
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share app via"));
            return true;
        }

        // Shows a short toast, then finishAffinity finishes this activity and every activity below
        // it in the task that shares its affinity.
        if (id == 2131296513) {
            Toast.makeText(this, 2131820638,
                    Toast.LENGTH_SHORT).show();
            finishAffinity();
            return true;
        }

        if (id == 2131296512) {
            // Collect the files of this list that already exist locally
            List fileList = new ArrayList(CollectionUtils.collectionSize(lanitems));
            // Each path is built from PRE and the item's file name inside the app's private files
            // directory, for example prefix "phy" with "20253.pdf"; the list is presized from
            // collectionSize so it does not grow during the loop.
            for (YearItem item2 : (Iterable<YearItem>) lanitems) {
                File f = new File(getFilesDir(),
                        FileNames.join((String) PRE.getValue(), item2.extra));
                fileList.add(f);
            }

            List filtered = new ArrayList();
            for (Object obj : fileList) {
                File f = (File) obj;
                // Only files present on disk are kept, so if nothing has been downloaded the set
                // passed on is empty.
                if (f.exists()) {
                    filtered.add(f);
                }
            }

            // Converted to a Set before it is handed on; two rows pointing at the same file, such
            // as identical names, produce the same path.
            Set sorted = ExamFilters.toSet(filtered);
            String description = getString(2131820574);
            View root = binding.root;
            // confirmSelection receives the existing files, a description string and the root
            // view, which it can use as an anchor for any on-screen message.
            confirmSelection(sorted, description, root);
            return true;
        }

        if (id == 2131296515) {
            // Create shortcut
            Intent shortcutIntent = new Intent(this, LanActivity.class);
            // The shortcut intent repeats every value onCreate and the later actions read back:
            // prefix, desc, img, suffix and name, plus "shortcut"=true so the relaunched screen
            // knows its origin.
            shortcutIntent.setAction(Intent.ACTION_MAIN);
            shortcutIntent.putExtra("prefix", (String) PRE.getValue());
            shortcutIntent.putExtra("desc", descr);
            shortcutIntent.putExtra("img",
                    ((Number) img.getValue()).intValue());
            shortcutIntent.putExtra("shortcut", true);
            shortcutIntent.putExtra("suffix", suff);
            shortcutIntent.putExtra("name", name);
            // setFlags replaces any flags set earlier on this intent with FLAG_ACTIVITY_CLEAR_TASK
            // alone.
            shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // SDK_INT above 25 means API level 26 and newer; older devices get only a toast and no
            // shortcut.
            if (Build.VERSION.SDK_INT > 25) {
                ShortcutManager shortcutManager =
                        getSystemService(ShortcutManager.class);

                ShortcutHelper.noOp();
                // head is used for the builder's id argument and both labels, so two subjects with
                // the same desc produce the same values here; the icon comes from the img resource
                // id.
                ShortcutInfo shortcut =
                        ShortcutHelper.newShortcutBuilderFor(this, head)
                                .setShortLabel(head)
                                .setLongLabel(head)
                                .setIcon(Icon.createWithResource(this,
                                        ((Number) img.getValue()).intValue()))
                                .setIntent(shortcutIntent)
                                .build();

                // The confirmation toast is shown right after the call, whether or not the
                // launcher accepted the shortcut.
                ShortcutPublisher.publish(shortcutManager, shortcut);
                Toast.makeText(this, 2131820654,
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this,
                        "Shortcut creation not supported on your phone",
                        Toast.LENGTH_SHORT).show();
            }
            // True is returned on both branches, so the menu event counts as handled even when the
            // device cannot create shortcuts.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Always reports the back action as handled, so callers never fall back to default back
     * handling after calling this.
     */
    @Override
    public final boolean goBack() {
        // A shortcut launch opens MainActivity with "pinShortcut" false and finishes this screen,
        // giving the user a way back into the app instead of leaving it.
        if (fromShortcut) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("pinShortcut", false);
            startActivity(intent);
            finish();
        } else {
            // Any other launch hands the press to the back dispatcher, where the callback
            // registered in onCreate is one of the receivers.
            getBackDispatcher().onBackPressed();
        }
        return true;
    }

    /**
     * Public so ItemClickHandler can call it for a tapped row; it only starts PdfViewerActivity
     * and keeps this screen on the back stack.
     */
    public final void openPdf(YearItem item) {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("desc", descr);
        intent.putExtra("prefix", (String) PRE.getValue());
        intent.putExtra("year", item.description);
        // Two similarly named extras carry different values: "suffix" is the row's own file name,
        // while "suff" below is the activity's suffix extra from its launching intent.
        intent.putExtra("suffix", item.extra);
        intent.putExtra("belowLayout", item.belowLimit);
        intent.putExtra("suff", suff);
        intent.putExtra("name", name);
        // "diff" is always "prev" from this screen, and "offL" is the current offline field.
        intent.putExtra("offL", offline);
        intent.putExtra("diff", "prev");
        startActivity(intent);
    }

    /**
     * Public entry point for handlers that need an undo prompt for a given row; the message and
     * action label come from string resources.
     */
    public final void showUndoSnackbar(YearItem item) {
        View rootView = binding.root;
        // The snackbar is anchored to the root view so it appears inside this activity's layout;
        // the third argument is the duration value handed to Snackbar.make.
        Snackbar snackbar = Snackbar.make(rootView,
                rootView.getResources().getText(2131820802), 0);
        // UndoActionListener receives this activity and the row, with selector 4, so pressing the
        // action can act on that specific YearItem.
        snackbar.setAction(getString(2131820820),
                new UndoActionListener(this, item, 4));
        snackbar.show();
    }

    /**
     * Android creates activities through a public no-argument constructor, so this must stay; all
     * setup happens in onCreate instead.
     */
    public LanActivity() {
    }
}
