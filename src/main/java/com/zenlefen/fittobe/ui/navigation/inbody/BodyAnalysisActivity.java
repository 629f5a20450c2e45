/*
 * Fetches one record per request and rebinds a single fixed pager page with it. The arrow
 * listeners read pageIndex and pageCount to stop at either end. setDate updates those counters,
 * the arrows' visibility and pageStandardDate, which anchors the next request. requestUserBody
 * reads pageStandardDate before setDate overwrites it from the response. A failed request shows a
 * network dialog whose callback closes the activity.
 */
package com.zenlefen.fittobe.ui.navigation.inbody;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityBodyAnalysisBinding;
import com.zenlefen.fittobe.databinding.ViewBodyAnalysisBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.network.model.UserBody;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserBodiesResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;

import java.util.List;

/**
 * Shows the user's body composition (InBody) records one at a time, newest first. The arrows
 * fetch the neighbouring record from the server, paged like FMSActivity: one record per request,
 * anchored on the shown record's standardDate.
 */
public class BodyAnalysisActivity extends BaseActivity {

    ActivityBodyAnalysisBinding binding;
    ViewBodyAnalysisBinding bodyView;
    private String pageStandardDate = "";
    /**
     * Starts at -1 so the first forward load in onCreate moves it to 0, the newest record.
     */
    private int pageIndex = -1;
    /**
     * Zero means no total has been seen yet, and setDate skips the index shift while it is zero.
     */
    private int pageCount = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_body_analysis);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        setTitle(getString(R.string.inbody_analysis));

        // Members only read their records.
        binding.inputTestResultBtn.setVisibility(View.GONE);

        // Each arrow's touch area grows by 40dp on every side; setTouch posts the work, so the hit
        // rect is read after layout.
        UIUtils.setTouch(binding.prevArrow, UIUtils.dpToIntPx(this, 40));
        UIUtils.setTouch(binding.nextArrow, UIUtils.dpToIntPx(this, 40));

        binding.prevArrow.setOnClickListener(v -> {
            // The index check stops a tap from fetching past the newest record.
            if (pageIndex > 0) {
                requestUserBody(false);
            }
        });

        binding.nextArrow.setOnClickListener(v -> {
            // pageCount - 1 is the last valid index; tapping there does nothing.
            if (pageIndex < pageCount - 1) {
                requestUserBody(true);
            }
        });

        // One page, rebound with each fetched record; pages change only through the arrows.
        bodyView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_body_analysis, binding.viewPager, false);
        // The adapter always hands back the same bodyView root with a count of 1, so every record
        // reuses one inflated layout.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(bodyView.getRoot());
                return bodyView.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        binding.viewPager.setSwipeable(false);

        // The first load uses the empty anchor and forward, taking pageIndex from -1 to 0.
        requestUserBody(true);
    }

    /**
     * forward moves to the older record (type 0), backward to the newer one (type 1). An empty
     * pageStandardDate on the first load returns the newest record.
     */
    private void requestUserBody(boolean forward) {

        GlobalApplication.getInstance().getUserRepository().getUserBodies(pageStandardDate, forward, new RestApiObserver<UserBodiesResponse>(this) {
            @Override
            public void onResponse(UserBodiesResponse response) {

                List<UserBody> userBodies = response.getUserBodies();

                // With no record, setDate is not called, so the index, count, anchor and arrow
                // visibility keep their previous values.
                if (CollectionUtils.isEmpty(userBodies)) {

                    binding.fmsNoRecord.setVisibility(View.VISIBLE);
                    binding.fmsContainer.setVisibility(View.GONE);
                } else {

                    binding.fmsNoRecord.setVisibility(View.GONE);
                    binding.fmsContainer.setVisibility(View.VISIBLE);

                    // Only the first element is used, since each request returns one record.
                    UserBody userBody = userBodies.get(0);

                    setDate(userBody, forward);

                    bodyView.setUserBody(userBody);
                    bodyView.executePendingBindings();
                }
            }

            @Override
            public void onError(int code, Throwable e) {

                // Dismissing the dialog finishes the activity, so a failed load never leaves a
                // half-filled screen.
                FDialog.showNetworkDialog(BodyAnalysisActivity.this, code, e, (v) -> {

                    finish();
                });
            }
        });
    }

    private void setDate(UserBody userBody, boolean forward) {

        // When the server's total changed since the last fetch, the index is shifted by the
        // difference so the counter stays aligned, as in FMSActivity.setDate().
        Integer totalCount = userBody.getTotalCount();
        // A null total leaves pageCount as it was, and only the index step below applies.
        if (totalCount != null) {

            if (pageCount != 0 && pageCount != totalCount) {

                // For example, with pageCount 5, pageIndex 2 and a new total of 6, the index
                // becomes 3; a forward step then makes it 4.
                pageIndex += (totalCount - pageCount);
            }

            pageCount = totalCount;
        }

        // The step matches the direction that was requested, after any shift.
        pageIndex = forward ? pageIndex + 1 : pageIndex - 1;

        binding.prevArrow.setVisibility(pageIndex > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.nextArrow.setVisibility(pageIndex < pageCount - 1 ? View.VISIBLE : View.INVISIBLE);

        pageStandardDate = userBody.getStandardDate();

        // With pageIndex 0 and pageCount 5, the counter reads "(1/5)".
        binding.date.setText(DateHelper.getDisplayDate(userBody.getStandardDate()) + " (" + (pageIndex + 1) + "/" + pageCount + ")");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen rather than navigating to a parent.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
