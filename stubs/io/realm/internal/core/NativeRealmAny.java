// Stand-in for Realm's NativeRealmAny (Realm's Java layer; the native value it wraps is kept in
// memory: Realm's native core can't load here).
package io.realm.internal.core;

public final class NativeRealmAny {

    private final Float value;

    public NativeRealmAny(Float value) {
        this.value = value;
    }

    public float asFloat() {
        return value;
    }
}
