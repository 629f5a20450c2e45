// Stand-in for Realm's Java API (io.realm.RealmConfiguration), written for this project. A
// configuration only names the in-memory store it opens; there is no file and no schema to migrate.
package io.realm;

public class RealmConfiguration {
    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    public static class Builder {
        private final String name = "default.realm";

        /** Nothing is kept between runs, so there is never a migration to skip. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
