package compat;

/** Finshh_E5 names BackInvokedHelper BackDispatcherCompat. */
public class BackDispatcherCompat extends BackInvokedHelper {
}
