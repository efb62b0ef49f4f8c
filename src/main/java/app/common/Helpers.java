package app.common;

import app.checks.Checks;

/** Lesson 8's name for Kotlin's runtime checks (app.checks.Checks). */
public final class Helpers extends Checks {
}
