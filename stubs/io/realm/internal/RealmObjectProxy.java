// Stand-in for Realm's Java API (io.realm.internal.RealmObjectProxy), written for this project.
// The in-memory stand-in makes no proxy classes, so no model object ever implements this.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
