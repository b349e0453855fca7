package app.actions;

import com.obbeza.notes.LanActivity;

/**
 * The type chosen at construction selects the extra that b() reads: 0 reads "prefix", and any
 * other value reads "img".
 */
public final class IntentValueProvider implements Z1.a_2 {
    public final int type;
    public final LanActivity activity;

    public IntentValueProvider(LanActivity lanActivity, int type) {
        this.type = type;
        this.activity = lanActivity;
    }

    @Override // Z1.a_2
    public final Object b() {
        LanActivity lanActivity;
        switch (this.type) {
            case 0:
                lanActivity = this.activity;
                M1.e_2 defaultPrefixRef = LanActivity.defaultPrefixLazy;
                // String.valueOf turns a missing extra into the text "null" rather than returning
                // null.
                return String.valueOf(lanActivity.getIntent().getStringExtra("prefix"));
            default:
                lanActivity = this.activity;
                M1.e_2 defaultPrefixRef2 = LanActivity.defaultPrefixLazy;
                // Falls back to a fixed resource id when the intent carries no img extra.
                return Integer.valueOf(lanActivity.getIntent().getIntExtra("img", 2131165357));
        }
    }
}
