package compat;

/** Finshh_E6 names BackDispatcherCompat BackInvokedCompat. */
public final class BackInvokedCompat extends BackDispatcherCompat {
}
