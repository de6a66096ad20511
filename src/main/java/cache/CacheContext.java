/*
 * Empty interface that types the context field held by NetworkFileCache.
 */
package cache;

public interface CacheContext {
}
