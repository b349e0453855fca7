/*
 * Reads a value from the LanActivity's launch intent each time it is invoked: type 0 returns the
 * prefix extra as a String, and any other type returns the img extra as an Integer.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

import com.obbeza.notes.LanActivity;

public final class IntentValueProvider implements Function0 {
    public final int type;
    public final LanActivity activity;

    public IntentValueProvider(LanActivity lanActivity, int type) {
        this.type = type;
        this.activity = lanActivity;
    }

    @Override // Function0
    public final Object invoke() {
        LanActivity lanActivity;
        switch (this.type) {
            case 0:
                lanActivity = this.activity;
                // String.valueOf turns a missing extra into the text "null" rather than null.
                return String.valueOf(lanActivity.getIntent().getStringExtra("prefix"));
            default:
                lanActivity = this.activity;
                // When img is absent, the fixed resource id is returned instead.
                return Integer.valueOf(lanActivity.getIntent().getIntExtra("img", 2131165357));
        }
    }
}
