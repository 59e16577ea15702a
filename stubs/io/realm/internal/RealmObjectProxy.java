// Stand-in for Realm's RealmObjectProxy (Realm's Java layer; its native core can't load here).
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/** What Realm's generated proxies implement. */
public interface RealmObjectProxy extends RealmModel {

    /** Binds the proxy to what the thread's object context holds. */
    void realm$injectObjectContext();

    /** The proxy's state. */
    ProxyState<?> realmGet$proxyState();

    /** A detached copy and the smallest depth it was made at. */
    final class CacheData {

        public int minDepth;
        public final RealmModel object;

        public CacheData(int minDepth, RealmModel object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
