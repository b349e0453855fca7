package p0;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/** Stand-in for the AndroidX TransitionManager: the framework one. */
public final class v_2 {
    private v_2() {
    }

    public static void a(ViewGroup root, Transition transition) {
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
