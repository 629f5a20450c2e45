/*
 * Shows the signed-in user's profile and their sales, fetched for the user's id from the user
 * repository. The response is split: the user detail fills the profile fields, and the sales list
 * is sorted, filtered and turned into one button per sale inside a flexbox. Focusing a button
 * renders that sale into the one shared detail area held by the binding field. That area covers
 * the usage period or count with a progress bar, holding dates and limits, the coach and the
 * locker. The first button requests focus so that a sale is shown without a tap.
 */
package com.zenlefen.fittobe.ui.navigation;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityMySalesBinding;
import com.zenlefen.fittobe.databinding.ButtonGoodsBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.sns.SaleHelper;
import com.zenlefen.fittobe.network.model.LockerAssign;
import com.zenlefen.fittobe.network.model.Sale;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserCompany;
import com.zenlefen.fittobe.network.model.UserDetail;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserSalesResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MySalesActivity extends BaseActivity {

    private static final String TAG = LogUtils.makeTag(MySalesActivity.class);

    /**
     * Set from the response's user detail, or null when the response carries none.
     */
    User customer;

    /**
     * Single binding for the whole screen; every button's focus handler writes into the same
     * detail views through it.
     */
    ActivityMySalesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_sales);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        // The repository's current user supplies both the title and the id used for the sales
        // request.
        User tmpUser = GlobalApplication.getInstance().getUserRepository().getUser();
        setTitle(tmpUser.getFullname());
        // The request runs on the io scheduler and is observed on the main thread, because both
        // callbacks touch views.
        GlobalApplication.getInstance().getUserRepository().getSales(tmpUser.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<UserSalesResponse>(this) {
                    @Override
                    public void onResponse(UserSalesResponse response) {
                        UserDetail userDetail = response.getUserDetail();
                        customer = userDetail != null ? userDetail.getUser() : null;

                        List<Sale> sales = response.getSales();

                        // Each part of the response is bound only when present, so a missing user
                        // detail still lets the sales show, and the reverse.
                        if(userDetail != null) {
                            bindUserDetail(userDetail);
                        }

                        if(sales != null) {
                            bindSales(sales);
                        }
                    }

                    @Override
                    public void onError(int statusCode, Throwable e) {
                        FDialog.showNetworkDialog(MySalesActivity.this, statusCode, e);
                    }
                });
    }

    private void bindUserDetail(UserDetail userDetail) {
        User user = userDetail.getUser();
        UserCompany userCompany = userDetail.getUserCompany();

        Glide
                .with(this)
                .load(user.getImageUrl())
                .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.bg_noimg_m))
                .into(binding.profileImage);

        // Only the exact value "F" picks the female label; any other value, null included, shows
        // male.
        binding.gender.setText(getString("F".equals(user.getGender()) ? R.string.female : R.string.male));

        Integer age = user.getAge();
        binding.age.setText(age != null ? age.toString() : "-");
        binding.cellphone.setText(user.getCellTel());
        binding.email.setText(user.getEmail());

        // The since-date line is written only when a pay date exists; otherwise the view keeps its
        // layout text.
        if(userCompany != null && userCompany.getPayDate() != null) {
            binding.payDate.setText(getString(R.string.since) + " " + DateHelper.getDisplayDate(userCompany.getPayDate()));
        }
    }

    private void bindSales(List<Sale> sales) {
        boolean exist = false;
        List<Sale> saleList = new ArrayList<>();
        // Orders sales by goods category, then by start date inside a category. The comparison is
        // on the values returned by the getters, so both must be non-null. blockingGet is fine
        // here because sorting an in-memory list completes at once.
        List<Sale> sortedSales = Observable.fromIterable(sales).sorted((o1, o2) -> {
            if(o1.getGoodsCategory().equals(o2.getGoodsCategory())) {
                return o1.getStartDate().compareTo(o2.getStartDate());
            }
            return o1.getGoodsCategory().compareTo(o2.getGoodsCategory());
        }).toList().blockingGet();
        // Once a valid sale is found only valid sales are kept; otherwise up to three invalid ones are shown
        for(int i = 0; i < sortedSales.size(); i++) {
            Sale sale = sortedSales.get(i);
            if(SaleHelper.isValid(sale)) {
                if(!exist) {
                    saleList.clear();
                }
                saleList.add(sale);
                exist = true;
            } else {
                // The size check passes at sizes 0, 1 and 2, so at most three invalid sales are
                // collected before any valid one appears.
                if(!exist && saleList.size() <= 2) {
                    saleList.add(sale);
                }
            }
        }

        if(!CollectionUtils.isEmpty(saleList)) {
            for(int i = 0; i < saleList.size(); i++) {
                // Only the first button is created as selected, so only it asks for focus and
                // fills the detail area.
                createGoodsButton(saleList.get(i), i == 0);
            }
        }
    }

    /**
     * Renders one sale into the shared detail views. It returns before touching any view if either
     * contract date fails to parse, so the previous sale's values stay on screen.
     */
    private void bindSale(Sale sale) {
        long now = System.currentTimeMillis();
        long startDate;
        long endDate;
        try {
            startDate = DateHelper.SDF_STANDARD_DATE.parse(sale.getStartDate()).getTime();
            endDate = DateHelper.SDF_STANDARD_DATE.parse(sale.getEndDate()).getTime();
        } catch (ParseException e) {
            LogUtils.LOGE(TAG, "Parse Sale start,end Date", e);
            return;
        }

        binding.registerType.setText(sale.getJoinStatusName());
        binding.period.setText(DateHelper.SDF_SIMPLE_DATE.format(new Date(startDate)) + " ~ " + DateHelper.SDF_SIMPLE_DATE.format(new Date(endDate)));
        binding.price.setText("(" + String.format(getString(R.string.format_won), sale.getRequestAmount().longValue()) + ")");

        float percent = 0;
        // Criteria 1 shows remaining count when a positive contract count exists and otherwise a
        // day-based period. Criteria 2 is always count-based. For any other criteria the percent
        // stays 0.
        if(IntegerUtils.isEquals(sale.getCriteria(), 1)) {
            if(sale.getContractCount() != null && sale.getContractCount() > 0) {
                // Used fraction of the contract, e.g. contract 10 and remain 4 give (10 - 4) / 10
                // = 0.6, shown as 60%.
                percent = (float) (sale.getContractCount() - sale.getRemainCount()) / (float) sale.getContractCount();
                binding.remaining.setText(R.string.remaining_count_2);
                binding.remainingCount.setText(String.format(getString(R.string.remaining_count_format), sale.getContractCount(), sale.getRemainCount()));

                if(sale.getFreePtRemainCount() != null && sale.getFreePtRemainCount() > 0) {
                    binding.freePtCount.setVisibility(View.VISIBLE);
                    binding.freePtCount.setText(String.format("(무료 PT: %d회 중 %d회 남았음)", sale.getFreePtCount(), sale.getFreePtRemainCount()));
                } else {
                    binding.freePtCount.setVisibility(View.GONE);
                }
            } else {
                // Before the start date the percent stays 0, after the end it is 1, and in between
                // it is the elapsed share.
                if(startDate < now) {
                    if(now < endDate) {
                        // Elapsed share truncated to four decimals, e.g. day 10 of a 29-day span
                        // gives 0.3448.
                        percent = new BigDecimal(now - startDate).divide(new BigDecimal(endDate - startDate), 4, BigDecimal.ROUND_DOWN).floatValue();
                    } else {
                        percent = 1.0f;
                    }

                }
                binding.remaining.setText(R.string.remaining_day_2);
                // Dividing by 24 and then by milliseconds per hour turns the span into whole days,
                // truncated; the +1 counts both end dates. A start and end 29 days apart gives 30.
                long totalDay = ((endDate - startDate) / 24 / (1000 * 60 * 60)) + 1;
                // Until the start date every day remains; after it, whole days left to the end
                // date plus one, e.g. 19 days left gives 20.
                long remainingDay = now >= startDate ? ((endDate - now) / 24 / (1000 * 60 * 60)) + 1 : totalDay;
                // After the end date the difference goes negative, e.g. three full days past gives
                // -3 + 1 = -2, which is clamped to 0.
                if(remainingDay < 0) {
                    remainingDay = 0;
                }
                binding.remainingCount.setText(String.format(getString(R.string.remaining_day_format), totalDay, remainingDay));

                if(sale.getFreePtRemainCount() != null && sale.getFreePtRemainCount() > 0) {
                    binding.freePtCount.setVisibility(View.VISIBLE);
                    binding.freePtCount.setText(String.format("(무료 PT: %d회 중 %d회 남았음)", sale.getFreePtCount(), sale.getFreePtRemainCount()));
                } else {
                    binding.freePtCount.setVisibility(View.GONE);
                }
            }

            // Hidden only in the criteria 1 branch; the criteria 2 branch leaves its visibility
            // unchanged.
            binding.extensionCountContainer.setVisibility(View.GONE);
        } else if(IntegerUtils.isEquals(sale.getCriteria(), 2)) {
            if(sale.getContractCount() != null && sale.getContractCount() > 0) {
                percent = (float) (sale.getContractCount() - sale.getRemainCount()) / (float) sale.getContractCount();
            }
            binding.remaining.setText(R.string.remaining_count_2);
            binding.remainingCount.setText(String.format(getString(R.string.remaining_count_format), sale.getContractCount(), sale.getRemainCount()));

            if(sale.getFreePtRemainCount() != null && sale.getFreePtRemainCount() > 0) {
                binding.freePtCount.setVisibility(View.VISIBLE);
                binding.freePtCount.setText(String.format("(무료 PT: %d회 중 %d회 남았음)", sale.getFreePtCount(), sale.getFreePtRemainCount()));
            } else {
                binding.freePtCount.setVisibility(View.GONE);
            }
        }

        ConstraintLayout.LayoutParams percentLayoutParam = (ConstraintLayout.LayoutParams) binding.progressPercent.getLayoutParams();
        // The same fraction places the percent label along the track via horizontal bias and sets
        // the bar's width share, so label and bar end line up.
        percentLayoutParam.horizontalBias = percent;
        binding.progressPercent.setLayoutParams(percentLayoutParam);
        binding.progressPercent.setText((int) (percent * 100) + "%");

        ConstraintLayout.LayoutParams progressLayoutParam = (ConstraintLayout.LayoutParams) binding.progressBar.getLayoutParams();
        progressLayoutParam.matchConstraintPercentWidth = percent;
        binding.progressBar.setLayoutParams(progressLayoutParam);

        String coachName = sale.getCoachName();
        binding.coachName.setText(!StringUtils.isNotEmpty(coachName) ? getString(R.string.none) : coachName);

        // Hidden first so a sale without a current hold does not keep the previous sale's hold
        // dates visible.
        binding.holdingContainer.setVisibility(View.GONE);

        String holdStartDate = sale.getHoldStartDate();
        String holdEndDate = sale.getHoldEndDate();
        if(StringUtils.isNotEmpty(holdStartDate) && StringUtils.isNotEmpty(holdEndDate)) {
            long holdStart;
            long holdEnd;
            try {
                holdStart = DateHelper.SDF_STANDARD_DATE.parse(holdStartDate).getTime();
                holdEnd = DateHelper.SDF_STANDARD_DATE.parse(holdEndDate).getTime();

                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(holdEnd);
                // Adding a day to the hold end keeps the hold shown through the whole of its last
                // day.
                cal.add(Calendar.DATE, 1);

                if(cal.getTimeInMillis() > System.currentTimeMillis()) {
                    // Same whole-day count as the contract period, e.g. a hold from the 1st to the
                    // 10th gives 10 days.
                    long totalDay = ((holdEnd - holdStart) / 24 / (1000 * 60 * 60)) + 1;
                    String period = "(" + String.format(getString(R.string.total_day_period_format), totalDay) + ")";

                    binding.holdingContainer.setVisibility(View.VISIBLE);
                    binding.holdingPeriod.setText(DateHelper.SDF_SIMPLE_DATE.format(new Date(holdStart)) + " ~ " + DateHelper.SDF_SIMPLE_DATE.format(new Date(holdEnd)) + " " + period);
                }
            } catch (ParseException e) {
                LogUtils.LOGE(TAG, "Parse Sale Holding start,end Date", e);
            }
        }

        Integer holdLimit = sale.getHoldLimit();
        // Missing counts become 0 so the subtractions below cannot fail on null.
        int holdCount = IntegerUtils.getValueIfNullZero(sale.getHoldCount());
        int holdPeriod = IntegerUtils.getValueIfNullZero(sale.getHoldPeriod());
        int holdDay = IntegerUtils.getValueIfNullZero(sale.getHoldDay());

        String holdingState = "";
        // A positive limit shows limit and period with what is left, e.g. limit 3, count 1, period
        // 30 and day 10 leave 2 holds and 20 days. A limit of 0 shows counts used without a limit,
        // -1 shows that holding is impossible, and null or any other negative leaves the text
        // empty.
        if(holdLimit != null) {
            if(holdLimit > 0) {
                holdingState = String.format(getString(R.string.holding_state_format)
                        , holdLimit
                        , holdPeriod
                        , holdLimit - holdCount
                        , holdPeriod - holdDay);
            } else if(holdLimit == 0) {
                holdingState = String.format(getString(R.string.holding_unlimited_format)
                        , holdCount
                        , holdDay);
            } else if (holdLimit == -1) {
                holdingState = getString(R.string.holding_impossible);
            }
        }

        binding.holdingState.setText(holdingState);

        LockerAssign lockerAssign = sale.getLockerAssign();
        // A locker is shown only with a non-empty block name and a number; container and password
        // visibility are switched together.
        boolean lockerExist = lockerAssign != null && StringUtils.isNotEmpty(lockerAssign.getBlockName()) && lockerAssign.getNo() != null;
        binding.lockerContainer.setVisibility(lockerExist ? View.VISIBLE : View.GONE);
        binding.lockPassword.setVisibility(!lockerExist ? View.GONE : View.VISIBLE);
        if(lockerExist) {
            binding.lockerInfo.setText(sale.getLockerAssign().getBlockName() + " " + sale.getLockerAssign().getNo());
            String password = sale.getLockerAssign().getPassword();
            // An empty or null password is shown with the unassigned label instead.
            password = StringUtils.isEmpty(password) ? getString(R.string.unassigned) : password;
            binding.lockPassword.setText(getString(R.string.password) + " " + password);
        }
    }

    /**
     * Inflates a goods button attached directly to the flexbox, so buttons appear in creation
     * order. It also wires click and focus so that focusing a button shows its sale.
     */
    private ButtonGoodsBinding createGoodsButton(Sale sale, boolean selected) {
        ButtonGoodsBinding buttonGoodsbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.button_goods, binding.flexboxGoods, true);

        // Company confirm type is read for every button; it only matters for the approval
        // background branch.
        Integer confirmType = GlobalApplication.getInstance().getUserRepository().getCompany().getConfirmType();

        // The checks run in order, so join status 4 wins over 5, and both win over the approval
        // background. The approval background needs confirm type 2 and an approval that is present
        // but neither 1 nor 2.
        if (IntegerUtils.isEquals(sale.getJoinStatus(), 4)) {
            buttonGoodsbinding.goods.setBackgroundResource(R.drawable.selector_goods_overdue);
        } else if(IntegerUtils.isEquals(sale.getJoinStatus(), 5)) {
            buttonGoodsbinding.goods.setBackgroundResource(R.drawable.selector_goods_expire);
        } else if(confirmType != null
                && confirmType == 2
                && sale.getApproval() != null
                && !IntegerUtils.isEquals(sale.getApproval(), 1)
                && !IntegerUtils.isEquals(sale.getApproval(), 2)) {
            buttonGoodsbinding.goods.setBackgroundResource(R.drawable.selector_goods_approval);
        }

        buttonGoodsbinding.goods.setText(sale.getGoodsName() + " " + sale.getMainIndexName());
        // A click only ever turns selection on; turning it off happens in the focus handler when
        // another button takes focus.
        buttonGoodsbinding.goods.setOnClickListener(view -> {
            if(!buttonGoodsbinding.goods.isSelected()) {
                buttonGoodsbinding.goods.setSelected(true);
            }
        });

        buttonGoodsbinding.goods.setOnFocusChangeListener((view, hasFocus) -> {
            buttonGoodsbinding.goods.setSelected(hasFocus);
            if(hasFocus) {
                // The sale is read back from the button's binding, not captured, so the handler
                // shows whatever sale the binding holds when focus arrives.
                bindSale(buttonGoodsbinding.getSale());
            }
        });
        // The sale must be stored in the binding before focus is requested below, so the focus
        // handler finds it when it calls bindSale.
        buttonGoodsbinding.setVariable(24, sale);

        if(selected) {
            buttonGoodsbinding.goods.requestFocus();
        }

        return buttonGoodsbinding;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled, by closing the screen; every other item returns false
        // without calling the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                this.finish();
                return true;
        }
        return false;
    }
}
