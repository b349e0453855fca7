/*
 * Holds the list that FirstTabFragment fills with subject rows. The list is handed in by the
 * constructor, not looked up by id.
 */
package bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databind.BindingBase;

/**
 * Binding of fragment_study_material, whose root is its list.
 */
public final class FragmentStudyMaterialBinding extends BindingBase {
    public long dirtyFlags;
    public final RecyclerView recyclerView;

    public FragmentStudyMaterialBinding(View root, RecyclerView recyclerView) {
        super(root);
        this.recyclerView = recyclerView;
    }
}
