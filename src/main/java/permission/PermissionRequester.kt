package permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for runtime permissions on behalf of [fragment]: `PermissionRequester(f).permission(p)
 * .request(callback)`. Permissions already held are answered at once; otherwise a headless
 * fragment is added to [fragment]'s child manager to run the system request and removed after
 * the answer. A detached fragment asks nothing.
 */
class PermissionRequester(private val fragment: Fragment) {
    private val permissions = LinkedHashSet<String>()

    fun permission(vararg names: String): PermissionRequester {
        permissions.addAll(names)
        return this
    }

    fun request(callback: PermissionCallback) {
        val context = fragment.context ?: return
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        for (name in permissions) {
            if (ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED) granted.add(name)
            else denied.add(name)
        }
        if (denied.isEmpty()) {
            callback.onPermissionResult(true, granted, denied)
            return
        }
        val manager = fragment.childFragmentManager
        if (manager.isStateSaved) return
        val requestFragment = RequestFragment()
        requestFragment.permissions = permissions.toTypedArray()
        requestFragment.callback = callback
        manager.beginTransaction().add(requestFragment, RequestFragment.TAG).commitNowAllowingStateLoss()
    }

    /** Headless fragment that runs one system permission request. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: PermissionCallback? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            for (name in permissions) {
                if (result[name] == true) granted.add(name) else denied.add(name)
            }
            callback?.onPermissionResult(denied.isEmpty(), granted, denied)
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated after a process death, the request and its callback are gone.
            if (savedInstanceState != null || permissions.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(permissions)
        }

        companion object {
            const val TAG = "permission_requester"
        }
    }
}
