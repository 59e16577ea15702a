// Stand-in for Realm's RealmList (Realm's Java layer; its native core can't load here).
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of models: unmanaged, it holds the objects; managed, it is a row's link list and its
 * elements are proxies of the linked rows.
 */
public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    /** isManaged */
    public boolean c() {
        return osList != null;
    }

    @Override
    public E get(int index) {
        if (!c()) {
            return unmanagedList.get(index);
        }
        realm.h();
        return realm.mediator.newInstance(clazz, realm, realm.m.getTable(clazz.getSimpleName()).u(osList.getRowKey(index)));
    }

    @Override
    public int size() {
        return c() ? (int) osList.Y() : unmanagedList.size();
    }

    /** Appends; a managed list takes only objects managed by its Realm. */
    @Override
    public boolean add(E object) {
        if (!c()) {
            return unmanagedList.add(object);
        }
        realm.h();
        osList.l(((RealmObjectProxy) object).b().f().E());
        return true;
    }

    @Override
    public void clear() {
        if (!c()) {
            unmanagedList.clear();
            return;
        }
        realm.h();
        osList.J();
    }
}
