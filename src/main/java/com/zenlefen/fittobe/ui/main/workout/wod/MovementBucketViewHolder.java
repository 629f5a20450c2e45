/*
 * Draws one movement bucket as a row: an optional rep count, the movement name, and one small
 * inflated view per trait such as weight, distance or time. MovementBucketViewHolder wraps a
 * private ConstraintLayout subclass and forwards each bind to it, along with the sub type the
 * holder was created for. Each bind clears the layout and picks the rep and trait values for the
 * current user's gender through WodHelper. It then inflates the child views with fixed ids and
 * places them with a ConstraintSet: up to four views go on the first line, and the rest go on a
 * second line below the name, filled from the right edge.
 */
package com.zenlefen.fittobe.ui.main.workout.wod;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewWodMovementNameBinding;
import com.zenlefen.fittobe.databinding.ViewWodMovementRepsBinding;
import com.zenlefen.fittobe.databinding.ViewWodMovementTraitBinding;
import com.zenlefen.fittobe.network.model.MovementBucket;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.LEFT;
import static androidx.constraintlayout.widget.ConstraintSet.RIGHT;
import static androidx.constraintlayout.widget.ConstraintSet.TOP;
import static com.zenlefen.fittobe.util.LogUtils.LOGD;
import static com.zenlefen.fittobe.util.LogUtils.LOGE;

public class MovementBucketViewHolder extends RecyclerView.ViewHolder {
    /**
     * Workout sub type, compared against WodPattern.SubType to decide whether the rep count is
     * shown; it is fixed for the life of the holder.
     */
    final int subType;
    MovementBucketView movementBucketView;

    /**
     * The item view is always a new MovementBucketView, so the cast below cannot fail.
     */
    public MovementBucketViewHolder(Context context, int subType) {
        super(new MovementBucketView(context));
        this.subType = subType;

        movementBucketView = (MovementBucketView)itemView;
        // Full width, a height that wraps both possible lines of views, and no side margins.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 0;
        params.rightMargin = 0;
        movementBucketView.setLayoutParams(params);
    }

    public void bind(MovementBucket movementBucket) {
        if (movementBucketView != null) {
            movementBucketView.bind(movementBucket, subType);
        }
    }

    /**
     * Rebuilds all of its children on every bind and keeps no per-bucket state between binds other
     * than the views themselves.
     */
    private static class MovementBucketView extends ConstraintLayout {

        private static final String TAG = LogUtils.makeTag(MovementBucketView.class);

        public MovementBucketView(Context context) {
            super(context);
            initView();
        }

        public MovementBucketView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public MovementBucketView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }

        private void initView() {
            // Every bucket view gets the same resource id; bind reads it back and uses it as the
            // anchor for constraints to the parent.
            setId(R.id.bucket_id);
        }

