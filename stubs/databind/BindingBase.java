/** Stand-in for ViewDataBinding: holds the layout root and maps its views by id. */
package databind;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class BindingBase {
    public final View root;

    protected BindingBase(View root) {
        this.root = root;
    }

    /** Index 0 is the root; a view whose id is a key of viewsWithIds goes to that key's value. */
    public static Object[] mapBindings(View root, int count, SparseIntArray viewsWithIds) {
        Object[] views = new Object[count];
        views[0] = root;
        if (viewsWithIds != null) {
            collect(root, views, viewsWithIds);
        }
        return views;
    }

    private static void collect(View view, Object[] views, SparseIntArray viewsWithIds) {
        int id = view.getId();
        if (id != View.NO_ID) {
            int index = viewsWithIds.get(id, -1);
            if (index >= 0 && index < views.length && views[index] == null) {
                views[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views, viewsWithIds);
            }
        }
    }

    /** No bound expressions, so nothing to rebind. */
    public void requestRebind() {
    }
}
