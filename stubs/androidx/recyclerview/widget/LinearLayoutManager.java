/** Stand-in for LinearLayoutManager: only carries the list's orientation (0 horizontal, 1 vertical). */
package androidx.recyclerview.widget;

public final class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
