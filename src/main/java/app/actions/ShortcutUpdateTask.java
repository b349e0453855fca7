/*
 * Runs as a coroutine body that sets the dynamic shortcuts to a list built from the two given
 * ShortcutInfo values. invoke creates a fresh copy bound to the new continuation and runs
 * invokeSuspend on it directly. Nothing suspends, so the call returns Unit once the shortcuts are
 * set.
 */
package app.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import N1.ExamLists;

public final class ShortcutUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortcutManager manager;
    public final ShortcutInfo firstShortcut;
    public final ShortcutInfo secondShortcut;

    public ShortcutUpdateTask(ShortcutManager shortcutManager, ShortcutInfo firstShortcut, ShortcutInfo secondShortcut, Continuation continuation) {
        super(2, continuation);
        this.manager = shortcutManager;
        this.firstShortcut = firstShortcut;
        this.secondShortcut = secondShortcut;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShortcutUpdateTask(this.manager, this.firstShortcut, this.secondShortcut, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each run's continuation separate, while all runs share the
        // same manager and shortcuts.
        ShortcutUpdateTask shortcutUpdateTask = (ShortcutUpdateTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shortcutUpdateTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the value it resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        // With a null manager the task does nothing and still returns Unit.
        if (this.manager != null) {
            ShortcutHelper.setDynamicShortcuts(this.manager, ExamLists.listOf(new ShortcutInfo[]{this.firstShortcut, this.secondShortcut}));
        }
        return Unit.INSTANCE;
    }
}
