/** Stand-in for RecyclerView: a ScrollView over one LinearLayout holding every bound row (no recycling). */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import recycler.AdapterObserver;
import recycler.ItemHolder;
import recycler.ListAdapterBase;

public final class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final AdapterObserver observer = new AdapterObserver() {
        @Override
        public void onChanged() {
            bindAll();
        }
    };
    private ListAdapterBase adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The rows animate in one after another, as the list's children. */
    @Override
    public void setLayoutAnimation(android.view.animation.LayoutAnimationController controller) {
        super.setLayoutAnimation(controller);
        rows.setLayoutAnimation(controller);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        // A ScrollView scrolls only vertically, so a horizontal manager lines the rows up in a
        // strip that this view cannot scroll, unlike RecyclerView.
        rows.setOrientation(layoutManager.orientation);
    }

    public void setAdapter(ListAdapterBase newAdapter) {
        if (adapter != null) {
            adapter.observable.unregisterObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        bindAll();
    }

    public ListAdapterBase getAdapter() {
        return adapter;
    }

    private void bindAll() {
        rows.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
            // The view type is always 0 here, where RecyclerView asks the adapter for each
            // position's view type.
            ItemHolder holder = adapter.onCreateViewHolder(rows, 0);
            adapter.onBindViewHolder(holder, i);
            rows.addView(holder.itemView);
        }
    }
}
