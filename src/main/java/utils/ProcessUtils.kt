package utils

import java.io.File

object ProcessUtils {
    /** The name of process pid, read from /proc/pid/cmdline; null when unreadable. */
    @JvmStatic
    fun getProcessName(pid: Int): String? = runCatching {
        File("/proc/$pid/cmdline").readText().trim { it <= ' ' || it == '\u0000' }
    }.getOrNull()?.takeIf { it.isNotEmpty() }
}
