/*
 * Abstract holder of activity_main's views. Unlike the bindings that search their root, it takes
 * each view already found from its subclass's constructor and keeps it in a final field. The root
 * goes to BindingBase.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import databind.BindingBase;

/**
 * Binding of activity_main: the drawer, the main content with its toolbar, tabs and pager, and the
 * navigation view.
 */
public abstract class ActivityMainBinding extends BindingBase {
    public final DrawerLayout drawerLayout;
    public final LinearLayout mainContent;
    public final NavigationView navView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * The parameter order is not the field order. A subclass must pass root, drawer, main content,
     * navigation view, tabs, toolbar and pager in exactly this order.
     */
    protected ActivityMainBinding(View root, DrawerLayout drawerLayout, LinearLayout mainContent, NavigationView navView, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        super(root);
        this.drawerLayout = drawerLayout;
        this.mainContent = mainContent;
        this.navView = navView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
