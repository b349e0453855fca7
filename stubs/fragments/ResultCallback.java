/** Stand-in for an activity-result callback. */
package fragments;

public interface ResultCallback {
    void onActivityResult(Object result);
}
