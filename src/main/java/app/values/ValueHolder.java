package app.values;

import core.ValueSource;

public final class ValueHolder {

    public static final ValueHolder INSTANCE = new ValueHolder();

    /**
     * Reads ValueSource.current() on every call; nothing is cached here.
     */
    public final int getValue() {
        return ValueSource.current();
    }
}
