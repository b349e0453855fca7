/** Stand-in for a decompiled helper holder: the metadata-load failure callback. */
package com.bumptech.glide;

public abstract class d {
    /** Called when loading the emoji metadata failed. */
    public abstract void S(Throwable error);
}
