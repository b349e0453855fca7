/** Stand-in for androidx Fragment: a view maker attached to an activity. */
package fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment {
    private Activity activity;

    /**
     * Takes no saved-state Bundle, unlike androidx Fragment's onCreateView.
     */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getString(int resId) {
        return requireActivity().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    private Activity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
}
