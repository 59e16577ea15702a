// Stand-in for Realm's RealmAny under its shrunk name (Realm's Java layer; its native core can't
// load here); only its type enum is used.
package io.realm;

public final class o0_2 {

    /** The type of a RealmAny value. */
    public enum a_2 {
        FLOAT
    }
}
