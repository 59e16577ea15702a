// Stand-in for Realm's OsObjectSchemaInfo (Realm's Java layer; its native core can't load here).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/** The schema of one model: its columns in order; a column's key is its position. */
public final class OsObjectSchemaInfo {

    final String className;
    final List<String> names = new ArrayList<>();
    final List<RealmFieldType> types = new ArrayList<>();
    long primaryKey = -1;

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    long columnKey(String name) {
        return names.indexOf(name);
    }

    public static final class Builder {

        private final OsObjectSchemaInfo info;

        public Builder(String javaName, String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.info = new OsObjectSchemaInfo(className);
        }

        /**
         * Ignores isIndexed and isRequired, which Realm's builder keeps in the schema.
         */
        public void addPersistedProperty(String javaName, String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            if (isPrimaryKey) {
                info.primaryKey = info.names.size();
            }
            info.names.add(name);
            info.types.add(type);
        }

        /**
         * Drops linkedClassName, which Realm keeps as the target class of the link.
         */
        public void addPersistedLinkProperty(String javaName, String name, RealmFieldType type, String linkedClassName) {
            info.names.add(name);
            info.types.add(type);
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
