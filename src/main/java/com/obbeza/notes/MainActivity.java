/*
 * Main screen: it applies the dark-mode preference, inflates the data-bound main layout, and wires
 * the toolbar, navigation drawer, tabs and back handling. Night mode is set before super.onCreate
 * so the chosen theme is used when the content is created. On newer platforms a coroutine on the
 * IO dispatcher updates launcher shortcuts, while tab setup runs on the activity's lifecycle
 * scope. Two lazily built static lists are created from ListSupplier on first access.
 */
package com.obbeza.notes;

import app.actions.BackPressHandler;
import app.actions.ListSupplier;
import app.actions.NavigationItemListener;
import app.actions.TabAdapter;
import app.actions.TabSetupTask;
import app.actions.UpdateShortcutsCoroutine;

import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import backpress.BackPressSupport;

import bindings.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import compat.CompatDelegate;
import compat.DrawerToggle;
import compat.ToggleDelegate;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import coro.Launcher;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import databind.BindingBase;
import T.DataBindingUtil;

import edge.EdgeDisplay;

import insets.InsetsHandler;

import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewcompat.ViewCompatApi;
import viewcompat.ViewCompatState;

public final class MainActivity extends BaseActivity {
    public static final Lazy languages = LazyKt.lazy(new ListSupplier(1));
    public static final Lazy languageNames = LazyKt.lazy(new ListSupplier(2));
    /**
     * Set by onCreate from DataBindingUtil.setContentView; the later null checks throw an
     * uninitialized-property exception.
     */
    public ActivityMainBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        // Read once here and reused for the menu title and the navigation listener, so a change
        // takes effect only after the activity is recreated.
        boolean z2 = appPreferences().getBoolean("dark_mode", false);
        if (z2) {
            // Mode 2 when dark mode is on, mode 1 otherwise.
            CompatDelegate.setNightMode(2);
        } else {
            CompatDelegate.setNightMode(1);
        }
        super.onCreate(bundle);
        EdgeDisplay.enable(this);
        BindingBase contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        binding = (ActivityMainBinding) contentBinding;
        LinearLayout linearLayout = binding.mainContent;
        InsetsHandler insetsHandler = new InsetsHandler(2);
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        // Insets are applied to the main content through InsetsHandler rather than to the drawer
        // root.
        ViewCompatApi.setInsetsListener(linearLayout, insetsHandler);
        // ShortcutManager exists from API 25, so shortcut updates run only above 24.
        if (Build.VERSION.SDK_INT > 24) {
            ShortcutManager shortcutManager = (ShortcutManager) getSystemService(ShortcutManager.class);
            CoroutineContext dispatcher = Dispatchers.getIO();
            // Attach a job to the dispatcher unless it already carries one.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.get(Job.Key) == null ? dispatcher.plus(JobKt.Job(null)) : dispatcher);
            // The shortcut coroutine's scope is not tied to the activity's lifecycle, so the work
            // can outlive this screen.
            Launcher.launch(scope, null, new UpdateShortcutsCoroutine(shortcutManager, this, null), 3);
        }
        ActivityMainBinding activityMainBinding = binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DrawerLayout drawerLayout = activityMainBinding.drawerLayout;
        Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawerLayout");
        ActivityMainBinding activityMainBinding2 = binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialToolbar materialToolbar = activityMainBinding2.toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "toolbar");
        // Toolbar is set before building the toggle, which takes the same toolbar.
        setToolbar(materialToolbar);
        DrawerToggle toggle = new DrawerToggle(this, drawerLayout, materialToolbar);
        drawerLayout.a(toggle);
        DrawerLayout toggleDrawer = toggle.drawerLayout;
        // 8388611 is Gravity.START; progress is 1 when DrawerLayout.n reports true for the start
        // drawer and 0 otherwise, so the indicator matches the drawer's state when the screen is
        // created.
        View startDrawer = toggleDrawer.f(8388611);
        if (startDrawer != null ? DrawerLayout.n(startDrawer) : false) {
            toggle.setProgress(1.0F);
        } else {
            toggle.setProgress(0.0F);
        }
        View viewF = toggleDrawer.f(8388611);
        // The same test chooses closeDescRes over openDescRes as the indicator's description.
        int i2 = (viewF != null ? DrawerLayout.n(viewF) : false) ? toggle.closeDescRes : toggle.openDescRes;
        boolean z4 = toggle.warnedNoIcon;
        ToggleDelegate delegate = toggle.delegate;
        // warnedNoIcon makes this warning appear at most once per toggle.
        if (!z4 && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNoIcon = true;
        }
        delegate.setUpIndicator(toggle.indicator, i2);
        ActivityMainBinding activityMainBinding3 = binding;
        if (activityMainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NavigationView navigationView = activityMainBinding3.navView;
        Intrinsics.checkNotNullExpressionValue(navigationView, "navView");
        // In dark mode one menu item gets a different title; the same flag is handed to the
        // navigation listener.
        if (z2) {
            navigationView.getMenu().findItem(2131296607).setTitle(getString(2131820793));
        }
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(drawerLayout, this, navigationView, z2));
        TabAdapter tabAdapter = new TabAdapter(this);
        // Tab setup runs on the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new TabSetupTask(tabAdapter, this, null), 3);
        // Back presses go to BackPressHandler with the drawer, tied to this activity's lifecycle.
        BackPressSupport.addCallback(getBackDispatcher(), this, new BackPressHandler(drawerLayout, this, 0));
    }

    /**
     * Stores the chosen language code and recreates the screen so that it takes effect.
     */
    public final void applyLanguage(String code) {
        // apply() updates the in-memory preferences at once, so attachBaseContext in the recreated
        // activity already reads the new code, and "sys" restores the system locale.
        appPreferences().edit().putString("language", code).apply();
        recreate();
    }

}
