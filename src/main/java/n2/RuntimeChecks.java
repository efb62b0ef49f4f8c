package n2;

import app.checks.Checks;

/** Lesson 5's name for Kotlin's runtime checks (app.checks.Checks). */
public final class RuntimeChecks extends Checks {
}
