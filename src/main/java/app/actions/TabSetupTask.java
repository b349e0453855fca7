/*
 * Runs as a coroutine body that fills a TabAdapter with two fragments and their titles, installs
 * the adapter on the main ViewPager2 and may jump to a page named in the launch intent. It then
 * links the TabLayout to the pager. The fragments and titles lists are appended in step, so index
 * i in one matches index i in the other. Each use of the activity's binding re-checks it and
 * throws if it is unset. The order matters, because the mediator refuses to attach before the
 * pager has an adapter.
 */
package app.actions;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obbeza.notes.MainActivity;

import java.util.ArrayList;

import bindings.ActivityMainBinding;
import tabs.TabTitleStrategy;

public final class TabSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TabAdapter adapter;
    public final MainActivity mainActivity;

    public TabSetupTask(TabAdapter tabAdapter, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.adapter = tabAdapter;
        this.mainActivity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TabSetupTask(this.adapter, this.mainActivity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        TabSetupTask tabSetupTask = (TabSetupTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tabSetupTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The lists are appended to rather than replaced, so running this twice on one adapter
        // adds the tabs twice.
        FirstTabFragment firstTabFragment = new FirstTabFragment();
        MainActivity mainActivity = this.mainActivity;
        String string = mainActivity.getString(2131820828);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TabAdapter tabAdapter = this.adapter;
        ArrayList fragments = tabAdapter.fragments;
        fragments.add(firstTabFragment);
        ArrayList titles = tabAdapter.titles;
        titles.add(string);
        ItemListFragment itemListFragment = new ItemListFragment();
        String secondTitle = mainActivity.getString(2131820829);
        Intrinsics.checkNotNullExpressionValue(secondTitle, "getString(...)");
        fragments.add(itemListFragment);
        titles.add(secondTitle);
        ActivityMainBinding mainBinding = mainActivity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding.viewPager.setAdapter(tabAdapter);
        // A value of 7 means no shortcut extra was given. Any other value is passed to viewPager.b
        // with false before the tabs are linked, and it is not checked against the two pages.
        int intExtra = mainActivity.getIntent().getIntExtra("shortcut", 7);
        if (intExtra != 7) {
            ActivityMainBinding shortcutBinding = mainActivity.binding;
            if (shortcutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shortcutBinding.viewPager.b(intExtra, false);
        }
        ActivityMainBinding tabsBinding = mainActivity.binding;
        if (tabsBinding != null) {
            TabLayout tabLayout = tabsBinding.tabLayout;
            ViewPager2 viewPager = tabsBinding.viewPager;
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabTitleStrategy(tabAdapter));
            // Attach the tab layout to the pager
            if (mediator.attached) {
                throw new IllegalStateException("TabLayoutMediator is already attached");
            }
            // The pager's adapter is stored in the mediator. Since the adapter was set above, this
            // check only fails if that step is skipped.
            if ((mediator.adapter = viewPager.getAdapter()) == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
            mediator.attached = true;
            // The page callback keeps the tabs following the pager, and the tab-selected listener
            // keeps the pager following the tabs. The listener is added only if it is not already
            // present.
            TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
            ((ArrayList) viewPager.h.b).add(pageChangeCallback);
            TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager);
            ArrayList selectedListeners = tabLayout.P;
            if (!selectedListeners.contains(tabSelectedListener)) {
                selectedListeners.add(tabSelectedListener);
            }
            TabLayoutMediator.PagerAdapterObserver adapterObserver = new TabLayoutMediator.PagerAdapterObserver(mediator);
            // Registering the observer lets later adapter changes rebuild the tabs, and
            // populateTabsFromPagerAdapter then builds them once right away.
            mediator.adapter.observable.registerObserver(adapterObserver);
            mediator.populateTabsFromPagerAdapter();
            // Selects the tab for the pager's current item, which includes any shortcut jump made
            // above.
            tabLayout.h(viewPager.getCurrentItem(), 0.0F, true, true, true);
            ActivityMainBinding pagerBinding = mainActivity.binding;
            if (pagerBinding != null) {
                // With a limit of 1 and two pages, both tab fragments are kept alive.
                pagerBinding.viewPager.setOffscreenPageLimit(1);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
