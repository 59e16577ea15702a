// Stand-in for Realm's RealmAny (Realm's Java layer; its native core can't load here); only its type
// enum is used.
package io.realm;

public final class RealmAny {

    /** The type of a RealmAny value. */
    public enum Type {
        FLOAT
    }
}
