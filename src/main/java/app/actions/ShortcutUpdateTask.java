package app.actions;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/**
 * Task that hands the two shortcuts, in this order, to ShortcutHelper.setDynamicShortcuts as one
 * list.
 */
public final class ShortcutUpdateTask extends S1.e_2 implements Z1.p_2 {
    public final ShortcutManager manager;
    public final ShortcutInfo firstShortcut;
    public final ShortcutInfo secondShortcut;

    public ShortcutUpdateTask(ShortcutManager shortcutManager, ShortcutInfo firstShortcut, ShortcutInfo secondShortcut, Q1.d continuation) {
        super(continuation);
        this.manager = shortcutManager;
        this.firstShortcut = firstShortcut;
        this.secondShortcut = secondShortcut;
    }

    @Override
    public final Q1.d a(Q1.d continuation, Object obj) {
        // Each call builds a new task with the same fields, and obj is ignored.
        return new ShortcutUpdateTask(this.manager, this.firstShortcut, this.secondShortcut, continuation);
    }

    @Override // Z1.p_2
    public final Object e(Object obj, Object obj2) {
        ShortcutUpdateTask shortcutUpdateTask = (ShortcutUpdateTask) a((Q1.d) obj2, (j2.q_2) obj);
        M1.f_2 unit = M1.f_2.c;
        shortcutUpdateTask.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        com.bumptech.glide.d.g0(obj);
        // A null manager makes the task do nothing, but it still returns unit.
        if (this.manager != null) {
            ShortcutHelper.setDynamicShortcuts(this.manager, N1.i_2.k0(new ShortcutInfo[]{this.firstShortcut, this.secondShortcut}));
        }
        return M1.f_2.c;
    }
}
