// Stand-in for Realm's Java API (io.realm.annotations.PrimaryKey), written for this project: the
// in-memory Realm stand-in reads it at run time to find the key that copyToRealmOrUpdate matches on.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
