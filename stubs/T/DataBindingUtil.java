/** Stand-in for DataBindingUtil: sets or inflates a layout and binds its root through the app's mapper. */
package T;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databind.BindingBase;

public final class DataBindingUtil {
    public static final androidx.databinding.DataBinderMapperImpl mapper = new androidx.databinding.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static BindingBase setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return mapper.b(content.getChildAt(0), layoutId);
    }

    public static BindingBase inflate(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        return mapper.b(view, layoutId);
    }
}
