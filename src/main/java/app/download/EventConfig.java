package app.download;

/**
 * Upload settings of EventUploader; none are set here.
 */
public final class EventConfig {
}
