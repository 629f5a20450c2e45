/*
 * Base presenter that holds its view and a CompositeDisposable. attachView creates a fresh
 * composite; detachView clears it and drops the view, so calling detachView before attachView
 * throws NullPointerException.
 */
package com.zenlefen.fittobe.ui;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V extends BaseUpdatableView> {

    protected CompositeDisposable compositeDisposable;
    protected V view;

    public void attachView(V view) {
        this.compositeDisposable = new CompositeDisposable();
        this.view = view;
    }

    public void detachView() {
        this.compositeDisposable.clear();
        this.view = null;
    }
}
