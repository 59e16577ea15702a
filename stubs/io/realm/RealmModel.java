// Stand-in for Realm's RealmModel (Realm's Java layer; its native core can't load here).
package io.realm;

/** What every Realm model is. */
public interface RealmModel {
}
