/*
 * Function object whose every call returns Build.MODEL, the device model name.
 */
package app.ads.config

import android.os.Build

object DeviceModelProvider : () -> String by { Build.MODEL }
