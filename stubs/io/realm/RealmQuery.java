// Stand-in for Realm's Java API (io.realm.RealmQuery), written for this project. Conditions read
// the model's fields by name through reflection; all conditions must hold.
package io.realm;

import java.lang.reflect.Field;
import java.util.function.LongPredicate;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private Predicate<Object> filter = object -> true;

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, long value) {
        return whereNumber(fieldName, stored -> stored == value);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return whereNumber(fieldName, stored -> stored < value);
    }

    /** The results follow later changes to the store, as Realm's live results do. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(store, clazz, filter);
    }

    private RealmQuery<E> whereNumber(String fieldName, LongPredicate test) {
        Field field = Realm.field(clazz, fieldName);
        Class<?> type = field.getType();
        if (!(type == long.class || type == int.class || type == short.class || type == byte.class
                || Number.class.isAssignableFrom(type))) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a number field.");
        }
        filter = filter.and(object -> {
            Object value = Realm.read(field, object);
            return value != null && test.test(((Number) value).longValue());
        });
        return this;
    }
}
