package util;

/** Lesson 5 names AppUtils AppHelper; every member and value is AppUtils's own. */
public final class AppHelper extends AppUtils {
}
