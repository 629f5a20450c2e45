/*
 * Single-method callback that receives one value of type T.
 */
package com.zenlefen.fittobe.util.callback;

public interface Callback<T> {

  public void call(T returnVal);

}
