package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value (most often a view, preferences or an editor) computed by its initializer on the first
 * read and kept for every later read.
 */
public final class LazyView<T> implements Lazy<T> {
    private static final Object UNSET = new Object();
    private Function0<? extends T> initializer;
    private Object value = UNSET;

    public LazyView(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T getValue() {
        if (value == UNSET) {
            value = initializer.invoke();
            initializer = null;
        }
        return (T) value;
    }

    public final T get() {
        return getValue();
    }

    /** Some screens read the value under these names. */
    public final T value() {
        return getValue();
    }

    public final T a() {
        return getValue();
    }

    @Override
    public final boolean isInitialized() {
        return value != UNSET;
    }
}
