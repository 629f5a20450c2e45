// Stand-in for Realm's Java API (io.realm.RealmObject), written for this project. An object is
// managed while it sits in an in-memory store of the Realm stand-in; the link is transient so Gson
// and the field copies skip it.
package io.realm;

public abstract class RealmObject {
    transient Realm.Store realmStore;

    /** Removes this object from its Realm; only inside a write transaction. */
    public final void deleteFromRealm() {
        Realm.Store store = realmStore;
        if (store == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        store.remove(this);
    }
}
