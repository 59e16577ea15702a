// Stand-in for Realm's operator of a primitive RealmAny value, under its shrunk name (Realm's Java
// layer; its native core can't load here).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

abstract class i0_2 {

    private final Object value;

    /** The value, tagged with its type and held by a native value; the stand-in keeps the value. */
    i0_2(Object value, o0_2.a_2 type, NativeRealmAny nativeRealmAny) {
        this.value = value;
    }

    /** The value, as clazz. */
    <T> T g(Class<T> clazz) {
        return clazz.cast(value);
    }

    /** A new native value holding this value. */
    protected abstract NativeRealmAny a();
}
