package common;

import util.AppUtils;

/** Lesson 7 names AppUtils common.Helpers; every member and value is AppUtils's own. */
public final class Helpers extends AppUtils {
}
