// Stand-in for Realm's RealmObjectProxy (Realm's Java layer; its native core can't load here).
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/** What Realm's generated proxies implement. */
public interface RealmObjectProxy extends RealmModel {

    /** Binds the proxy to what the thread's object context holds. */
    void a();

    /** The proxy's state. */
    ProxyState<?> b();

    /** A detached copy and the smallest depth it was made at. */
    final class CacheData {

        public int a;
        public final RealmModel b;

        public CacheData(int minDepth, RealmModel object) {
            this.a = minDepth;
            this.b = object;
        }
    }
}
