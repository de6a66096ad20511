package app.subscribe.config;

import app.init.ModuleInitializer;

public abstract class CountDownSupport {
    // Touching the field forces the initializer class to load.
    static {
        ModuleInitializer moduleInitializer = ModuleInitializer.instance;
    }

    /**
     * Takes no arguments, so a finish carries no result data.
     */
    public interface OnFinishListener {
        void onFinish();
    }
}
