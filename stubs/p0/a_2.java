package p0;

import android.transition.AutoTransition;

/** Stand-in for the AndroidX AutoTransition: the framework one. */
public final class a_2 extends AutoTransition {
    public void J(long duration) {
        setDuration(duration);
    }
}
