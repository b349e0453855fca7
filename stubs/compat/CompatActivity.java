/** Stand-in for AppCompatActivity/ComponentActivity: toolbar action bar, back dispatcher, night mode, view-model store and a lifecycle coroutine scope on a plain android.app.Activity. */
package compat;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import B2.ActionBarCompat;

import backpress.BackDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class CompatActivity extends Activity implements ViewModelStoreOwner {
    private BackDispatcher backDispatcher;
    private ViewModelStore store;
    private CoroutineScope scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Night mode is read only when an activity is created, while AppCompat's
        // setDefaultNightMode also recreates activities that are already running.
        int mode = CompatDelegate.getNightMode();
        if (mode == 1 || mode == 2) {
            Resources res = getResources();
            Configuration config = new Configuration(res.getConfiguration());
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        // The retained store is only reachable until onResume, so pick it up here.
        Object last = getLastNonConfigurationInstance();
        if (store == null && last instanceof ViewModelStore) {
            store = (ViewModelStore) last;
        }
        super.onCreate(savedInstanceState);
    }

    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBarCompat getActionBarCompat() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBarCompat(bar);
    }

    public BackDispatcher getBackDispatcher() {
        if (backDispatcher == null) {
            backDispatcher = new BackDispatcher(() -> super.onBackPressed());
        }
        return backDispatcher;
    }

    /** Answers the up arrow. */
    public boolean goBack() {
        // Up acts as back here, while AppCompat's onSupportNavigateUp goes to the parent activity
        // named in the manifest and returns false when there is none.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return goBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        getBackDispatcher().onBackPressed();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (store == null) {
            Object last = getLastNonConfigurationInstance();
            store = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return store;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return store;
    }

    /** Default view-model factory: the no-arg constructor. */
    public Object e() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                try {
                    // Only a no-arg constructor works, so a view model whose constructor takes an
                    // Application or a SavedStateHandle ends in RuntimeException, while
                    // ComponentActivity's default factory builds those too.
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException ex) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, ex);
                }
            }
        };
    }

    /** Creation extras: the intent's extras, never null. */
    public Object c() {
        Intent intent = getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        return extras != null ? extras : new Bundle();
    }

    /** The lifecycle scope, made on first use and cancelled in onDestroy. */
    public final CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (isDestroyed()) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        return scope;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        if (store != null && !isChangingConfigurations()) {
            store.clear();
        }
    }
}
