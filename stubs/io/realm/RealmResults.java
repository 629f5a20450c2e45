// Stand-in for Realm's Java API (io.realm.RealmResults), written for this project. A read-only
// live list: each read runs the query again over the in-memory store, and iteration walks a
// snapshot, so deleting while iterating is safe.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private final Predicate<Object> filter;

    RealmResults(Realm.Store store, Class<E> clazz, Predicate<Object> filter) {
        this.store = store;
        this.clazz = clazz;
        this.filter = filter;
    }

    private List<E> snapshot() {
        return store.find(clazz, filter);
    }

    @Override
    public E get(int location) {
        return snapshot().get(location);
    }

    @Override
    public int size() {
        return snapshot().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(snapshot()).iterator();
    }

    /** Deletes every matching object; only inside a write transaction. Returns whether any was deleted. */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> objects = snapshot();
        for (E object : objects) {
            store.remove(object);
        }
        return !objects.isEmpty();
    }
}
