package app.concurrent

import android.util.Patterns
import java.util.regex.Pattern

object InputPatterns {
    /** Finds a web address in the input text. */
    @JvmField
    val PATTERN: Pattern = Patterns.WEB_URL
}
