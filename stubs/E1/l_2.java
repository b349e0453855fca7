/** Stand-in for TabLayoutMediator's tab listener: a selected tab turns the pager to its page. */
package E1;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class l_2 implements TabLayout.OnTabSelectedListener {
    private final ViewPager2 viewPager;

    public l_2(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.b(tab.position, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