        public void bind(MovementBucket movementBucket, int subType) {
            // Clearing first lets a recycled view be bound again without duplicate children or
            // duplicate ids.
            removeAllViews();

            int parentId = this.getId();
            // The first value is the horizontal gap between neighbouring views and the second is
            // the vertical gap below the name; both are converted from dp to pixels.
            int shortMargin = UIUtils.dpToIntPx(getContext(), 14);
            int longMargin = UIUtils.dpToIntPx(getContext(), 13);

            ConstraintSet constraintSet = new ConstraintSet();

            // Picks the man's or the woman's rep value in the same way as WodHelper.getTraitValue;
            // it is null when both are missing, empty or "0".
            Object repValue = WodHelper.getTraitValue(movementBucket.getRepValue(), movementBucket.getRepWoman());

            Integer rep = null;

            if (repValue != null) {
                try {
                    // The value is cast to String and parsed; a non-string or non-numeric value
                    // throws, the exception is logged, and rep stays null, so no rep view is
                    // drawn.
                    rep = Integer.parseInt((String) repValue);
                } catch (Exception e) {
                    LOGE(TAG, "RepValue=null", e);
                }
            }

            if (subType == WodPattern.SubType.XX_REP_MAX || subType == WodPattern.SubType.MAX_REPS)// REP Max 계열은 Rep 으로 Display 하지 않음.
                rep = null;


            View repView = null;

            // Seven candidate traits in display order, each paired with its unit; time gets an
            // empty unit because getTraitTimeValue writes its own unit words, and the rpm and
            // calorie units come from string resources.
            List<Pair<Object, String>> traitList = new ArrayList<>(Arrays.asList(
                    new Pair<>(WodHelper.getTraitValue(movementBucket.getHeightValue(), movementBucket.getHeightWoman()), movementBucket.getHeightUnit()),
                    new Pair<>(WodHelper.getTraitValue(movementBucket.getDistanceValue(), movementBucket.getDistanceWoman()), movementBucket.getDistanceUnit()),
                    new Pair<>(WodHelper.getTraitValue(movementBucket.getInclineValue(), movementBucket.getInclineWoman()), movementBucket.getInclineUnit()),
                    new Pair<>(WodHelper.getTraitValue(movementBucket.getRpmValue(), movementBucket.getRpmWoman()), getContext().getString(R.string.rpm_unit_mark)),
                    new Pair<>(WodHelper.getTraitValue(movementBucket.getWeightValue(), movementBucket.getWeightWoman()), movementBucket.getWeightUnit()),
                    new Pair<>(getTraitTimeValue(movementBucket.getTimeValue(), movementBucket.getTimeWoman()), ""),
                    new Pair<>(WodHelper.getTraitValue(movementBucket.getCalorieValue(), movementBucket.getCalorieWoman()), getContext().getString(R.string.calories_unit_mark))
            ));
            // Removes traits that have no value or no unit, so a trait whose unit field is null is
            // hidden even when it has a value; the order of the remaining traits decides their ids
            // and positions.
            Iterator<Pair<Object, String>> i = traitList.iterator();
            while (i.hasNext()) {
                Pair<Object, String> item = i.next();

                if (item.first == null || item.second == null) {
                    i.remove();
                }
            }

            // Sized after filtering, so its length equals the number of trait views created below.
            View[] traitViewList = new View[traitList.size()];

            if (rep != null) {
                String repValueString = null;
                // -1 marks max and is shown as the localized max string instead of a number.
                if (rep == -1) {
                    repValueString = getContext().getString(R.string.max);
                } else {
                    repValueString = String.valueOf(rep);
                }
                repView = createRep(repValueString);
                this.addView(repView);
            }

            // The name view is always added, so idList is never empty and the layout code always
            // has a start view.
            View movementNameView = createMovementName(movementBucket.getMovement().getName());
            this.addView(movementNameView);

            for (int i1 = 0; i1 < traitList.size(); i1++) {
                // trait
                Pair<Object, String> item = traitList.get(i1);

                // Text that contains a space, which every time text from getTraitTimeValue does,
                // is kept as it is; other values go through getTraitDisplayValue, so 20.0 becomes
                // "20" and 2.5 stays "2.5".
                String traitValue = String.valueOf(item.first).indexOf(' ') < 0 ? WodHelper.getTraitDisplayValue(item.first) : String.valueOf(item.first);
                // A formatted -1.0 also reads "-1" at this point, so it is shown as max too.
                if (traitValue.equals("-1")) {
                    traitValue = getContext().getString(R.string.max);
                }
                traitViewList[i1] = createTrait(i1, traitValue, item.second);
                this.addView(traitViewList[i1]);
            }

            // layout 조정
            constraintSet.clone(this);

            // Ids in the left-to-right order of the first line: the rep if present, then the name,
            // then the traits.
            List<Integer> idList = new ArrayList<>();

            if (rep != null)
                idList.add(repView.getId());

            idList.add(movementNameView.getId());

            for (int i1 = 0; i1 < traitViewList.length; i1++) {
                idList.add(traitViewList[i1].getId());
            }

            // The first line holds at most four views. With a rep, the name and three traits,
            // idList has five ids and endViewStartId is 4, so the rep is pinned to the left edge
            // and the second trait to the right edge.
            int startViewId = idList.get(0);
            int endViewStartId = Math.min(idList.size(), 4);
            int endViewId = idList.get(endViewStartId - 1);
            constraintSet.connect(startViewId, LEFT, parentId, LEFT);
            constraintSet.connect(endViewId, RIGHT, parentId, RIGHT);

            // First index handled by the link loop below; when a rep is present, the link from rep
            // to name is made separately just below.
            int index = rep != null ? 2 : 1;

            if (rep != null)
                constraintSet.connect(idList.get(1), LEFT, startViewId, RIGHT, shortMargin);

            // Links each first-line view's right edge to the next view's left edge with the
            // horizontal gap, for example name to trait one, then trait one to trait two.
            for (int i1 = index; i1 < endViewStartId; i1++) {
                constraintSet.connect(idList.get(i1 - 1), RIGHT, idList.get(i1), LEFT, shortMargin);
            }

            // Views after the fourth go on a second line under the name. In the five-id example,
            // the third trait is pinned to the right edge, and any later trait is placed to the
            // left of the one before it, so this line fills from right to left.
            if (idList.size() > 4) {
                int endFirstLine = idList.get(4);

                constraintSet.connect(endFirstLine, RIGHT, parentId, RIGHT);
                constraintSet.connect(endFirstLine, TOP, movementNameView.getId(), BOTTOM, longMargin);
                for (int i1 = 5; i1 < idList.size(); i1++) {
                    int prev = idList.get(i1 - 1);
                    int curr = idList.get(i1);
                    constraintSet.connect(curr, TOP, movementNameView.getId(), BOTTOM, longMargin);
                    constraintSet.connect(curr, RIGHT, prev, LEFT, shortMargin);
                }
            }

            // No child is positioned until the set is applied to this layout.
            constraintSet.applyTo(this);
        }

