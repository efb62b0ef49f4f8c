package support;

import app.checks.Checks;

/** Lesson 3's name for Kotlin's runtime checks (app.checks.Checks). */
public final class KtUtils extends Checks {
}
