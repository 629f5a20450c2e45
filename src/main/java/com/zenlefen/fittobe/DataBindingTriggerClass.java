/*
 * Declares an empty public class with no members.
 */
package com.zenlefen.fittobe;

public class DataBindingTriggerClass {
}
