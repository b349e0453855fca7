/** Stand-in for LiveData/MutableLiveData: a value with observers tied to an activity. */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import compat.CompatActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MutableLiveData {
    /** Marks "no value set". */
    public static final Object NOT_SET = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public volatile Object e;
    private final ArrayList<Object[]> observers = new ArrayList<>();

    public MutableLiveData(Object initial) {
        this.e = initial;
    }

    /** setValue: main thread only; observers hear at once. */
    public void f(Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        e = value;
        for (Object[] entry : new ArrayList<>(observers)) {
            dispatch(entry, value);
        }
    }

    /** postValue: from any thread, set on the main looper. */
    public void e(Object value) {
        MAIN.post(() -> f(value));
    }

    public void observe(CompatActivity owner, Function1 observer) {
        if (owner.isDestroyed()) {
            return;
        }
        Object[] entry = {owner, observer};
        observers.add(entry);
        Object value = e;
        if (value != NOT_SET) {
            dispatch(entry, value);
        }
    }

    private void dispatch(Object[] entry, Object value) {
        if (((CompatActivity) entry[0]).isDestroyed()) {
            observers.remove(entry);
            return;
        }
        ((Function1) entry[1]).invoke(value);
    }
}
