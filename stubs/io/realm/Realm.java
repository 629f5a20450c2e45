// Stand-in for Realm's Java API (io.realm.Realm), written for this project. Realm's native library
// cannot load on the JVM under Robolectric, so this keeps objects in memory, one store per process
// and per RealmConfiguration name. Objects handed out are the stored ones, so field changes made
// inside a transaction persist; writes take a store-wide lock, and a cancelled transaction is
// rolled back.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

/**
 * The objects of each configuration live in memory for the whole process, and the stored objects
 * themselves are handed out rather than managed proxies. Unlike Realm, instances are not bound to
 * the thread that opened them.
 */
public class Realm {
    private static final Map<String, Store> stores = new HashMap<>();
    private static final ExecutorService asyncWriter = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /** Only the first call sets up the default configuration; later calls do nothing. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (!initialized) {
            initialized = true;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        synchronized (Realm.class) {
            if (defaultConfiguration == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            return new Realm(stores.computeIfAbsent(defaultConfiguration.getName(), name -> new Store()));
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    /** Blocks while another thread is writing, as only one write transaction runs at a time. */
    public void beginTransaction() {
        checkOpen();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.checkInTransaction();
        store.end(false);
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    public void cancelTransaction() {
        checkOpen();
        store.checkInTransaction();
        store.end(true);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (store.writeLock.isHeldByCurrentThread()) {
                store.end(true);
            }
            throw e;
        }
        if (store.writeLock.isHeldByCurrentThread()) {
            store.end(false);
        }
    }

    /**
     * Runs the transaction on a background thread with its own instance, so this instance may be
     * closed at once and the caller's thread needs no Looper. Async transactions run in call order.
     */
    public void executeTransactionAsync(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        Store target = store;
        // Nothing is returned, where Realm gives back a RealmAsyncTask that can cancel the write,
        // and no success or error callbacks can be passed.
        asyncWriter.execute(() -> {
            Realm realm = new Realm(target);
            try {
                realm.executeTransaction(transaction);
            } finally {
                realm.close();
            }
        });
    }

    /** Unmanaged copies, whose fields stay readable after this instance is closed. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        // Any object is copied, managed or not, and only one level deep: linked objects and lists
        // keep pointing at the stored ones. Realm instead rejects unmanaged objects and copies
        // linked objects too.
        for (E object : objects) {
            @SuppressWarnings("unchecked")
            E copy = newInstance((Class<E>) object.getClass());
            for (Field field : storedFields(object.getClass())) {
                write(field, copy, read(field, object));
            }
            copies.add(copy);
        }
        return copies;
    }

    /** Classes with a @PrimaryKey need a key value, which this form cannot give. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        store.checkInTransaction();
        if (primaryKey(clazz) != null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has a primary key; it cannot be created without a key value.");
        }
        E object = newInstance(clazz);
        store.add(object);
        return object;
    }

    /** Returns the stored object: the one with the same primary key, updated, or a new copy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        store.checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (object.realmStore == store) {
            return object;
        }
        Class<E> clazz = (Class<E>) object.getClass();
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no @PrimaryKey, so it cannot be updated.");
        }
        Object keyValue = read(key, object);
        synchronized (store) {
            List<E> same = store.find(clazz, stored -> Objects.equals(read(key, stored), keyValue));
            E managed = same.isEmpty() ? newInstance(clazz) : same.get(0);
            // Field values are copied as they are, so linked objects are not themselves stored or
            // updated, unlike in Realm, which copies or updates them as well.
            for (Field field : storedFields(clazz)) {
                write(field, managed, read(field, object));
            }
            if (same.isEmpty()) {
                store.add(managed);
            }
            return managed;
        }
    }

    /**
     * This only marks this instance as closed. Realm instead counts the open instances per thread
     * and refuses a close from another thread. Objects read through this instance also stay
     * readable after the close, which they do not in Realm.
     */
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    // ---- reflection over model fields ----

    static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isAnnotationPresent(Ignore.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : storedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : storedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** The objects of one configuration, by class, in insertion order. */
    static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        private Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        private Map<Class<?>, List<RealmObject>> tablesBefore;
        private Map<RealmObject, Object[]> valuesBefore;

        void checkInTransaction() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
        }

        /** Takes the write lock and remembers the data so that a cancel can restore it. */
        void begin() {
            writeLock.lock();
            synchronized (this) {
                tablesBefore = new HashMap<>();
                valuesBefore = new IdentityHashMap<>();
                for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                    tablesBefore.put(table.getKey(), new ArrayList<>(table.getValue()));
                    for (RealmObject object : table.getValue()) {
                        List<Field> fields = storedFields(object.getClass());
                        Object[] values = new Object[fields.size()];
                        for (int i = 0; i < values.length; i++) {
                            values[i] = read(fields.get(i), object);
                        }
                        valuesBefore.put(object, values);
                    }
                }
            }
        }

        void end(boolean rollback) {
            synchronized (this) {
                if (rollback) {
                    for (List<RealmObject> table : tables.values()) {
                        for (RealmObject object : table) {
                            object.realmStore = null;
                        }
                    }
                    tables = tablesBefore;
                    for (Map.Entry<RealmObject, Object[]> entry : valuesBefore.entrySet()) {
                        RealmObject object = entry.getKey();
                        List<Field> fields = storedFields(object.getClass());
                        for (int i = 0; i < fields.size(); i++) {
                            write(fields.get(i), object, entry.getValue()[i]);
                        }
                        object.realmStore = this;
                    }
                }
                tablesBefore = null;
                valuesBefore = null;
            }
            writeLock.unlock();
        }

        synchronized <E> List<E> find(Class<E> clazz, Predicate<Object> filter) {
            List<E> found = new ArrayList<>();
            for (RealmObject object : tables.getOrDefault(clazz, new ArrayList<>())) {
                if (filter.test(object)) {
                    found.add(clazz.cast(object));
                }
            }
            return found;
        }

        synchronized void add(RealmObject object) {
            tables.computeIfAbsent(object.getClass(), clazz -> new ArrayList<>()).add(object);
            object.realmStore = this;
        }

        synchronized void remove(RealmObject object) {
            tables.get(object.getClass()).removeIf(stored -> stored == object);
            object.realmStore = null;
        }
    }
}
