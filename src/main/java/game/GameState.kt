package game

import util.AppUtils

/**
 * Lesson 4's names for its counters and flags.
 * Each name reads and writes AppUtils's own field, so every screen sees one value.
 */
object GameState {
    var trueFlag by AppUtils::trueFlagEn4
    var falseFlag by AppUtils::falseFlagEn4
    var trueCount by AppUtils::trueCountEn4
    var falseCount by AppUtils::falseCountEn4
}
