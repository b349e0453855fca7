/*
 * Immutable pair holding a ResultCallback and a c_2 value, stored as given without null checks.
 */
package app.result;

import com.bumptech.glide.c_2;

import fragments.ResultCallback;

public final class ComponentPair {
    public final ResultCallback first;
    public final c_2 second;

    public ComponentPair(ResultCallback first, c_2 second) {
        this.first = first;
        this.second = second;
    }
}
