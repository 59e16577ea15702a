// Stand-in for Realm's RealmException (Realm's Java layer; its native core can't load here).
package io.realm.exceptions;

/** A Realm operation that is not allowed. */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
