// Stand-in for Realm's ProxyState (Realm's Java layer; its native core can't load here).
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

/** The Realm and row a proxy is bound to. */
public final class ProxyState<E> {

    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    /** model is the proxy this state belongs to. */
    public ProxyState(E model) {
    }

    public void p(BaseRealm realm) {
        this.realm = realm;
    }

    public void q(Row row) {
        this.row = row;
    }

    public void m(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void o(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    /** setConstructionFinished */
    public void n() {
        underConstruction = false;
    }

    public BaseRealm e() {
        return realm;
    }

    public Row f() {
        return row;
    }

    /** isUnderConstruction */
    public boolean h() {
        return underConstruction;
    }

    public boolean c() {
        return acceptDefaultValue;
    }

    public List<String> d() {
        return excludeFields;
    }

    /** checkValidObject: value must be managed by this state's Realm. */
    public void b(RealmModel value) {
        if (!RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).b().e() != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
