// Stand-in for Realm's ImportFlag (Realm's Java layer; its native core can't load here). The
// stand-in takes no flags, so there are none.
package io.realm;

/** How an object is copied into a Realm. */
public enum ImportFlag {
}
