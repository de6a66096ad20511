/*
 * Callback contract: takes a string and a string map, returns a boolean.
 */
package app.cache;

import java.util.Map;

public interface CacheHandler {
    boolean handleCache(String str, Map<String, String> map);
}
