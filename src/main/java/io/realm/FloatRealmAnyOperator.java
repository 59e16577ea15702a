package io.realm;

import io.realm.internal.core.NativeRealmAny;

// RealmAny value holding a float
final class FloatRealmAnyOperator extends PrimitiveRealmAnyOperator {

    FloatRealmAnyOperator(NativeRealmAny nativeRealmAny) {
        // Holds the float tagged FLOAT. createNativeRealmAny() builds a fresh native value from it.
        super(nativeRealmAny.asFloat(), RealmAny.Type.FLOAT, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(getValue(Float.class));
    }
}
