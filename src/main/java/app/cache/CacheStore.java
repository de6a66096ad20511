/*
 * Key-value store contract for cached entries holding headers, MIME type, bytes and two times.
 */
package app.cache;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface CacheStore {
    public static final class CacheEntry implements Serializable {
        public Map<String, List<String>> headers;
        public String mimeType;

        public byte[] data;
        public long timestamp;

        public long expiresAt;

        public CacheEntry() {
            // The shared empty map is immutable, so assign a new map rather than adding headers to
            // it.
            this.headers = Collections.EMPTY_MAP;
        }
    }

    void clear();

    CacheEntry get(String str);

    void put(String str, CacheEntry cacheEntry);

    void remove(String str);
}