        /**
         * Formats a duration given in seconds. A man's own value is used; for any other gender the
         * woman's value is tried first and the man's value is the fallback. Returns null when
         * neither value is usable.
         */
        public String getTraitTimeValue(Integer value, Integer womanValue) {
            Integer[] traitArray;
            // Any gender other than exactly "M", including null, takes the woman-first path.
            boolean isMan = "M".equals(GlobalApplication.getInstance().getUserRepository().getUser().getGender());
            if (isMan)
                traitArray = new Integer[] {value};
            else
                traitArray = new Integer[] {womanValue, value};

            for (Integer time : traitArray) {
                if (time == null)
                    continue;

                // -1 means max and returns at once, even when the man's value would come next.
                if (time == -1) {
                    return getContext().getString(R.string.max) + " " + getContext().getString(R.string.time_unit_mark);
                }

                // Zero counts as missing, so a woman's 0 falls back to the man's value.
                if (time == 0)
                    continue;

                // For example, 150 seconds splits into 2 and 30 and produces the combined
                // minutes-and-seconds text; 120 uses only the minutes word and 45 only the seconds
                // word.
                int min = time / 60;
                int sec = time % 60;

                String timeStr = null;

                if (min != 0 && sec != 0) {
                    timeStr = min + " " + getContext().getString(R.string.time_m) + " " + sec + " " + getContext().getString(R.string.time_s);
                } else if (min != 0) {
                    timeStr = min + " " + getContext().getString(R.string.min);
                } else if (sec != 0) {
                    timeStr = sec + " " + getContext().getString(R.string.sec);
                }
                return timeStr;
            }

            return null;
        }

        public View createRep(String value) {

            // Inflated with this layout as the parent for its layout params but not attached; bind
            // adds it. The inner text view gets the fixed rep id.
            ViewWodMovementRepsBinding wodMovementRepsBinding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_wod_movement_reps, this, false);
            wodMovementRepsBinding.wodMovementReps.setText(value);
            wodMovementRepsBinding.wodMovementReps.setId(R.id.rep_id);

            UIUtils.setHideKeyboardOnTouch(wodMovementRepsBinding.getRoot());

            return wodMovementRepsBinding.getRoot();
        }

        public View createMovementName(String value)
        {

            ViewWodMovementNameBinding wodMovementNameBinding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_wod_movement_name, this, false);
            wodMovementNameBinding.wodMovementName.setText(value);
            wodMovementNameBinding.wodMovementName.setId(R.id.movement_name_id);
            wodMovementNameBinding.wodMovementName.setSelected(true);

            UIUtils.setHideKeyboardOnTouch(wodMovementNameBinding.getRoot());

            return wodMovementNameBinding.getRoot();
        }

        /**
         * The index selects one of six fixed ids, which gives trait views stable ids the
         * ConstraintSet can address; the index must be below six.
         */
        public View createTrait(int index, String traitValue, String traitUnit) {
            if (index > 5) throw new ArrayIndexOutOfBoundsException("The trait can not exceed four");

            int[] traitId = new int[] {
                    R.id.trait_1_id,
                    R.id.trait_2_id,
                    R.id.trait_3_id,
                    R.id.trait_4_id,
                    R.id.trait_5_id,
                    R.id.trait_6_id,
            };

            ViewWodMovementTraitBinding wodMovementTraitBinding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_wod_movement_trait, this, false);
            // The unit follows a space unless it is null or empty, so "60" with "kg" becomes "60
            // kg", while time text passes through unchanged.
            wodMovementTraitBinding.wodMovementTraitValue.setText(traitValue + (StringUtils.isEmpty(traitUnit) ? "" : " " + traitUnit));
            wodMovementTraitBinding.wodMovementTraitContainer.setId(traitId[index]);

            UIUtils.setHideKeyboardOnTouch(wodMovementTraitBinding.getRoot());

            return wodMovementTraitBinding.getRoot();
        }

        /**
         * Returning false leaves touches unconsumed, so they go back to the parent views.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            LOGD(TAG, "onTouchEvent");
            return false;
        }
    }

}
