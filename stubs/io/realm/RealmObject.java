// Stand-in for Realm's RealmObject (Realm's Java layer; its native core can't load here).
package io.realm;

import io.realm.internal.RealmObjectProxy;

/** The base class of Realm models. */
public abstract class RealmObject implements RealmModel {

    /** Whether the object is a proxy bound to a row of a Realm. */
    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    /** Whether the object is bound to a frozen Realm. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().isFrozen();
    }
}
