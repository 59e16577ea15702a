package io.realm;

import io.realm.internal.core.NativeRealmAny;

// RealmAny value holding a float
final class s_2 extends i0_2 {

    s_2(NativeRealmAny nativeRealmAny) {
        // Holds the float tagged FLOAT. a() builds a fresh native value from it.
        super(nativeRealmAny.asFloat(), o0_2.a_2.FLOAT, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(g(Float.class));
    }
}
