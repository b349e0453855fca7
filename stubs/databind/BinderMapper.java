/** Stand-in for DataBinderMapper: layout id to binding, plus further mappers. */
package databind;

import android.view.View;

import java.util.List;

public abstract class BinderMapper {
    public abstract List dependencies();

    public abstract BindingBase getBinding(View view, int layoutId);

    public abstract BindingBase getBindingForViews(View[] views, int layoutId);
}
