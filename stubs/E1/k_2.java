/** Stand-in for TabLayoutMediator's page callback: a page selected in the pager selects its tab. */
package E1;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class k_2 extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;

    public k_2(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && tabLayout.getSelectedTabPosition() != position) {
            tabLayout.selectTab(tab);
        }
    }
}
