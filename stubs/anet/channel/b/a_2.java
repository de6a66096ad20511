// Stand-in for the Alibaba network SDK's cache store type (anet.channel.b): the project's CacheStore under the SDK's name.
package anet.channel.b;

import app.cache.CacheStore;

public interface a_2 extends CacheStore {
}
