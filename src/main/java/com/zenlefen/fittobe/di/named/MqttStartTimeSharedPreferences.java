/*
 * Runtime-retained javax.inject qualifier that sets one injected binding apart from others of the
 * same type. It has no members.
 */
package com.zenlefen.fittobe.di.named;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
@SuppressWarnings("unused")
public @interface MqttStartTimeSharedPreferences {
}
