/*
 * Looks each view up by id from the root once, when the binding is built, and passes the root to
 * BindingBase.
 */
package bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.obbeza.notes.R;

import databind.BindingBase;

/**
 * Binding of activity_lan: the toolbar and the list of papers.
 */
public final class ActivityLanBinding extends BindingBase {
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;

    public ActivityLanBinding(View root) {
        super(root);
        // findViewById gives null when the id is not in the inflated layout, so the field is then
        // null rather than failing here.
        this.toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
        this.recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
    }
}
