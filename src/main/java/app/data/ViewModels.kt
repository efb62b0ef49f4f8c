package app.data

import util.AppUtils

/**
 * DragListener's names for the counters and flags of lessons 4 to 8.
 * Each name reads and writes AppUtils's own field, so every screen sees one value.
 */
object ViewModels {
    var trueCount4 by AppUtils::trueCountEn4
    var falseCount4 by AppUtils::falseCountEn4
    var trueFlag4 by AppUtils::trueFlagEn4
    var falseFlag4 by AppUtils::falseFlagEn4
    var trueCount5 by AppUtils::trueCountEn5
    var falseCount5 by AppUtils::falseCountEn5
    var trueFlag5 by AppUtils::trueFlagEn5
    var falseFlag5 by AppUtils::falseFlagEn5
    var trueCount6 by AppUtils::trueCountEn6
    var falseCount6 by AppUtils::falseCountEn6
    var trueFlag6 by AppUtils::trueFlagEn6
    var falseFlag6 by AppUtils::falseFlagEn6
    var trueCount7 by AppUtils::trueCountEn7
    var falseCount7 by AppUtils::falseCountEn7
    var trueFlag7 by AppUtils::trueFlagEn7
    var falseFlag7 by AppUtils::falseFlagEn7
    var trueCount8 by AppUtils::trueCountEn8
    var falseCount8 by AppUtils::falseCountEn8
    var trueFlag8 by AppUtils::trueFlagEn8
    var falseFlag8 by AppUtils::falseFlagEn8
}
