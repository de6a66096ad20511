package app.download;

import java.util.TimeZone;

/**
 * Time zone stat event times are shifted to (China standard time, UTC+8).
 */
public final class ProductCountDownFactory {
    public static final TimeZone zone = TimeZone.getTimeZone("GMT+08:00");

    private ProductCountDownFactory() {
    }
}
