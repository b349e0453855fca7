/** Stand-in for TabLayoutMediator.TabConfigurationStrategy: sets up the tab of one pager position. */
package E1;

import com.google.android.material.tabs.TabLayout;

public interface TabConfigurationStrategy {
    void onConfigureTab(TabLayout.Tab tab, int position);
}
