/*
 * Builds a workout-of-the-day card. bind takes a Wod and an optional WorkoutScore, then fills two
 * RecyclerViews: one with the workout's buckets, and one with score-entry rows chosen by the
 * workout's sub-type. The score being edited is kept in a field. The complete and not-complete
 * toggles work as a pair: switching them flips the score's completion, shows the comment area, and
 * enables or clears the score rows through WorkoutScoreAdapter. Each row is a WorkoutScoreDetail
 * taken from the score's detail list by a running index, or appended when missing, so saved values
 * line up with the same rows on a later bind. checkAndApplyWorkoutScore must run after bind, and
 * it reads input back from attached view holders before getWorkoutScore is read.
 */
package com.zenlefen.fittobe.ui.main.workout.wod;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewWodContainerBinding;
import com.zenlefen.fittobe.network.model.Movement;
import com.zenlefen.fittobe.network.model.MovementBucket;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.Wod;
import com.zenlefen.fittobe.network.model.WorkoutBucket;
import com.zenlefen.fittobe.network.model.WorkoutScore;
import com.zenlefen.fittobe.network.model.WorkoutScoreDetail;
import com.zenlefen.fittobe.network.model.WorkoutScoreForm;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.ui.main.workout.wod.score.WorkoutScoreBaseViewHolder;
import com.zenlefen.fittobe.ui.main.workout.wod.score.WorkoutScoreLastRecordViewHolder;
import com.zenlefen.fittobe.ui.main.workout.wod.score.WorkoutScoreTimeViewHolder;
import com.zenlefen.fittobe.ui.main.workout.wod.score.WorkoutScoreTitleViewHolder;
import com.zenlefen.fittobe.ui.main.workout.wod.score.WorkoutScoreViewHolder;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.LongUtils;
import com.zenlefen.fittobe.util.UIUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WodView extends ConstraintLayout {

    private static final String TAG = LogUtils.makeTag(WodView.class);

    /**
     * Set by whichever constructor runs, before initView; every other method reaches its views
     * through this binding.
     */
    private ViewWodContainerBinding binding;
    /**
     * Outside listener that hears every toggle switch; its isChecked is true when not-complete was
     * picked and false when complete was picked.
     */
    private CompoundButton.OnCheckedChangeListener completeCheckListener;
    /**
     * Score being edited. bind sets it, building one when none is given, and the toggles update
     * its completion. checkAndApplyWorkoutScore may set it to null when no row holds a value.
     */
    private WorkoutScore workoutScore;
    private Wod wod;

    public WodView(Context context) {
        super(context);
        initViewBinding();
        initView();
    }

    public WodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewBinding();
        initView();
    }

    public WodView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViewBinding();
        initView();
    }

    /**
     * Inflates the layout into the given stub instead of into this view. The binding's root then
     * replaces the stub in the stub's parent and is not a child of this ConstraintLayout, so
     * callers use getRoot to reach it.
     */
    public WodView(Context context, ViewStub viewStub) {
        super(context);
        initViewBinding(viewStub);
        initView();
    }

    private void initViewBinding(ViewStub viewStub) {
        // The layout resource has to be set before inflate, which replaces the stub with the new
        // view in the stub's parent.
        viewStub.setLayoutResource(R.layout.view_wod_container);
        View view = viewStub.inflate();
        binding = DataBindingUtil.bind(view);
    }

    private void initViewBinding() {
        LayoutInflater inflater;
        inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToParent true makes this WodView the parent, so the layout's views sit inside this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_wod_container, this, true);
    }

    /**
     * With the ViewStub constructor this is the view that replaced the stub, not this WodView.
     */
    public View getRoot() {
        return binding.getRoot();
    }

    /**
     * Makes the two toggles a pair. Checking one disables it, enables the other and unchecks the
     * other, so exactly one stays checked and the checked one can't be tapped off.
     */
    private void initView() {
        binding.completeBtn.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if(isChecked) {
                binding.completeBtn.setEnabled(false);
                binding.notCompleteBtn.setEnabled(true);
                // Score and rows are updated before the other toggle is unchecked. That unchecking
                // calls the other listener with isChecked false, which does nothing.
                setupEnableWordInput(buttonView, false);
                binding.notCompleteBtn.setChecked(false);
            }
        });

        binding.notCompleteBtn.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if(isChecked) {
                binding.completeBtn.setEnabled(true);
                binding.notCompleteBtn.setEnabled(false);
                setupEnableWordInput(buttonView, true);
                binding.completeBtn.setChecked(false);
            }
        });
    }

    /**
     * Shared by both toggles; isChecked true here means not-complete was picked. It forwards the
     * change to the outside listener, shows the comment area only for not-complete, and stores
     * completion as the opposite value. On not-complete it disables and clears every score row; on
     * complete it re-enables the rows without clearing them.
     */
    public void setupEnableWordInput(CompoundButton buttonView, boolean isChecked) {
        if(completeCheckListener != null)
            completeCheckListener.onCheckedChanged(buttonView, isChecked);

        binding.completeBtnComment.setVisibility(isChecked? View.VISIBLE : View.GONE);

        if(workoutScore != null)
            workoutScore.setCompletion(!isChecked);

        // The cast holds because bind only ever installs a WorkoutScoreAdapter on this list.
        // Before bind the adapter is null and the rows are skipped.
        WorkoutScoreAdapter adapter = (WorkoutScoreAdapter)binding.workoutScoreList.getAdapter();
        if(adapter != null)
            adapter.setInputEnable(!isChecked, true);
    }

    public void setCompleteCheckListener(CompoundButton.OnCheckedChangeListener completeCheckListener) {
        this.completeCheckListener = completeCheckListener;
    }

    /**
     * Fills both lists from workout and builds the score rows. When workoutScore is null, a new
     * score is built for the current user with completion true, an empty detail list and
     * scheduleDate as its schedule id. When checkProgress is false, both toggles and every score
     * row stay disabled.
     */
    public void bind(Wod workout, WorkoutScore workoutScore, long scheduleDate, boolean checkProgress) {
        wod = workout;
        // Disabled first; the toggles are enabled again further down only through checkProgress &&
        // ..., which stays false in this case.
        if(checkProgress == false) {
            binding.notCompleteBtn.setEnabled(false);
            binding.completeBtn.setEnabled(false);
        }

        User user = GlobalApplication.getInstance().getUserRepository().getUser();
        final List<WorkoutBucket> workoutBuckets = workout.getWorkoutBuckets();
        final WorkoutBucketAdapter workoutBucketAdapter;

        if(CollectionUtils.isNotEmpty(workoutBuckets)) {

            workoutBucketAdapter = new WorkoutBucketAdapter(workout.getWorkout().getSubType(), workoutBuckets);
            // Bucket rows of view type 1 get 23dp above and type 4 rows get 20dp; other types get
            // none. Types come from each bucket's getType, the same value WorkoutBucketAdapter
            // uses to pick a holder.
            RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outrect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outrect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    int viewType = workoutBucketAdapter.getItemViewType(position);

                    int margin = 0;
                    if(viewType == 1)
                        margin = 23;

                    else if(viewType == 4)
                        margin = 20;

                    // The first row never gets a top offset. Example: a type-1 bucket at position
                    // 2 gets top = dpToIntPx(23), while the same bucket at position 0 keeps 0.
                    if(position != 0)
                        outrect.top = UIUtils.dpToIntPx(getContext(), margin);
                }
            };

            binding.workoutBucketList.addItemDecoration(decoration);
            binding.workoutBucketList.setAdapter(workoutBucketAdapter);
        }
        else {
            // With no buckets the list gets no adapter, so rows from an earlier bind are removed.
            binding.workoutBucketList.setAdapter(null);
        }

        binding.workoutBucketList.setNestedScrollingEnabled(false);

        if(workoutScore == null) {
            // The new score starts as complete with an empty mutable list, which the switch below
            // appends rows to.
            workoutScore = WorkoutScore.builder()
                    .userId(user.getId())
                    .companyId(user.getCompanyId())
                    .scheduleId(scheduleDate)
                    .workoutId(workout.getWorkout().getId())
                    .completion(true)
                    .workoutScoreDetails(new ArrayList<>())
                    .build();

            LogUtils.LOGD(TAG, "Create WorkoutScore = "+ workoutScore.toString());
        }

        // setChecked calls the toggle listeners when the state changes. That runs
        // setupEnableWordInput against the field's previous score and the list's previous adapter,
        // because both are replaced only afterwards. The setEnabled lines then override whatever
        // enabling the listener did.
        boolean completion = workoutScore.getCompletion();
        binding.completeBtn.setChecked(completion);
        binding.completeBtn.setEnabled(checkProgress && !completion);

        binding.notCompleteBtn.setChecked(!completion);
        binding.notCompleteBtn.setEnabled(checkProgress && completion);

        // Stored only after the toggles are set, so the listener calls above leave this score
        // untouched.
        this.workoutScore = workoutScore;
        // Rows below index into this list by position and append to it when it is too short. A
        // saved score's details are therefore reused in the order they were first created.
        List<WorkoutScoreDetail> workoutScoreDetails = workoutScore.getWorkoutScoreDetails();

        // Counts the details the chosen layout has consumed. The helper methods take and return
        // their own running index instead of this one.
        int scoreIndex = 0;
        final Integer workoutType = workout.getWorkout().getSubType();
        final Context c = this.getContext();

        if(workoutType != null) {
            final List<WorkoutScoreDetail> displayWorkoutScoreDetails = new ArrayList<>();
            WorkoutScoreForm.builder().subType(workoutType);
            new WorkoutBucketAdapter(workout.getWorkout().getSubType(), workoutBuckets);
            // Each sub-type picks its rows. A row's view type is the layout resource id stored
            // with setScoreFormType, which WorkoutScoreAdapter switches on.
            switch (workoutType) {
                case 1:
                case 2:
                case 3:
                    WorkoutScoreDetail maxScoreDetail;
                    // Sub-types 1 to 3 have a single total-time row at detail 0; it is created
                    // only when the score has no details yet.
                    if(scoreIndex == workoutScoreDetails.size())
                        workoutScoreDetails.add(maxScoreDetail = WorkoutScoreDetail.builder()
                                .scoreOrder(1)
                                .label(c.getString(R.string.total_time))
                                .scoreUnit(getContext().getString(R.string.time_unit_mark))
                                .build());

                    else
                        maxScoreDetail = workoutScoreDetails.get(scoreIndex);

                    maxScoreDetail.setScoreFormType(R.layout.viewholder_workout_score_time);
                    displayWorkoutScoreDetails.add(maxScoreDetail);
                    scoreIndex++;
                    break;

                case 4:
                {
                    // One time row per round of the first bucket. Example: 3 rounds on an empty
                    // list create details with scoreOrder 1, 2 and 3, labelled by the round_n_time
                    // format with 1, 2 and 3. With 3 saved details, all three are reused as they
                    // are.
                    WorkoutBucket workoutBucket = wod.getWorkoutBuckets().get(0);
                    int rounds = workoutBucket.getRounds();
                    for(int i=0; i<rounds; i++, scoreIndex++) {
                        WorkoutScoreDetail round;
                        if(scoreIndex == workoutScoreDetails.size())
                            workoutScoreDetails.add(round = WorkoutScoreDetail.builder()
                                    .scoreOrder(i+1)
                                    .label(String.format(c.getString(R.string.round_n_time), i+1))
                                    .scoreUnit(getContext().getString(R.string.time_unit_mark))
                                    .build());

                        else
                            round = workoutScoreDetails.get(scoreIndex);

                        round.setScoreFormType(R.layout.viewholder_workout_score_time);
                        displayWorkoutScoreDetails.add(round);
                    }

                } break;

                case 6:
                case 7:
                case 13:
                case 17:
                    // One row per scored movement, starting at detail 0 and with no total suffix
                    // on new labels.
                    addWorkoutMaxScoreDetail(displayWorkoutScoreDetails, wod, workoutScoreDetails);
                    break;

                case 8:
                case 10:
                case 14:
                case 15:
                case 16:
                    // A last-record row at detail 0, then scored movement rows from detail 1 that
                    // carry the total suffix.
                    buildScoreLastRecord(displayWorkoutScoreDetails, wod, workoutScoreDetails);
                    break;
                case 9:
                    // Shows the read-only set count of the first bucket, then builds one
                    // last-record block per set.
                    addScoringSet(wod.getWorkoutBuckets().get(0));
                    buildScoreLastRecordSet(displayWorkoutScoreDetails, wod, workoutScoreDetails);
                    break;

                case 11:
                {
                    WorkoutScoreDetail detail;
                    // A total-reps row at detail 0, then scored movement rows from detail 1 with
                    // the total suffix.
                    if(scoreIndex == workoutScoreDetails.size())
                        workoutScoreDetails.add(detail = WorkoutScoreDetail.builder()
                                .scoreOrder(1)
                                .label(c.getString(R.string.total_reps))
                                .scoreUnit(getContext().getString(R.string.rep_unit_mark))
                                .build());

                    else
                        detail = workoutScoreDetails.get(scoreIndex);

                    detail.setScoreFormType(R.layout.viewholder_workout_score);
                    displayWorkoutScoreDetails.add(detail);
                    scoreIndex++;
                    addWorkoutMaxScoreDetail(displayWorkoutScoreDetails, wod, workoutScoreDetails, scoreIndex, true);
                } break;

                case 12:
                {
                    WorkoutBucket workoutBucket = wod.getWorkoutBuckets().get(0);
                    Integer sets = workoutBucket.getSets();
                    // The set count box appears only for more than one set. A null count is
                    // treated as one set inside buildScoreLastRecordSet.
                    if(sets != null && sets > 1)
                        addScoringSet(workoutBucket);

                    buildScoreLastRecordSet(displayWorkoutScoreDetails, wod, workoutScoreDetails);

                } break;

                case 18:
                case 19:
                {
                    WorkoutBucket workoutBucket = wod.getWorkoutBuckets().get(0);
                    int rounds = workoutBucket.getRounds();
                    // maxRound carries the detail index across rounds, so each round continues
                    // after the last one instead of reusing its details. Example: 2 rounds with 3
                    // scored movements use details 0 to 2, then 3 to 5, with a title row before
                    // each round. Title rows are built fresh and never stored in the score's
                    // details.
                    int maxRound = 0;

                    for(int i=0; i<rounds; i++) {
                        if(rounds > 1)
                            displayWorkoutScoreDetails.add(WorkoutScoreDetail.builder()
                                    .label(String.format(c.getString(R.string.round_n), i + 1))
                                    .scoreFormType(R.layout.viewholder_workout_score_title)
                                    .build());

                        maxRound = addWorkoutMaxScoreDetail(displayWorkoutScoreDetails, wod, workoutScoreDetails, maxRound, false);
                    }
                } break;
            }

            binding.workoutScoreList.setNestedScrollingEnabled(false);

            final WorkoutScoreAdapter workoutScoreAdapter = new WorkoutScoreAdapter(displayWorkoutScoreDetails);
            // Rows start enabled only when progress may be checked and the score is complete.
            // clear is false, so saved values stay visible even while disabled.
            workoutScoreAdapter.setInputEnable(checkProgress? workoutScore.getCompletion() : false, false);
            binding.workoutScoreList.setAdapter(workoutScoreAdapter);
            switch (workoutType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    // Layouts without title rows get 6dp above the first row and 6dp below the
                    // last. A list with one row gets only the top offset, because of the else.
                    RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int position = parent.getChildAdapterPosition(view);

                            if (position == 0)
                                outRect.top = UIUtils.dpToIntPx(getContext(), 6);

                            else if (position == (workoutScoreAdapter.getItemCount() - 1))
                                outRect.bottom = UIUtils.dpToIntPx(getContext(), 6);
                        }
                    };

                    binding.workoutScoreList.addItemDecoration(decoration);
                    break;

                case 6:
                case 7:
                case 18:
                case 19:
                    // Layouts with title rows get 19dp above the first row and 6dp below the last.
                    // Every later title row gets 11dp above and 5dp below to separate its group.
                    decoration = new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outrect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outrect, view, parent, state);
                            int position = parent.getChildAdapterPosition(view);

                            if (position == 0)
                                outrect.top = UIUtils.dpToIntPx(c, 19);

                            else if (position == (workoutScoreAdapter.getItemCount() - 1))
                                outrect.bottom = UIUtils.dpToIntPx(getContext(), 6);

                            // Checked after the first and last rules, so a title row that is also
                            // the last row has its 6dp bottom replaced by 5dp.
                            if (workoutScoreAdapter.getItemViewType(position) == R.layout.viewholder_workout_score_title && position != 0) {
                                outrect.top = UIUtils.dpToIntPx(c, 11);
                                outrect.bottom = UIUtils.dpToIntPx(c, 5);
                            }
                        }
                    };

                    binding.workoutScoreList.addItemDecoration(decoration);
                    break;
            }
        }

    }

    /**
     * Scans the eight trait values in a fixed order and returns the type of the first one whose
     * text is -1 or -1.0, so both whole-number and decimal fields match. Example: distance 400 and
     * rep -1 gives REP, and rep -1 with time -1 also gives REP because rep comes first. NONE means
     * the movement gets no scored row here.
     */
    private WodPattern.ScoreType getMaxScoreType(MovementBucket movementBucket) {
        WodPattern.ScoreType scoreType = WodPattern.ScoreType.NONE;
        // values and scoreTypes must stay in the same order, since index i of one maps to index i
        // of the other.
        Object[] values = {
                movementBucket.getDistanceValue(),
                movementBucket.getCalorieValue(),
                movementBucket.getRepValue(),
                movementBucket.getHeightValue(),
                movementBucket.getInclineValue(),
                movementBucket.getRpmValue(),
                movementBucket.getWeightValue(),
                movementBucket.getTimeValue() };

        WodPattern.ScoreType[] scoreTypes = {
                WodPattern.ScoreType.DISTANCE,
                WodPattern.ScoreType.CALORIE,
                WodPattern.ScoreType.REP,
                WodPattern.ScoreType.HEIGHT,
                WodPattern.ScoreType.INCLINE,
                WodPattern.ScoreType.RPM,
                WodPattern.ScoreType.WEIGHT,
                WodPattern.ScoreType.TIME
        };

        // A value of -1 marks the trait the user has to score
        for(int i=0; i<values.length; i++)
            if(values[i] != null && (String.valueOf(values[i]).equals("-1") || String.valueOf(values[i]).equals("-1.0"))) {
                scoreType = scoreTypes[i];
                break;
            }

        return scoreType;
    }

    /**
     * Shows the set count beside the score list as a disabled field with a dotted underline.
     * getSets must be non-null here; case 12 checks this before calling.
     */
    public void addScoringSet(WorkoutBucket workoutBucket) {
        binding.scoringContainer.setVisibility(View.VISIBLE);
        binding.scoringSet.scoreUnit.setText(getContext().getString(R.string.set));
        binding.scoringSet.scoreUnit.setHideUnderline(true);

        binding.scoringSet.scoreValue.setText(workoutBucket.getSets().toString());
        binding.scoringSet.scoreValue.setHideUnderline(true);
        binding.scoringSet.scoreValue.setEnabled(false);
        binding.scoringSet.scoreValue.setBackgroundResource(R.drawable.underline_dot);
    }

    /**
     * Builds one last-record row followed by the scored movement rows. Only the last bucket
     * without comments is used: its commented movements are dropped and a synthetic complete
     * movement is appended. Detail 0 is created when the score has no details, and the movement
     * rows start at detail 1 with the total suffix.
     */
    public void buildScoreLastRecord(List<WorkoutScoreDetail> displayWorkoutScoreDetails, Wod workout, List<WorkoutScoreDetail> workoutScoreDetails) {
        if(workoutScoreDetails.size() == 0)
            workoutScoreDetails.add(WorkoutScoreDetail.builder()
                    .scoreOrder(1)
                    .cycleUnit("R")
                    .label(getContext().getString(R.string.perform_round))
                    .build());

        WorkoutScoreDetail workoutScoreDetail = workoutScoreDetails.get(0);
        // blockingLast throws when every bucket has comments, because the filtered stream then has
        // no last item.
        WorkoutBucket workoutBucket = Observable.fromIterable(workout.getWorkoutBuckets())
                .filter(item-> StringUtils.isEmpty(item.getComments()))
                .blockingLast();
        List<MovementBucket> movementBuckets = new ArrayList<>();

        for(MovementBucket movementBucket : workoutBucket.getMovementBuckets())
            if(StringUtils.isEmpty(movementBucket.getComments()))
                movementBuckets.add(movementBucket);

        // Appended after the real movements, so the complete entry is the final choice of the
        // last-record row.
        movementBuckets.add(createCompleteMovementBucket());

        workoutScoreDetail.setScoreFormType(R.layout.viewholder_workout_score_last_record);
        workoutScoreDetail.setMovementBuckets(movementBuckets);
        displayWorkoutScoreDetails.add(workoutScoreDetail);

        this.addWorkoutMaxScoreDetail(displayWorkoutScoreDetails, workout, workoutScoreDetails, 1, true);
    }

    /**
     * Builds, for each set, one last-record row plus the scored movement rows. The set count comes
     * from the first bucket without comments, and null counts as 1. When the count is above 1 and
     * equals the number of uncommented buckets, set i uses bucket i; otherwise every set reuses
     * the first bucket.
     */
    public void buildScoreLastRecordSet(List<WorkoutScoreDetail> displayWorkoutScoreDetails, Wod workout, List<WorkoutScoreDetail> workoutScoreDetails) {
        List<WorkoutBucket> workoutBuckets = Observable.fromIterable(workout.getWorkoutBuckets())
                .filter(item-> StringUtils.isEmpty(item.getComments()))
                .toList().blockingGet();

        // Needs at least one bucket without comments, or get(0) throws.
        WorkoutBucket workoutBucket = workoutBuckets.get(0);
        Integer sets = workoutBucket.getSets();
        int setsNum = (sets!=null)? sets : 1;

        // Example: sets 3 with 3 uncommented buckets gives false, so the sets use buckets 0, 1 and
        // 2. Sets 3 with 1 bucket gives true, and all three sets use bucket 0.
        boolean oneWorkoutBucket = setsNum == 1 || setsNum != workoutBuckets.size();
        int scoreIndex = 0;
        // scoreIndex moves past each set's last-record detail and then its movement details.
        // Example: one uncommented bucket with 2 scored movements and sets 2 uses detail 0 for the
        // record, 1 and 2 for movements, 3 for the next record, then 4 and 5.
        for(int i=0; i<setsNum; i++) {
            if(scoreIndex >= workoutScoreDetails.size()) {

                WorkoutScoreDetail.WorkoutScoreDetailBuilder builder = WorkoutScoreDetail.builder()
                        .scoreOrder(scoreIndex + 1)
                        .cycleUnit("R");

                Context c = getContext();
                // Multi-set labels are numbered from 1 by the set_n format; a single set uses the
                // perform_round label.
                builder.label(setsNum > 1 ? String.format(c.getString(R.string.set_n), i + 1) : c.getString(R.string.perform_round));
                workoutScoreDetails.add(builder.build());
            }

            WorkoutScoreDetail workoutScoreDetail = workoutScoreDetails.get(scoreIndex);
            // Chooses which bucket's movements this set's last-record row lists. The movement rows
            // added below still cover every uncommented bucket.
            WorkoutBucket bucket = oneWorkoutBucket? workoutBucket : workoutBuckets.get(i);
            List<MovementBucket> movementBuckets = new ArrayList<>();

            for(MovementBucket movementBucket : bucket.getMovementBuckets())
                if(StringUtils.isEmpty(movementBucket.getComments()))
                    movementBuckets.add(movementBucket);

            movementBuckets.add(createCompleteMovementBucket());

            workoutScoreDetail.setScoreFormType(R.layout.viewholder_workout_score_last_record);
            workoutScoreDetail.setMovementBuckets(movementBuckets);
            displayWorkoutScoreDetails.add(workoutScoreDetail);

            scoreIndex = addWorkoutMaxScoreDetail(displayWorkoutScoreDetails, workout, workoutScoreDetails, scoreIndex + 1, true);
        }
    }

    /**
     * Movement rows from detail 0 without the total suffix; returns the next free detail index.
     */
    public int addWorkoutMaxScoreDetail(List<WorkoutScoreDetail> displayWorkoutScoreDetails, Wod workout, List<WorkoutScoreDetail> workoutScoreDetails) {
        return addWorkoutMaxScoreDetail(displayWorkoutScoreDetails, workout, workoutScoreDetails, 0, false);
    }

    /**
     * Adds a row for each movement, across every bucket without comments, whose getMaxScoreType is
     * not NONE. It reads or appends details from scoreIndex on and returns the index just past the
     * last detail used. sum adds the total string only to newly built labels. Sub-types 6 and 7
     * also get a numbered title row per bucket when there is more than one bucket, and 7 adds
     * fixed time rows.
     */
    public int addWorkoutMaxScoreDetail(List<WorkoutScoreDetail> displayWorkoutScoreDetails, Wod workout, List<WorkoutScoreDetail> workoutScoreDetails, int scoreIndex, boolean sum) {
        Integer wodType = workout.getWorkout().getSubType();

        List<WorkoutBucket> workoutBuckets = Observable.fromIterable(workout.getWorkoutBuckets())
                .filter(item-> StringUtils.isEmpty(item.getComments()))
                .toList().blockingGet();

        for(int i=0; i<workoutBuckets.size(); i++) {
            WorkoutBucket workoutBucket = workoutBuckets.get(i);
            List<MovementBucket> movementBuckets = workoutBucket.getMovementBuckets();

            boolean tabata = wodType == 6 || wodType == 7;

            if(tabata) {
                // Sub-type 6 uses the tabata_n format and 7 the set_n format, numbered from 1 by
                // bucket position among the uncommented buckets.
                String tabataLabel = String.format(getContext().getString(wodType == 6? R.string.tabata_n : R.string.set_n), i+1);

                if(workoutBuckets.size() > 1)
                    displayWorkoutScoreDetails.add(WorkoutScoreDetail.builder()
                            .scoreFormType(R.layout.viewholder_workout_score_title)
                            .label(tabataLabel)
                            .build());
            }

            for(MovementBucket movementBucket : movementBuckets) {

                WodPattern.ScoreType scoreType = this.getMaxScoreType(movementBucket);
                if(scoreType != WodPattern.ScoreType.NONE) {

                    WorkoutScoreDetail workoutScoreDetail;
                    // A detail already in the score keeps its label and unit. Only a missing one
                    // is built, with scoreOrder one past its index.
                    if(scoreIndex >= workoutScoreDetails.size()) {

                        WorkoutScoreDetail.WorkoutScoreDetailBuilder builder = WorkoutScoreDetail.builder().scoreOrder(scoreIndex + 1);
                        builder.label(movementBucket.getMovement().getName() + (sum? (" " + getContext().getString(R.string.total)) : ""));
                        builder.scoreUnit(WodHelper.getTraitUnit(getContext(), scoreType, movementBucket));
                        workoutScoreDetails.add(builder.build());
                    }

                    workoutScoreDetail = workoutScoreDetails.get(scoreIndex);
                    scoreIndex++;

                    boolean isTimeScore = scoreType == WodPattern.ScoreType.TIME;
                    workoutScoreDetail.setScoreFormType(isTimeScore? R.layout.viewholder_workout_score_time : R.layout.viewholder_workout_score);

                    // Sub-type 6 time rows get a fixed value of 160 divided by the bucket's
                    // movement count, in integer division before the cast. Example: 4 movements
                    // give 40.0 and 3 give 53.0. The value is written as both score and fixed
                    // value on every bind.
                    if(isTimeScore && wodType == 6) {
                        workoutScoreDetail.setScoreValue((float) (4 * 40 / workoutBucket.getMovementBuckets().size()));
                        workoutScoreDetail.setScoreFixedValue(workoutScoreDetail.getScoreValue());
                    }

                    displayWorkoutScoreDetails.add(workoutScoreDetail);

                } else if(wodType == 7) {
                    Integer tabataTrait = (Integer) WodHelper.getTraitValue(movementBucket.getTimeValue(), movementBucket.getTimeWoman());
                    boolean trait = tabataTrait != null && LongUtils.isNotEquals(movementBucket.getMovement().getId(), 1L);

                    // Only a pure time movement gets a fixed time score
                    if(trait) {
                        Object[] values = {
                                movementBucket.getDistanceValue(),
                                movementBucket.getCalorieValue(),
                                movementBucket.getRepValue(),
                                movementBucket.getHeightValue(),
                                movementBucket.getInclineValue(),
                                movementBucket.getRpmValue(),
                                movementBucket.getWeightValue() };

                        for(int j=0; j<values.length; j++)
                            if(values[j] != null) {
                                trait = false;
                                break;
                            }
                    }

                    // The fixed value is the time value multiplied by the bucket's rounds.
                    // Example: 20 with 8 rounds gives 160.0. It is stored as both score and fixed
                    // value.
                    if(trait) {
                        WorkoutScoreDetail detail;
                        if (scoreIndex >= workoutScoreDetails.size()) {
                            WorkoutScoreDetail.WorkoutScoreDetailBuilder builder = WorkoutScoreDetail.builder().scoreOrder(scoreIndex + 1);
                            builder.label(movementBucket.getMovement().getName() + (sum ? (" " + getContext().getString(R.string.total)) : ""));
                            builder.scoreUnit(WodHelper.getTraitUnit(getContext(), WodPattern.ScoreType.TIME, movementBucket));
                            workoutScoreDetails.add(builder.build());
                        }

                        detail = workoutScoreDetails.get(scoreIndex);
                        scoreIndex++;

                        detail.setScoreFormType(R.layout.viewholder_workout_score_time);
                        detail.setScoreValue((float) (tabataTrait * workoutBucket.getRounds()));
                        detail.setScoreFixedValue(detail.getScoreValue());
                        displayWorkoutScoreDetails.add(detail);
                    }
                }
            }
        }

        return scoreIndex;
    }

    /**
     * Placeholder movement for last-record rows, with id 0 and the localized complete string as
     * its name.
     */
    private MovementBucket createCompleteMovementBucket() {

        MovementBucket complete = new MovementBucket();
        Movement move = new Movement();
        move.setName(getContext().getString(R.string.complete));
        move.setId(0L);
        complete.setMovement(move);

        return complete;
    }

    /**
     * Writes each row's input into its detail and reports whether the screen may be saved.
     * applyScore results: 0 is filled, 1 is empty, -1 is a title row, 4 is a fixed row (skipped),
     * and 2 or 3 is invalid, which shows the error and stops. Every row must be laid out, because
     * findViewHolderForAdapterPosition returns null for rows that are not attached.
     */
    public boolean checkAndApplyWorkoutScore() {

        WorkoutScoreBaseViewHolder focusViewHolder = null;
        int completeCounter = 0;
        int blankCounter = 0;
        int skipCounter = 0;
        int scoreValueCount = binding.workoutScoreList.getAdapter().getItemCount();

        if(workoutScore != null) {

            // Not-complete drops every detail and succeeds at once, without reading any row.
            if(binding.notCompleteBtn.isChecked()) {
                workoutScore.setCompletion(false);
                workoutScore.setWorkoutScoreDetails(null);
                return true;
            }

            workoutScore.setCompletion(true);
        }

        switch (wod.getWorkout().getSubType()) {
            case 1:
            case 2:
            case 3:
            {
                for(int i=0; i<scoreValueCount; i++) {

                    WorkoutScoreBaseViewHolder viewHolder = ((WorkoutScoreBaseViewHolder) binding.workoutScoreList.findViewHolderForAdapterPosition(i));
                    if(viewHolder.applyScore() == 1)
                        completeCounter++;

                    else if(viewHolder.applyScore() == 2) {
                        viewHolder.showError();
                        return false;
                    }
                }
            } break;

            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            {
                for(int i=0; i<scoreValueCount; i++) {

                    WorkoutScoreBaseViewHolder viewHolder = ((WorkoutScoreBaseViewHolder) binding.workoutScoreList.findViewHolderForAdapterPosition(i));
                    int result = viewHolder.applyScore();
                    if(result == 1) {
                        completeCounter++;
                        if(focusViewHolder == null)
                            focusViewHolder = viewHolder;
                    }

                    else if(result == -1) {
                        blankCounter++;

                    } else if(result == 4) {
                        skipCounter++;
                    } else if(result == 2 || result == 3) {
                        viewHolder.showError();
                        return false;
                    }
                }
            } break;
        }


        // When every non-skipped row is empty or a title, the held score is dropped and
        // getWorkoutScore returns null. When filled rows sit beside empty ones, the error goes on
        // the first empty row.
        if((scoreValueCount - skipCounter) == (blankCounter + completeCounter))
            this.workoutScore = null;

        else if(completeCounter != 0) {
            focusViewHolder.showError();
            return false;
        }

        return true;
    }

    /**
     * Null after checkAndApplyWorkoutScore found no filled row. Otherwise it is the score given to
     * or built by bind, with its completion and details written by that check.
     */
    public WorkoutScore getWorkoutScore() {
        return workoutScore;
    }

    /**
     * Bucket list adapter. Each bucket's getType is its view type: 4 gets a comment holder, and 1
     * gets a bucket holder that also receives the workout sub-type. Any other type gets no holder.
     */
    class WorkoutBucketAdapter extends BaseRecyclerViewAdapter<WorkoutBucket> {

        int subType;

        public WorkoutBucketAdapter(int subType, List<WorkoutBucket> workoutBuckets) {
            super(workoutBuckets);
            this.subType = subType;
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseRecyclerViewHolder viewHolder = null;
            switch (viewType) {
                case 4:
                    viewHolder = new WorkoutBucketCommentViewHolder(parent);
                    break;

                case 1:
                    viewHolder = new WorkoutBucketViewHolder(parent, subType);
                    break;

                default:
                    viewHolder = null;
            }

            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            WorkoutBucket item = getItem(position);
            return item.getType();
        }
    }

    /**
     * Score list adapter whose view type per row is its layout resource id. It numbers items by
     * position and keeps the holder last bound at each position, so the keyboard's next action can
     * jump between rows.
     */
    class WorkoutScoreAdapter extends BaseRecyclerViewAdapter<WorkoutScoreDetail> {

        private WorkoutScoreBaseViewHolder viewHolders[];

        public WorkoutScoreAdapter(List<WorkoutScoreDetail> items) {
            super(items);

            // Indexes are written onto the detail objects shared with the score. They reflect
            // positions in this display list, title rows included.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setIndex(i);
            }

            // Sized to the item count at construction; each slot holds the holder bound at that
            // position.
            this.viewHolders = new WorkoutScoreBaseViewHolder[items.size()];
        }

        @Override
        public WorkoutScoreBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            WorkoutScoreBaseViewHolder viewHolder = null;

            switch (viewType) {
                case R.layout.viewholder_workout_score_last_record:
                    viewHolder = new WorkoutScoreLastRecordViewHolder(parent);
                    break;
                case R.layout.viewholder_workout_score_time:
                    viewHolder = new WorkoutScoreTimeViewHolder(parent);
                    break;
                case R.layout.viewholder_workout_score_title:
                    viewHolder = new WorkoutScoreTitleViewHolder(parent);
                    break;
                case R.layout.viewholder_workout_score:
                    viewHolder = new WorkoutScoreViewHolder(parent);
                    break;
                default:
                    viewHolder = null;
            }


            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final BaseRecyclerViewHolder holder, final int position) {
            holder.onBindItemView(getItem(position));

            WorkoutScoreBaseViewHolder workoutScoreViewHolder = (WorkoutScoreBaseViewHolder) holder;
            this.viewHolders[position] = workoutScoreViewHolder;

            EditText editText = workoutScoreViewHolder.getLastEditView();
            if(editText != null) {
                // Only the last position shows Done, and every other row shows Next.
                editText.setImeOptions(position == viewHolders.length - 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);

                // "Next" moves the focus to the first input of the following bound item
                editText.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        EditText firstEditView = null;
                        // Searches forward for the nearest bound holder that has an input,
                        // skipping positions not bound yet. If none is found the action returns
                        // false and the keyboard's default handling runs.
                        for(int i = position + 1; i < viewHolders.length; i++) {
                            WorkoutScoreBaseViewHolder nextViewHolder = viewHolders[i];
                            if(nextViewHolder != null && nextViewHolder.getFirstEditView() != null) {
                                firstEditView = viewHolders[i].getFirstEditView();
                                break;
                            }
                        }

                        if(firstEditView != null) {
                            firstEditView.requestFocus();
                            // Puts the caret after the existing text.
                            firstEditView.setSelection(firstEditView.getText().toString().length());
                            return true;
                        }

                    }

                    return false;
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            WorkoutScoreDetail item = getItem(position);
            return item.getScoreFormType();
        }

        /**
         * enable false with clear true wipes the score and cycle values on the shared detail
         * objects, so the wiped values also leave the WorkoutScore. Every item gets its disabled
         * flag, and the whole list is redrawn.
         */
        public void setInputEnable(boolean enable, boolean clear) {

            WorkoutScoreDetail item;
            for(int i=0; i<getItemCount(); i++) {

                item = getItem(i);

                if(!enable && clear) {
                    item.setScoreValue(null);
                    item.setCycleValue(null);
                }

                item.setDisable(!enable);
            }

            notifyDataSetChanged();
        }
    }
}
