package n2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyView;
import util.AppUtils;

/**
 * Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics), arrayListOf and lazy under the short
 * names that the decompiled lessons call them by. The app's state lives in util.AppUtils.
 */
public final class a_2 {
    public static void o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void p(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void p0(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    @SafeVarargs
    public static <T> ArrayList<T> g(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> LazyView<T> R(Function0<? extends T> initializer) {
        return AppUtils.lazy(initializer);
    }
}
