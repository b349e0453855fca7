package app.actions;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import compat.CompatActivity;

import fragment.BaseFragment;

import java.util.ArrayList;

/**
 * The main screen's pages: fragments and their tab titles, added in pairs by TabSetupTask.
 */
public final class TabAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public TabAdapter(CompatActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final BaseFragment createFragment(int position) {
        return (BaseFragment) this.fragments.get(position);
    }
}
