/*
 * Base screen that applies the stored language choice before the activity's context is built, and
 * offers shared helpers to subclasses. attachBaseContext loads the private app_preferences file
 * into preferences, which appPreferences returns and which must be loaded before use. It also
 * shows a language confirmation dialog and checks whether the active network has validated
 * internet access, using a lazily created connectivity service.
 */
package com.obbeza.notes;

import app.actions.LanguageCheckListener;
import app.actions.LanguageSelectListener;
import app.actions.MultiTaskRunner;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.LocaleList;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import compat.AlertParams;
import compat.CompatActivity;

import dialogs.AlertBuilder;

import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BaseActivity extends CompatActivity {
    public static final int DEFAULT_FLAGS;
    public SharedPreferences preferences;
    /**
     * Lazily supplies the object cast to ConnectivityManager in hasValidatedInternet, created on
     * first use.
     */
    public final Lazy connectivityProvider = LazyKt.lazy(new MultiTaskRunner(0, this));

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        // Preferences are loaded here, before super.attachBaseContext, because the language must
        // be known before the base context is chosen.
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
        String string = appPreferences().getString("language", "sys");
        if (string == null) {
            string = "sys";
        }
        // "sys", also used when the key is missing or null, keeps the system locale and the
        // unchanged context.
        if (string.equals("sys")) {
            super.attachBaseContext(context);
            return;
        }
        try {
            // Builds a copy of the current configuration with a single-locale list from the stored
            // tag, so the new context resolves resources in that language.
            Locale forLanguageTag = Locale.forLanguageTag(string);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocales(new LocaleList(forLanguageTag));
            super.attachBaseContext(context.createConfigurationContext(configuration));
        } catch (Exception unused) {
            // Any failure while building the localized context falls back to the plain context so
            // the activity still starts.
            super.attachBaseContext(context);
        }
    }

    /**
     * Throws an uninitialized-property exception if called before attachBaseContext has set
     * preferences.
     */
    public final SharedPreferences appPreferences() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("basePreferences");
        throw null;
    }

    public final void confirmSelection(Set set, String str, View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // A null or empty set shows only a short toast; otherwise the dialog's positive button
        // hands the view and the set to LanguageCheckListener.
        if (set != null && !set.isEmpty()) {
            AlertBuilder builder = new AlertBuilder(this);
            String string = getString(2131820579);
            AlertParams params = (AlertParams) builder.params;
            params.title = string;
            params.message = str;
            builder.setNegative(getString(2131820577), new LanguageSelectListener(0, this));
            builder.setPositive(getString(2131820576), new LanguageCheckListener(view, this, set, 0));
            builder.create().show();
            return;
        }
        Toast.makeText(this, 2131820800, 0).show();
    }

    public final boolean hasValidatedInternet() {
        Network activeNetwork = ((ConnectivityManager) this.connectivityProvider.getValue()).getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = ((ConnectivityManager) this.connectivityProvider.getValue()).getNetworkCapabilities(activeNetwork);
            // Both capability 12 (internet) and 16 (validated) are required; a null network or
            // null capabilities gives false.
            if (networkCapabilities != null && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                return true;
            }
        }
        return false;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
