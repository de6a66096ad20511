/*
 * Formats epoch-millisecond timestamps by pattern, caching one SimpleDateFormat per pattern in
 * each thread because instances are not thread-safe.
 */
package app.subscribe.ui;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public abstract class DateFormatter {
    public static final HashMapThreadLocal dateFormatCache = new HashMapThreadLocal();

    public static String formatDate(long timestamp, String pattern) {
        Map map = (Map) dateFormatCache.get();
        DateFormat dateFormat = (SimpleDateFormat) map.get(pattern);
        if (dateFormat == null) {
            // An invalid pattern throws here, so nothing is cached for it.
            dateFormat = new SimpleDateFormat(pattern);
            map.put(pattern, dateFormat);
        }
        return dateFormat.format(new Date(timestamp));
    }
}
