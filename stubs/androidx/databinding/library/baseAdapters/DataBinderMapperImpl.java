/** Stand-in for the baseAdapters library mapper: knows no layouts. */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import databind.BinderMapper;
import databind.BindingBase;

import java.util.Collections;
import java.util.List;

public final class DataBinderMapperImpl extends BinderMapper {
    @Override
    public List dependencies() {
        return Collections.emptyList();
    }

    @Override
    public BindingBase getBinding(View view, int layoutId) {
        return null;
    }

    @Override
    public BindingBase getBindingForViews(View[] views, int layoutId) {
        return null;
    }
}
