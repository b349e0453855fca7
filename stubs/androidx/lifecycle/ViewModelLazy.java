/** Stand-in for ViewModelLazy: the model is taken from the owner's store, or made by the factory and stored. */
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelLazy implements Lazy {
    private final Class vmClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private ViewModel cached;

    public ViewModelLazy(Class vmClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.vmClass = vmClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            // There is no canonical-name check here: androidx throws for local or anonymous
            // classes, but this stub keys them with null.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + vmClass.getCanonicalName();
            ViewModel model = store.get(key);
            if (!vmClass.isInstance(model)) {
                model = ((ViewModelProvider.Factory) factoryProducer.invoke()).create(vmClass);
                store.put(key, model);
            }
            cached = model;
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
