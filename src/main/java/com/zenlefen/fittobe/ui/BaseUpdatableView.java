/*
 * Contract for views that receive their presenter through setPresenter.
 */
package com.zenlefen.fittobe.ui;

public interface BaseUpdatableView<T> {
    void setPresenter(T presenter);
}
