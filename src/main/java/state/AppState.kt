package state

import util.AppUtils

/**
 * LetterGridAdapter's names for the counters and flags of lessons 7 and 8.
 * Each name reads and writes AppUtils's own field, so every screen sees one value.
 */
object AppState {
    var count_true_En7 by AppUtils::trueCountEn7
    var count_false_En7 by AppUtils::falseCountEn7
    var T_En7 by AppUtils::trueFlagEn7
    var F_En7 by AppUtils::falseFlagEn7
    var count_true_En8 by AppUtils::trueCountEn8
    var count_false_En8 by AppUtils::falseCountEn8
    var T_En8 by AppUtils::trueFlagEn8
    var F_En8 by AppUtils::falseFlagEn8
}
