/** Stand-in for FragmentStateAdapter: each page is a FrameLayout holding the view of a fragment it creates. */
package androidx.viewpager2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import compat.CompatActivity;
import fragment.BaseFragment;
import recycler.ItemHolder;
import recycler.ListAdapterBase;

public abstract class FragmentStateAdapter extends ListAdapterBase {
    private final CompatActivity activity;

    public FragmentStateAdapter(CompatActivity activity) {
        this.activity = activity;
    }

    public abstract BaseFragment createFragment(int position);

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        FrameLayout container = (FrameLayout) holder.itemView;
        container.removeAllViews();
        // Every bind makes a new fragment, while FragmentStateAdapter keeps one fragment per item
        // id and restores its saved state.
        BaseFragment fragment = createFragment(position);
        fragment.attach(activity);
        View view = fragment.onCreateView(LayoutInflater.from(activity), container);
        if (view != null) {
            container.addView(view);
        }
    }
}
