/*
 * Callback with no argument, invoked through call() with nothing passed.
 */
package com.zenlefen.fittobe.util.callback;

public interface EmptyCallback {

  public void call();

}
