/** Stand-in for RecyclerView.Adapter: makes and binds row holders, tells observers of changes. */
package recycler;

import android.database.Observable;
import android.view.ViewGroup;

public abstract class ListAdapterBase {
    /**
     * Observers are added straight to this public field, where RecyclerView.Adapter keeps its
     * observable private behind registerAdapterDataObserver.
     */
    public final Observers observable = new Observers();

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    public abstract ItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public static final class Observers extends Observable<AdapterObserver> {
        void notifyChanged() {
            synchronized (mObservers) {
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    mObservers.get(i).onChanged();
                }
            }
        }
    }
}
