package state

import util.AppUtils

/**
 * The results screens' names for each lesson's right answers.
 * Each name reads and writes AppUtils's own field, so every screen sees one value.
 */
object Scores {
    val score2 by AppUtils::trueCountEn2
    val score3 by AppUtils::trueCountEn3
    val score4 by AppUtils::trueCountEn4
    val score5 by AppUtils::trueCountEn5
    val score6 by AppUtils::trueCountEn6
    val score7 by AppUtils::trueCountEn7
    val score8 by AppUtils::trueCountEn8
}
