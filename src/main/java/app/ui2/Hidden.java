/*
 * Reads and writes fields, calls methods and loads classes by name through Java reflection, always
 * looking a member up by exact name on one chosen class. Access checks are lifted with
 * setAccessible before each use. Reflective failures come out as unchecked IllegalStateException,
 * so callers need no checked-exception handling.
 */
package app.ui2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the non-public members of real library classes that the library copies in this tree
 * were taken from (the copies ran inside those classes, where the members were visible).
 */
public final class Hidden {
    private Hidden() {}

    /** The field named name, declared on owner, read from target (null for a static field). */
    public static Object get(Object target, Class<?> owner, String name) {
        try {
            // getDeclaredField finds only fields declared on owner itself, not inherited ones,
            // which is why owner is passed apart from target.
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The field named name, declared on the class of target. */
    public static Object get(Object target, String name) {
        // target.getClass() is the runtime class, so a field declared on a superclass is not found
        // and IllegalStateException follows; a null target throws NullPointerException here.
        return get(target, target.getClass(), name);
    }

    public static void set(Object target, Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            // A value of the wrong type makes Field.set throw IllegalArgumentException, which is
            // not a ReflectiveOperationException and so leaves unwrapped.
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the method declared on owner with these parameter types (target null for static). */
    public static Object call(Object target, Class<?> owner, String name, Class<?>[] types, Object... args) {
        // The InvocationTargetException catch must stay before the ReflectiveOperationException
        // one: it is a subclass, and Java rejects a catch that an earlier one already covers.
        try {
            // Parameter types must match exactly, so an int parameter needs int.class, not
            // Integer.class.
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // The method's own unchecked exception or error is rethrown as is; only a checked one
            // is wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the method declared on the class of target. */
    public static Object call(Object target, String name, Class<?>[] types, Object... args) {
        return call(target, target.getClass(), name, types, args);
    }

    /** The class named name, for library classes that are not public. */
    public static Class<?> type(String name) {
        try {
            // Class.forName also initializes the class, running its static initializers on first
            // load.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
