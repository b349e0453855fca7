/*
 * Unchecked exception carrying a message and the BaseFragment it concerns; the constructor rejects
 * a null fragment.
 */
package app.fragment.error;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;

public final class FragmentStateException extends RuntimeException {
    public final BaseFragment fragment;

    public FragmentStateException(BaseFragment fragment, String str) {
        super(str);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
