package app.actions;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obbeza.notes.MainActivity;

import java.util.ArrayList;

import databinding.MainBinding;
import tabs.TabTitleStrategy;

public final class TabSetupTask extends S1.e_2 implements Z1.p_2 {
    public final TabPagerAdapter adapter;
    public final MainActivity mainActivity;

    public TabSetupTask(TabPagerAdapter tabAdapter, MainActivity mainActivity, Q1.d continuation) {
        super(continuation);
        this.adapter = tabAdapter;
        this.mainActivity = mainActivity;
    }

    @Override
    public final Q1.d a(Q1.d continuation, Object obj) {
        return new TabSetupTask(this.adapter, this.mainActivity, continuation);
    }

    @Override // Z1.p_2
    public final Object e(Object obj, Object obj2) {
        TabSetupTask tabSetupTask = (TabSetupTask) a((Q1.d) obj2, (j2.q_2) obj);
        M1.f_2 unit = M1.f_2.c;
        tabSetupTask.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        com.bumptech.glide.d.g0(obj);
        FirstTabFragment firstTabFragment = new FirstTabFragment();
        MainActivity mainActivity = this.mainActivity;
        String string = mainActivity.getString(2131820828);
        a2.e_2.d(string, "getString(...)");
        TabPagerAdapter tabAdapter = this.adapter;
        ArrayList fragments = tabAdapter.fragments;
        // fragments and titles are parallel lists, so each fragment and its title must be added at
        // the same index.
        fragments.add(firstTabFragment);
        ArrayList titles = tabAdapter.titles;
        titles.add(string);
        ItemListFragment itemListFragment = new ItemListFragment();
        String secondTitle = mainActivity.getString(2131820829);
        a2.e_2.d(secondTitle, "getString(...)");
        fragments.add(itemListFragment);
        titles.add(secondTitle);
        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding == null) {
            a2.e_2.i("binding");
            throw null;
        }
        // The adapter must be set before the mediator attaches below, which throws if the pager
        // has no adapter.
        mainBinding.viewPager.setAdapter(tabAdapter);
        // 7 means no shortcut extra. Any other value is passed to the pager as a page index, and
        // only pages 0 and 1 exist here.
        int intExtra = mainActivity.getIntent().getIntExtra("shortcut", 7);
        if (intExtra != 7) {
            MainBinding shortcutBinding = mainActivity.binding;
            if (shortcutBinding == null) {
                a2.e_2.i("binding");
                throw null;
            }
            shortcutBinding.viewPager.b(intExtra, false);
        }
        MainBinding tabsBinding = mainActivity.binding;
        if (tabsBinding != null) {
            TabLayout tabLayout = tabsBinding.tabLayout;
            ViewPager2 viewPager = tabsBinding.viewPager;
            E1.m_2 mediator = new E1.m_2(tabLayout, viewPager, new TabTitleStrategy(tabAdapter));
            // Attach the tab layout to the pager
            if (mediator.e) {
                throw new IllegalStateException("TabLayoutMediator is already attached");
            }
            if ((mediator.d = viewPager.getAdapter()) == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
            mediator.e = true;
            E1.k_2 pageChangeCallback = new E1.k_2(tabLayout);
            ((ArrayList) viewPager.h.b).add(pageChangeCallback);
            E1.l_2 tabSelectedListener = new E1.l_2(viewPager);
            ArrayList selectedListeners = tabLayout.P;
            // The contains check keeps an equal listener from being registered twice.
            if (!selectedListeners.contains(tabSelectedListener)) {
                selectedListeners.add(tabSelectedListener);
            }
            E1.j_2 adapterObserver = new E1.j_2(0, mediator);
            mediator.d.a.registerObserver(adapterObserver);
            mediator.a();
            // Moves the tab indicator to the pager's current page, which may already be the
            // shortcut page.
            tabLayout.h(viewPager.getCurrentItem(), 0.0F, true, true, true);
            MainBinding pagerBinding = mainActivity.binding;
            if (pagerBinding != null) {
                // Keeps one page on each side alive, so with two tabs both stay created.
                pagerBinding.viewPager.setOffscreenPageLimit(1);
                return M1.f_2.c;
            }
            a2.e_2.i("binding");
            throw null;
        }
        a2.e_2.i("binding");
        throw null;
    }
}
