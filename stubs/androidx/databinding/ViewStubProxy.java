// Stand-in for the androidx data-binding runtime (androidx.databinding.ViewStubProxy), written for
// this project. Wraps a ViewStub of a binding; when the stub inflates, the inflated view is bound
// (when its layout is a data-binding layout) and the containing binding is invalidated so that its
// next pass also runs the new binding. After inflation getViewStub() returns null.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private View mRoot;
    private ViewDataBinding mContainingBinding;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mRoot = inflated;
            DataBindingComponent component = mContainingBinding != null
                    ? mContainingBinding.mBindingComponent : DataBindingUtil.getDefaultComponent();
            mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
            mViewStub = null;
            if (mContainingBinding != null) {
                mContainingBinding.invalidateAll();
            }
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    /** The inflated view, or null before inflation. */
    public View getRoot() {
        return mRoot;
    }

    /** The binding of the inflated layout; null before inflation or for a layout without binding. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub, or null once it has been inflated. */
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
