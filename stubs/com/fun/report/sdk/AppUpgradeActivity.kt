// Stand-in for the report SDK's app-upgrade screen (com.fun.report.sdk.AppUpgradeActivity): no upgrade is ever offered here,
// so the screen closes at once.
package com.`fun`.report.sdk

import android.app.Activity
import android.os.Bundle

class AppUpgradeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
