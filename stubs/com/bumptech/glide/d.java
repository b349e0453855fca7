/** Stand-in for a decompiled Kotlin-runtime helper: Result/Closeable helpers plus the metadata-load failure callback. */
package com.bumptech.glide;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public abstract class d {
    /** Rethrows the failure held by a kotlin.Result value; anything else passes. */
    public static void g0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Closes closeable, adding a close failure to cause as suppressed when cause is set. */
    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Called when loading the emoji metadata failed. */
    public abstract void S(Throwable error);
}
