/** Stand-in for ViewPager2: a FrameLayout showing the adapter's current page; pages are made once and kept. */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import recycler.ItemHolder;
import recycler.ListAdapterBase;

public final class ViewPager2 extends FrameLayout {
    public final Callbacks h = new Callbacks();
    private final SparseArray<ItemHolder> pages = new SparseArray<>();
    private ListAdapterBase adapter;
    private int current;
    private int offscreenLimit;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapterBase newAdapter) {
        removeAllViews();
        pages.clear();
        adapter = newAdapter;
        current = 0;
        showPages();
    }

    public ListAdapterBase getAdapter() {
        return adapter;
    }

    /** Sets the current page; callbacks hear of it only when it changes. */
    public void b(int item, boolean smoothScroll) {
        // smoothScroll is ignored, so the page switches at once and sends no scroll callbacks,
        // where ViewPager2 would animate the move.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == current) {
            return;
        }
        current = item;
        showPages();
        h.onPageSelected(item);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOffscreenPageLimit(int limit) {
        // Any value is kept here, while ViewPager2 throws for values below 1 other than -1; a
        // negative limit here makes no page at all.
        offscreenLimit = limit;
        showPages();
    }

    private void showPages() {
        if (adapter == null) {
            return;
        }
        for (int p = 0, n = adapter.getItemCount(); p < n; p++) {
            ItemHolder holder = pages.get(p);
            if (holder == null && Math.abs(p - current) <= offscreenLimit) {
                holder = adapter.onCreateViewHolder(this, 0);
                adapter.onBindViewHolder(holder, p);
                addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                pages.put(p, holder);
            }
            if (holder != null) {
                holder.itemView.setVisibility(p == current ? View.VISIBLE : View.GONE);
            }
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /** Hands page events on to every registered callback. */
    public static final class Callbacks extends OnPageChangeCallback {
        public final ArrayList<OnPageChangeCallback> b = new ArrayList<>();

        @Override
        public void onPageSelected(int position) {
            for (OnPageChangeCallback callback : new ArrayList<>(b)) {
                callback.onPageSelected(position);
            }
        }
    }
}
