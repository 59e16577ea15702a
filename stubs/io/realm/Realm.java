// Stand-in for Realm's Realm (Realm's Java layer, with its data in memory: Realm's native core
// can't load here). A Realm is made on the module mediator of its models.
package io.realm;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.EnumSet;
import java.util.HashMap;

public final class Realm extends BaseRealm {

    public Realm(String path, RealmProxyMediator mediator) {
        super(path, mediator);
    }

    /** A managed copy of an object and of the objects it links to. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        return mediator.copyOrUpdate(this, object, false, new HashMap<>(), EnumSet.noneOf(ImportFlag.class));
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(clazz.getSimpleName());
    }
}
