/*
 * Base fragment that logs each lifecycle step together with the host activity's title. It also
 * gives subclasses a typed accessor to the host activity.
 */
package com.zenlefen.fittobe.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zenlefen.fittobe.util.LogUtils;

public abstract class BaseFragment extends Fragment {

    private static final String TAG = LogUtils.makeTag(BaseFragment.class);

    /**
     * The host must be a BaseActivity. The T chosen by the caller is not checked here, so a wrong
     * type fails with ClassCastException where the result is assigned.
     */
    public <T extends BaseActivity> T getBaseActivity() {
        return (T) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle log calls getTitle on the host activity, so it relies on getActivity
        // returning an activity at that point.
        LogUtils.LOGD(TAG, "title=" + this.getBaseActivity().getTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.LOGD(TAG, "title=" + this.getBaseActivity().getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.LOGD(TAG, "title=" + this.getBaseActivity().getTitle());
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.LOGD(TAG, "title=" + this.getBaseActivity().getTitle());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.LOGD(TAG, "title=" + this.getBaseActivity().getTitle());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.LOGD(TAG, "title=" + this.getBaseActivity().getTitle());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs the fragment's tag and the visibility flag instead of the activity title.
        LogUtils.LOGD(TAG, "title=" + this.getTag() + ":" + isVisibleToUser);
    }
}
