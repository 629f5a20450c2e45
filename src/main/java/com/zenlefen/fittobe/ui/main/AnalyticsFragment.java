/*
 * Shows a tab with three card lists (strength, cardiopulmonary and mobility) built from fixed
 * in-memory Data entries, plus a search field and a button that both open SearchMyWorkoutActivity.
 * onActivityCreated binds the layout that onCreateView inflated, fills one MovementAdapter per
 * list and attaches it. The adapter uses each entry's type as the RecyclerView view type and maps
 * it to one of three holder classes. All three extend MovementViewHolder, which draws a colored
 * outline on the card button and applies the margins the adapter stores on it before binding. Each
 * holder fills its card body by inflating a ViewStub once, when it is created.
 */
package com.zenlefen.fittobe.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.FragmentAnalysisBinding;
import com.zenlefen.fittobe.databinding.ViewAnalysisBinding;
import com.zenlefen.fittobe.databinding.ViewUserHistoryFmsBinding;
import com.zenlefen.fittobe.databinding.ViewUserHistoryOneCenterBinding;
import com.zenlefen.fittobe.databinding.ViewUserHistoryThreeBinding;
import com.zenlefen.fittobe.ui.TabBaseFragment;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.ui.main.analytics.SearchMyWorkoutActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AnalyticsFragment extends TabBaseFragment {
    private static final String TAG = LogUtils.makeTag(AnalyticsFragment.class);
    private FragmentAnalysisBinding binding;

    public static AnalyticsFragment newInstance() {
        return new AnalyticsFragment();
    }

    public AnalyticsFragment() {
        LogUtils.LOGD(TAG, "hashCode=" + hashCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would add it twice.
        return inflater.inflate(R.layout.fragment_analysis, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getView() returns the view built by onCreateView, which exists once this callback runs,
        // so the binding wraps that view rather than inflating a new one.
        binding = FragmentAnalysisBinding.bind(getView());

        binding.analysisInput.setOnClickListener(v -> startActivity(new Intent(getContext(), SearchMyWorkoutActivity.class)));
        binding.analysisBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), SearchMyWorkoutActivity.class)));


        // strength
        List<Data> strengthDataList = new ArrayList<>();
        // FrontSquat entries carry exactly three histories because ThreeHistoryViewHolder reads
        // indices 0 to 2, while PullUp entries need only index 0 for OneCenterHistoryViewHolder.
        strengthDataList.add(new Data("Front Squat", Type.FrontSquat, "", new ArrayList(Arrays.asList(new Data.History[]{new Data.History("1RM", "175lbs"), new Data.History("1RM", "175lbs"), new Data.History("1RM", "175lbs")}))));
        strengthDataList.add(new Data("PullUp", Type.PullUp, "", new ArrayList(Arrays.asList(new Data.History[]{new Data.History("MAX", "15")}))));
        strengthDataList.add(new Data("Front Squat", Type.FrontSquat, "", new ArrayList(Arrays.asList(new Data.History[]{new Data.History("1RM", "175lbs"), new Data.History("1RM", "175lbs"), new Data.History("1RM", "175lbs")}))));
        strengthDataList.add(new Data("PullUp", Type.PullUp, "", new ArrayList(Arrays.asList(new Data.History[]{new Data.History("MAX", "15")}))));
        MovementAdapter strengthAdapter = new MovementAdapter(strengthDataList);
        binding.strengthRecyclerview.setAdapter(strengthAdapter);


        // cardiopulmonary
        List<Data> cardiopulmonaryDataList = new ArrayList<>();
        // Running and Rowing entries each carry three histories for ThreeHistoryViewHolder; an
        // empty score such as the 5000 meter one is drawn by setScoreText as the none string in
        // red.
        cardiopulmonaryDataList.add(new Data("Rowing", Type.Rowing, "", new ArrayList(Arrays.asList(new Data.History[]{new Data.History("500 meter", "01:58"), new Data.History("2000 meter", "08:35"), new Data.History("5000 meter", "")}))));
        cardiopulmonaryDataList.add(new Data("Running", Type.Running, "", new ArrayList(Arrays.asList(new Data.History[]{new Data.History("400 meter", "0w:58"), new Data.History("8000 meter", "08:35"), new Data.History("5000 meter", "")}))));
        cardiopulmonaryDataList.add(new Data("Rowing", Type.Rowing, "", new ArrayList(Arrays.asList(new Data.History[]{new Data.History("500 meter", "01:58"), new Data.History("2000 meter", "08:35"), new Data.History("5000 meter", "")}))));
        cardiopulmonaryDataList.add(new Data("Running", Type.Running, "", new ArrayList(Arrays.asList(new Data.History[]{new Data.History("400 meter", "0w:58"), new Data.History("8000 meter", "08:35"), new Data.History("5000 meter", "")}))));
        MovementAdapter cardiopulmonaryAdapter = new MovementAdapter(cardiopulmonaryDataList);
        binding.cardiopulmonaryRecyclerview.setAdapter(cardiopulmonaryAdapter);




        // mobility
        List<Data> mobilityDataList = new ArrayList<>();
        // Adds four identical FMS entries; FMSViewHolder shows their date and only the first
        // history.
        for (int i = 0; i< 4; i++) {
            mobilityDataList.add(new Data("FMS", Type.FMS, "2017.03.05", new ArrayList(Arrays.asList(new Data.History[]{new Data.History("Total Score", "12")}))));
        }
        MovementAdapter mobilityAdapter = new MovementAdapter(mobilityDataList);
        binding.mobilityRecyclerview.setAdapter(mobilityAdapter);
    }

    /**
     * The values 0, 1 and 2 line up with the type argument that MovementViewHolder switches on to
     * choose the outline color.
     */
    interface Category {
        int Strength = 0;
        int Cardiopulmonary = 1;
        int Mobility = 2;
    }

    /**
     * These values are returned by getItemViewType, so each one needs a case in
     * onCreateViewHolder, and RecyclerView recycles holders only between entries with the same
     * value.
     */
    interface Type {
        int FMS = 4;
        int Running = 3;
        int Rowing = 2;
        int PullUp = 1;
        int FrontSquat = 0;
    }

    /**
     * One card: name labels the card button, date is shown only by the FMS card, and histories
     * supplies momentum and score pairs that the holders read by index.
     */
    static class Data {
        int type;
        String date;
        String name;
        List<History> histories;

        public Data(String name, int type, String date, List<History> histories) {
            this.name = name;
            this.type = type;
            this.date = date;
            this.histories = histories;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "type=" + type +
                    ", date='" + date + '\'' +
                    ", name='" + name + '\'' +
                    ", histories=" + histories +
                    '}';
        }

        /**
         * One momentum label with its score. The score may be empty, and three-history cards then
         * draw the none string instead.
         */
        static class History {
            String momentum;
            String score;

            public History(String momentum, String score) {
                this.momentum = momentum;
                this.score = score;
            }

            @Override
            public String toString() {
                return "History{" +
                        "momentum='" + momentum + '\'' +
                        ", score='" + score + '\'' +
                        '}';
            }
        }
    }

    static class MovementAdapter extends BaseRecyclerViewAdapter<Data> {

        public MovementAdapter(List<Data> items) {
            super(items);
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The third argument picks the outline color in MovementViewHolder. Running and Rowing
            // share both the three-history body and color 1, while FrontSquat uses the same body
            // with the default color 0.
            switch (viewType) {
                case Type.FrontSquat:
                    return new ThreeHistoryViewHolder(parent, R.layout.view_analysis, 0);
                case Type.PullUp:
                    return new OneCenterHistoryViewHolder(parent, R.layout.view_analysis, 0);
                case Type.Running:
                case Type.Rowing:
                    return new ThreeHistoryViewHolder(parent, R.layout.view_analysis, 1);
                case Type.FMS:
                    return new FMSViewHolder(parent, R.layout.view_analysis, 2);
            }
            return null;
        }

        @Override
        public int getItemViewType(int position) {
            return mItems.get(position).type;
        }

        @Override
        public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
            // The cast holds because every holder that onCreateViewHolder returns extends
            // MovementViewHolder.
            MovementViewHolder movementViewHolder = (MovementViewHolder) holder;
            int count = getItemCount();

            // Traced for four cards: position 0 gets a 14 dp left margin and positions 1 to 3 get
            // 4 dp. With the block below, only position 3 also gets a 14 dp right margin.
            if (position == 0) {
                movementViewHolder.setLeftMargin(UIUtils.dpToIntPx(GlobalApplication.getInstance(), 14));
            } else {
                movementViewHolder.setLeftMargin(UIUtils.dpToIntPx(GlobalApplication.getInstance(), 4));
            }

            // Only the last card gets the 14 dp trailing gap, matching the first card's leading
            // one. Other positions get no trailing gap.
            if (position == (count - 1)) {
                movementViewHolder.setRightMargin(UIUtils.dpToIntPx(GlobalApplication.getInstance(), 14));
            } else {
                movementViewHolder.setRightMargin(0);
            }
            // The margins above are only stored on the holder. MovementViewHolder.onBindItemView
            // copies them into the container's layout params, so they have to be set before this
            // binding step.
            super.onBindViewHolder(holder, position);
        }
    }

    static class FMSViewHolder extends MovementViewHolder {
        ViewUserHistoryFmsBinding binding;

        protected FMSViewHolder(ViewGroup parent, int layoutRes, int type) {
            super(parent, layoutRes, type);
            // A ViewStub can be inflated only once, so the FMS body is chosen and bound here, once
            // per holder, and reused on every rebind.
            viewDataBinding.viewStub.getViewStub().setLayoutResource(R.layout.view_user_history_fms);
            binding = (ViewUserHistoryFmsBinding) DataBindingUtil.bind(viewDataBinding.viewStub.getViewStub().inflate());

        }

        @Override
        public void onBindItemView(Data data) {
            super.onBindItemView(data);
            // Only histories.get(0) is read, so an FMS entry needs at least one history.
            binding.date.setText(data.date);
            binding.history.momentum.setText(data.histories.get(0).momentum);
            binding.history.score.setText(data.histories.get(0).score);
        }
    }

    static class OneCenterHistoryViewHolder extends MovementViewHolder {
        ViewUserHistoryOneCenterBinding binding;

        protected OneCenterHistoryViewHolder(ViewGroup parent, int layoutRes, int type) {
            super(parent, layoutRes, type);
            // The one-center body is inflated from the stub once per holder, the same way as in
            // the FMS holder.
            viewDataBinding.viewStub.getViewStub().setLayoutResource(R.layout.view_user_history_one_center);
            binding = (ViewUserHistoryOneCenterBinding) DataBindingUtil.bind(viewDataBinding.viewStub.getViewStub().inflate());

        }

        @Override
        public void onBindItemView(Data data) {
            super.onBindItemView(data);
            // Only the first history is shown, so the entry needs at least one.
            binding.history.momentum.setText(data.histories.get(0).momentum);
            binding.history.score.setText(data.histories.get(0).score);
            viewDataBinding.btn.setText(data.name);
        }
    }

    static class ThreeHistoryViewHolder extends MovementViewHolder {
        ViewUserHistoryThreeBinding binding;
        private Context context;

        protected ThreeHistoryViewHolder(ViewGroup parent, int layoutRes, int type) {
            super(parent, layoutRes, type);
            // The parent's context is kept so that setScoreText can look up color and string
            // resources at bind time.
            context = parent.getContext();
            viewDataBinding.viewStub.getViewStub().setLayoutResource(R.layout.view_user_history_three);
            binding = (ViewUserHistoryThreeBinding) DataBindingUtil.bind(viewDataBinding.viewStub.getViewStub().inflate());
        }

        @Override
        public void onBindItemView(Data data) {
            super.onBindItemView(data);

            LogUtils.LOGD(TAG, "item=" + data.toString());

            // Indices 0, 1 and 2 are read, so every entry bound here must carry at least three
            // histories; with fewer, get throws IndexOutOfBoundsException.
            binding.history1.momentum.setText(data.histories.get(0).momentum);
            binding.history2.momentum.setText(data.histories.get(1).momentum);
            binding.history3.momentum.setText(data.histories.get(2).momentum);

            setScoreText(binding.history1.score, data.histories.get(0).score);
            setScoreText(binding.history2.score, data.histories.get(1).score);
            setScoreText(binding.history3.score, data.histories.get(2).score);
        }

        /**
         * StringUtils.isEmpty is true for both null and "", so both show the none string in red.
         * Any other value, including " ", is set as the text unchanged.
         */
        private void setScoreText(TextView textView, String scoreStr) {
            if (StringUtils.isEmpty(scoreStr)) {
                textView.setTextColor(context.getResources().getColor(R.color.red_text));
                textView.setText(context.getResources().getString(R.string.none));
            } else {
                textView.setText(scoreStr);
            }
        }
    }

    /**
     * Base class for all three card holders. It owns the outline drawable and the left and right
     * margins that the adapter assigns for each position.
     */
    static abstract class MovementViewHolder extends BaseRecyclerViewHolder<ViewAnalysisBinding, Data> {

        private int leftMargin;
        private int rightMargin;

        protected MovementViewHolder(ViewGroup parent, int layoutRes, int type) {
            super(parent, layoutRes);
            // The outline color comes from type: 2 and 1 each have their own color, and 0 or any
            // other value keeps colorAccent. The stroke is 3 dp wide.
            GradientDrawable drawable = new GradientDrawable();
            int colorRes = R.color.colorAccent;
            switch (type) {
                case 2:
                    colorRes = R.color.button_red_pressed_off;
                    break;
                case 1:
                    colorRes = R.color.bg_attend_with_reserve;
                    break;
            }
            drawable.setStroke(UIUtils.dpToIntPx(parent.getContext(), 3), parent.getContext().getResources().getColor(colorRes));
            viewDataBinding.btn.setBackground(drawable);
        }

        @Override
        public void onBindItemView(Data data) {
            viewDataBinding.btn.setText(data.name);

            // The cast needs container to be the item's root view inside the RecyclerView. Top and
            // bottom margins are always set to 0.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewDataBinding.container.getLayoutParams();
            layoutParams.setMargins(getLeftMargin(), 0, getRightMargin(), 0);
        }

        public int getLeftMargin() {
            return leftMargin;
        }

        public void setLeftMargin(int leftMargin) {
            this.leftMargin = leftMargin;
        }

        public int getRightMargin() {
            return rightMargin;
        }

        public void setRightMargin(int rightMargin) {
            this.rightMargin = rightMargin;
        }
    }

    @Override
    protected void loadInitialData() {
        // This tab hook loads nothing, so it only closes the most recent progress dialog.
        ProgressDialog.dismissRecentDialog();
    }

}
