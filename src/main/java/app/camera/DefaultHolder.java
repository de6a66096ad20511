/*
 * Provides one shared instance and holds no state or behaviour.
 */
package app.camera;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
