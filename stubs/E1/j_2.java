/** Stand-in for TabLayoutMediator's adapter observer: rebuilds the tabs when the pager's data changes. */
package E1;

import recycler.AdapterObserver;

public final class j_2 extends AdapterObserver {
    private final m_2 mediator;

    /** kind: only 0, the tab mediator's observer, exists. */
    public j_2(int kind, m_2 mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.a();
    }
}
