package app.promotion;

/**
 * Device and locale values the subscription module asks the app for.
 */
public interface TimerCallback {
    String getDefaultValue();

    void onReady();

    String getAndroidId();

    String getLanguage();
}
