package app.ads.config

import java.io.File
import java.io.FileFilter

/**
 * A step to run when something has finished (for example AnimatorEndCallback at animation end).
 * As a file filter (AdDebugLog.migratePangleMeta) it keeps the versioned entries, named
 * "name-version".
 */
open class CallbackFunction : FileFilter {
    open fun invoke() {
    }

    override fun accept(file: File): Boolean = file.name.contains("-")
}
