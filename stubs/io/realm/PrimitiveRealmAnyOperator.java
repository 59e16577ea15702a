// Stand-in for Realm's operator of a primitive RealmAny value (Realm's Java layer; its native core
// can't load here).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

abstract class PrimitiveRealmAnyOperator {

    private final Object value;

    /** The value, tagged with its type and held by a native value; the stand-in keeps the value. */
    PrimitiveRealmAnyOperator(Object value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.value = value;
    }

    /** The value, as clazz. */
    <T> T getValue(Class<T> clazz) {
        return clazz.cast(value);
    }

    /** A new native value holding this value. */
    protected abstract NativeRealmAny createNativeRealmAny();
}
