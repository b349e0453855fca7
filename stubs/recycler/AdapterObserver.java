/** Stand-in for RecyclerView.AdapterDataObserver: told when an adapter's data changes. */
package recycler;

public abstract class AdapterObserver {
    public void onChanged() {
    }
}
