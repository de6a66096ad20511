package app.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.PermissionCallback

/**
 * Asks for runtime permissions on behalf of a Fragment or FragmentActivity. Permissions already
 * held are answered at once; the rest go to the system dialog through a headless fragment, and
 * the callback gets whether all were granted, then the granted and the denied names.
 */
class PermissionRequester(private val host: Any) {
    private val names = LinkedHashSet<String>()

    fun permissions(vararg permissions: String): PermissionRequester = apply { names.addAll(permissions) }

    fun withPermissions(vararg permissions: String): PermissionRequester = permissions(*permissions)

    fun permission(permission: String): PermissionRequester = permissions(permission)

    fun request(vararg permissions: String): PermissionRequester = permissions(*permissions)

    /** Same as [request] with a callback, for callers that pass a lambda. */
    fun start(block: (Boolean, ArrayList<String>, ArrayList<String>) -> Unit) {
        request(object : PermissionCallback {
            override fun onPermissionResult(all: Boolean, granted: ArrayList<String>, denied: ArrayList<String>) {
                block(all, granted, denied)
            }
        })
    }

    fun start(callback: PermissionCallback) = request(callback)

    fun request(callback: PermissionCallback) {
        val activity: FragmentActivity = when (host) {
            is Fragment -> host.requireActivity()
            is FragmentActivity -> host
            else -> throw IllegalArgumentException("host must be a Fragment or FragmentActivity")
        }
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        for (name in names) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                granted.add(name)
            } else {
                denied.add(name)
            }
        }
        // Nothing left to ask for: answer straight away.
        if (denied.isEmpty()) {
            callback.onPermissionResult(true, granted, denied)
            return
        }
        val fragment = RequestFragment()
        fragment.names = names.toTypedArray()
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    /** Headless fragment that shows the system dialog once and removes itself with the answer. */
    class RequestFragment : Fragment() {
        var names: Array<String>? = null
        var callback: PermissionCallback? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            for ((name, ok) in result) {
                if (ok) granted.add(name) else denied.add(name)
            }
            callback?.onPermissionResult(denied.isEmpty() && granted.isNotEmpty(), granted, denied)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val asked = names
            // Recreated by the system without its request: nothing to ask, so leave.
            if (asked == null || callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(asked)
        }
    }

    private companion object {
        const val TAG = "PermissionRequester"
    }
}
