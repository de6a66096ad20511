// Stand-in for Pangle's plugin host (com.bytedance.pangle.Zeus): no plugin is installed here.
package com.bytedance.pangle;

public final class Zeus {
    private Zeus() {
    }

    /** Installed version of the plugin, or -1 when none is installed. */
    public static int getInstalledPluginVersion(String pluginPackageName) {
        return -1;
    }
}
