/** Stand-in for the compat vibration helper: the predefined click effect. */
package compat;

import android.os.VibrationEffect;

public final class VibrationHelper {
    private VibrationHelper() {
    }

    public static VibrationEffect createEffect() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
    }
}
