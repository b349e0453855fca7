package app.fragment.error;

import checks.NullChecks;

import fragments.AppFragment;

public final class FragmentStateException extends RuntimeException {
    public final AppFragment fragment;

    public FragmentStateException(AppFragment fragment, String str) {
        super(str);
        // A null fragment is rejected; the message is passed through unchecked.
        NullChecks.requireParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
