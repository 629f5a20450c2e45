/*
 * Renders one workout bucket: its title, a row of rep boxes when subType is 3, and a nested list
 * of its movement buckets through the inner adapter. The adapter shows a comment row for a bucket
 * whose comments are non-null and a normal row otherwise, and it passes the holder's subType on to
 * every normal row. The adapter also tracks one swiped position, which the swipe, cancel and
 * delete callbacks toggle or clear.
 */
package com.zenlefen.fittobe.ui.main.workout.wod;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewWodRepBoxBinding;
import com.zenlefen.fittobe.databinding.ViewholderWorkoutBucketBinding;
import com.zenlefen.fittobe.network.model.MovementBucket;
import com.zenlefen.fittobe.network.model.WorkoutBucket;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WorkoutBucketViewHolder extends BaseRecyclerViewHolder<ViewholderWorkoutBucketBinding, WorkoutBucket> {
  private static final String TAG = LogUtils.makeTag(WorkoutBucketViewHolder.class);

  private final int subType;

  public WorkoutBucketViewHolder(ViewGroup parent, int subType) {
    super(parent, R.layout.viewholder_workout_bucket);
    this.subType = subType;
    UIUtils.setHideKeyboardOnTouch(viewDataBinding.getRoot());
  }

  @Override
  public void onBindItemView(WorkoutBucket workoutBucket) {
    LogUtils.LOGD(TAG, workoutBucket.toString());
    // For subType 3, a rep scheme such as "21-15-9" becomes three boxes, "21", "15" and "9", and
    // the scheme is stripped from the front of the title.
    if (subType == 3) {
      String repScheme = workoutBucket.getRepScheme();
      // Holders are recycled, so boxes left from the previous bucket are removed and the row is
      // hidden until at least one piece is added.
      viewDataBinding.flexboxReps.removeAllViews();
      viewDataBinding.flexboxReps.setVisibility(View.GONE);
      if (StringUtils.isNotEmpty(repScheme)) {
        String[] reps = repScheme.split("-");
        // String.split drops trailing empty strings, so a scheme of only dashes such as "--"
        // yields an empty array and the row stays hidden.
        if (reps.length > 0) {
          viewDataBinding.flexboxReps.setVisibility(View.VISIBLE);
          for (String rep : reps) {
            addWodRepBox(rep);
          }
        }
      }
      String descText = workoutBucket.getDescriptionTitle();
      // With title "21-15-9 Thrusters" and scheme "21-15-9", the index is 0, the first 7
      // characters are cut and trim leaves "Thrusters".
      int repIndex = repScheme != null ? descText.indexOf(repScheme) : -1;
      if (repIndex >= 0) {
        descText = descText.substring(repScheme.length()).trim();
      }
      viewDataBinding.workoutBucketTitle.setText(descText);
    } else {
      viewDataBinding.workoutBucketTitle.setText(workoutBucket.getDescriptionTitle());
    }
    // A new adapter is built on every bind, so the inner list always reflects the bucket currently
    // bound.
    viewDataBinding.workoutBucketRecyclerView.setAdapter(new MovementBucketAdapter(workoutBucket.getMovementBuckets(), subType));
    // The inner RecyclerView survives recycling, so the 13dp spacing is added only once; adding it
    // on every bind would stack the gaps.
    if (viewDataBinding.workoutBucketRecyclerView.getItemDecorationCount() == 0) {
      viewDataBinding.workoutBucketRecyclerView.addItemDecoration(UIUtils.createItemDecoration(UIUtils.dpToIntPx(getContext(), 13)));
    }
    // With nested scrolling off, the inner list scrolls together with the outer list instead of on
    // its own.
    viewDataBinding.workoutBucketRecyclerView.setNestedScrollingEnabled(false);
  }

  /**
   * attachToParent is true, so each inflated box is appended to the flexbox directly and boxes
   * keep the order of the calls.
   */
  private void addWodRepBox(String text) {
    ViewWodRepBoxBinding wodRepBoxBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_wod_rep_box, viewDataBinding.flexboxReps, true);
    wodRepBoxBinding.wodRepsBox.setText(text);
  }


  /**
   * Adapter over the movement buckets of one workout bucket; it works directly on the list passed
   * to its constructor, so deletions change that list.
   */
  class MovementBucketAdapter extends RecyclerView.Adapter {
    public static final int SWIPED_VIEWTYPE = 1;
    public static final int COMMENT_VIEW_TYPE = 2;
    public static final int NORMAL_VIEWTYPE = 0;

    /**
     * Null when no row is swiped; otherwise it holds the adapter position set by onItemSwiped.
     */
    private Integer swipedPostion;
    final List<MovementBucket> movementBuckets;
    final int subType;

    public MovementBucketAdapter(List<MovementBucket> movementBuckets, int subType) {
      this.movementBuckets = movementBuckets;
      this.subType = subType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // getItemViewType only returns NORMAL_VIEWTYPE or COMMENT_VIEW_TYPE, so these two cases
      // cover every type it produces.
      RecyclerView.ViewHolder viewHolder = null;
      switch (viewType) {
        case NORMAL_VIEWTYPE:
          viewHolder = new MovementBucketViewHolder(parent.getContext(), subType);
          break;
        case COMMENT_VIEW_TYPE:
          viewHolder = new MovementBucketCommentViewHolder(parent);
          break;
      }
      return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof MovementBucketViewHolder) {
        MovementBucket movementBucket = movementBuckets.get(position);
        ((MovementBucketViewHolder) holder).bind(movementBucket);
      } else if (holder instanceof MovementBucketCommentViewHolder) {
        ((MovementBucketCommentViewHolder) holder).onBindItemView(movementBuckets.get(position));
      }
    }

    @Override
    public int getItemViewType(int position) {
      // Any non-null comments value, even an empty string, selects the comment row.
      return movementBuckets.get(position).getComments() != null ? COMMENT_VIEW_TYPE : NORMAL_VIEWTYPE;
    }


    @Override
    public int getItemCount() {
      return movementBuckets.size();
    }


    /**
     * The list removal comes before notifyItemRemoved so that the count the RecyclerView reads
     * afterwards is already one lower.
     */
    public void onItemDeleted(int pos) {
      movementBuckets.remove(pos);
      notifyItemRemoved(pos);
      swipedPostion = null;
    }


    public void onItemCanceled(int position) {
      notifyItemChanged(position);
      swipedPostion = null;
    }


    /**
     * Swiping the same row twice clears the state: swipe 2 sets 2, swiping 2 again gives null, and
     * swiping 3 sets 3. The row is then redrawn through notifyItemChanged.
     */
    public void onItemSwiped(int adapterPosition) {
      if (swipedPostion != null && swipedPostion == adapterPosition) {
        swipedPostion = null;
      } else {
        swipedPostion = adapterPosition;
      }
      notifyItemChanged(adapterPosition);
    }
  }
}
