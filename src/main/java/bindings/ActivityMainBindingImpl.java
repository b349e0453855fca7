/*
 * The concrete activity_main binding. It passes every view unchanged to ActivityMainBinding and
 * adds only a static id table and a flags field.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.obbeza.notes.R;

/**
 * activity_main's binding as the mapper builds it; VIEWS_WITH_IDS gives each view's index.
 */
public final class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Filled once when the class loads, mapping each of five view ids to an index from 1 to 5; the
     * drawer layout has no entry.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.main_content, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 3);
        VIEWS_WITH_IDS.put(R.id.view_pager, 4);
        VIEWS_WITH_IDS.put(R.id.nav_view, 5);
    }

    public ActivityMainBindingImpl(View root, DrawerLayout drawerLayout, LinearLayout mainContent, NavigationView navView, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        super(root, drawerLayout, mainContent, navView, tabLayout, toolbar, viewPager);
    }
}
