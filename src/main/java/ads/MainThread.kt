package ads

import android.os.Handler
import android.os.Looper

/**
 * A handler on the main looper; ListenerFactory makes a new one per call.
 */
class MainThread : Handler(Looper.getMainLooper())
