package androidx.databinding;

import android.view.View;

import databind.BinderMapper;
import databind.BindingBase;

import java.util.List;

/**
 * The app's merged mapper: asks the app's own mapper, then the mappers it depends on.
 */
public final class DataBinderMapperImpl {
    public final BinderMapper app = new com.obbeza.notes.DataBinderMapperImpl();

    public final BindingBase b(View view, int layoutId) {
        BindingBase binding = this.app.getBinding(view, layoutId);
        if (binding != null) {
            return binding;
        }
        for (Object mapper : (List) this.app.dependencies()) {
            binding = ((BinderMapper) mapper).getBinding(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
