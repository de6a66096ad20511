package permission

/**
 * Result of a runtime permission request: whether all were granted, then the granted and the
 * denied permission names.
 */
interface PermissionCallback {
    fun onPermissionResult(all: Boolean, granted: ArrayList<String>, denied: ArrayList<String>)
}
