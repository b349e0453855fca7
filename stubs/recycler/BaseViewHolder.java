/** Stand-in for a ViewHolder base class of the app's rows. */
package recycler;

import android.view.View;

public abstract class BaseViewHolder extends ItemHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
