// Stand-in for Realm's RealmFieldType (Realm's Java layer; its native core can't load here).
package io.realm;

/** The kind of a column. */
public enum RealmFieldType {
    INTEGER,
    STRING,
    LIST
}
