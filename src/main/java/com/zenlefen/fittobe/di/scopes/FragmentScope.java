/*
 * Runtime-retained javax.inject scope annotation: a component bound to it shares one instance per
 * scope lifetime.
 */
package com.zenlefen.fittobe.di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
