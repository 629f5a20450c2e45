/*
 * Shows one workout bucket as a card with a title and a nested list holding one row per line of
 * its description. Each line is sorted as a comment, a caution movement or a plain movement.
 * Comments get their own layout. Caution movements share the movement layout but get a red dot and
 * red text. The caution list is given at construction and is checked again each time a line's view
 * type is computed.
 */
package com.zenlefen.fittobe.ui.main.schedule.wod;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewholderMovementNameBinding;
import com.zenlefen.fittobe.databinding.ViewholderWorkoutBucketClassBinding;
import com.zenlefen.fittobe.databinding.ViewholderWorkoutBucketCommentBinding;
import com.zenlefen.fittobe.network.model.Movement;
import com.zenlefen.fittobe.network.model.WorkoutBucket;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.ui.main.workout.wod.WorkoutBucketViewHolder;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkoutBucketClassViewHolder extends BaseRecyclerViewHolder<ViewholderWorkoutBucketClassBinding, WorkoutBucket> {
    private static final String TAG = LogUtils.makeTag(WorkoutBucketViewHolder.class);

    /**
     * Movements to flag as caution; when null, no line is ever marked as caution.
     */
    private final List<Movement> cautionMovements;

    public WorkoutBucketClassViewHolder(ViewGroup parent, List<Movement> cautionMovements) {
        super(parent, R.layout.viewholder_workout_bucket_class);
        this.cautionMovements = cautionMovements;
    }

    @Override
    public void onBindItemView(WorkoutBucket item) {
        LogUtils.LOGD(TAG, item.toString());

        viewDataBinding.workoutBucketTitle.setText(item.getDescriptionTitle());
        if (item.getDescription() != null) {
            // Each newline starts a row, so "Squat\n*Rest 1 min" gives a movement row "Squat" and
            // a comment row "*Rest 1 min"; String.split drops trailing empty strings, so a final
            // newline adds no row.
            String[] movements = item.getDescription().split("\\n");
            // A new adapter is built on every bind, so a recycled card never shows the previous
            // bucket's lines; the rows are copied into an ArrayList because Arrays.asList has a
            // fixed size.
            viewDataBinding.movementBuckets.setAdapter(new BaseRecyclerViewAdapter<String>(new ArrayList<>(Arrays.asList(movements))) {
                private static final int MOVEMENT_VIEW_TYPE = 0;
                private static final int COMMENT_VIEW_TYPE = 1;
                private static final int CAUTION_MOVEMENT_VIEW_TYPE = 2;

                @Override
                public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    switch (viewType) {
                        case MOVEMENT_VIEW_TYPE:
                        case CAUTION_MOVEMENT_VIEW_TYPE:
                            // Both movement types inflate the same layout; the viewType captured
                            // from this call decides whether the caution styling is applied at
                            // bind time.
                            return new BaseRecyclerViewHolder<ViewholderMovementNameBinding, String>(parent, R.layout.viewholder_movement_name) {
                                @Override
                                public void onBindItemView(String item) {
                                    viewDataBinding.movement.setText(item);
                                    if (viewType == CAUTION_MOVEMENT_VIEW_TYPE) {
                                        viewDataBinding.dot.setImageResource(R.drawable.dot_red);
                                        viewDataBinding.movement.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                                    }
                                }
                            };
                        // Comment rows keep the leading "*" in their text, since the line is set
                        // as-is.
                        case COMMENT_VIEW_TYPE:
                            return new BaseRecyclerViewHolder<ViewholderWorkoutBucketCommentBinding, String>(parent, R.layout.viewholder_workout_bucket_comment) {
                                @Override
                                public void onBindItemView(String item) {
                                    viewDataBinding.workoutBucketComment.setText(item);
                                }
                            };
                    }
                    return null;
                }

                @Override
                public int getItemViewType(int position) {
                    String item = getItem(position);
                    // Lines starting with "*" are comments rather than movements
                    if (item.startsWith("*")) {
                        return COMMENT_VIEW_TYPE;
                    }

                    if (cautionMovements != null) {
                        for (Movement movement: cautionMovements) {
                            // Case-insensitive substring match: with a caution movement named
                            // "Deadlift", the line "5 x Romanian deadlift" becomes a caution row,
                            // and the first matching movement ends the scan.
                            if (item.toLowerCase().contains(movement.getName().toLowerCase())) {
                                return CAUTION_MOVEMENT_VIEW_TYPE;
                            }
                        }
                    }
                    return MOVEMENT_VIEW_TYPE;
                }
            });
        } else {
            // Clears any adapter left by the previous bucket bound to this recycled holder, so no
            // stale rows remain when the description is null.
            viewDataBinding.movementBuckets.setAdapter(null);
        }
        // Rebinding a recycled holder must not stack another decoration
        if (viewDataBinding.movementBuckets.getItemDecorationCount() == 0) {
            viewDataBinding.movementBuckets.addItemDecoration(UIUtils.createItemDecoration(UIUtils.dpToIntPx(getContext(), 12)));
        }
        // Stops the inner list from scrolling on its own inside the outer scrolling list.
        viewDataBinding.movementBuckets.setNestedScrollingEnabled(false);
    }
}
