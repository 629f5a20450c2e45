/*
 * Binds one workout story into a list row, in one of two list modes and with one of two header
 * layouts. The constructor fixes the mode: the adapter-based one sets up the schedule (reserve)
 * list, and the fragment-based one sets up the my-workout list; both load the logged-in user and
 * inflate the header stub once. onBindItemView then uses the story's writer, user type and
 * emptiness to decide which header, message, share block, media slider and click action to show.
 * Owners get a spinner offering modify or delete; modify opens WorkoutActivity for a result, and
 * delete calls the server and then removes the story through the fragment or the adapter,
 * depending on the mode.
 */
package com.zenlefen.fittobe.ui.main.workout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewMyWorkoutClassBinding;
import com.zenlefen.fittobe.databinding.ViewPublisherBinding;
import com.zenlefen.fittobe.databinding.ViewholderWorkoutStoryBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.api.WorkoutApi;
import com.zenlefen.fittobe.network.model.Media;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.WorkoutStory;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.ui.adapter.ImageSliderAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.ui.main.MyWorkoutFragment;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.FSpinnerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Main - My Workout List - Workout Story View Holder
 */
public class WorkoutStoryViewHolder extends BaseRecyclerViewHolder<ViewholderWorkoutStoryBinding, WorkoutStory> {
    private static final String TAG = LogUtils.makeTag(WorkoutStoryViewHolder.class);

    /**
     * Passed to WorkoutActivity as the view type extra and tested throughout binding to choose
     * between the schedule list, set by the adapter constructor, and the my-workout list, set by
     * the fragment constructor.
     */
    public static final int RESERVE_VIEW_TYPE = 0;
    public static final int MY_WORKOUT_VIEW_TYPE = 1;
    public static final String EXTRA_RESULT_UPDATE_WORKOUT_STORY = "intent.extra.result.update.workoutstory";
    /**
     * Both the fragment launch and the activity launch of the editor use this request code, so
     * either caller can recognise the result.
     */
    public static final int UPDATE_WORKOUT_STORY_REQUEST_CODE = 1000;

    /**
     * Exactly one of these two header bindings is set, by initViewHolder, and onBindItemView picks
     * its header branch by checking which one is non-null.
     */
    private ViewPublisherBinding viewPublisherBinding;
    private ViewMyWorkoutClassBinding viewMyWorkoutClassBinding;
    private User user;
    private int viewType =   RESERVE_VIEW_TYPE;
    /**
     * fragment is set only in my-workout mode and adapter only in reserve mode; startWokroutStory
     * and deleteWorkoutStory use whichever one matches viewType.
     */
    private MyWorkoutFragment fragment;
    private BaseRecyclerViewAdapter adapter;

    public WorkoutStoryViewHolder(ViewGroup viewGroup, BaseRecyclerViewAdapter adapter) {
        super(viewGroup, R.layout.viewholder_workout_story);
        this.adapter = adapter;

        //Get the logged in user information.
        user = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser();
        // Must run after super, which creates viewDataBinding; this constructor always uses the
        // publisher header.
        initViewHolder(false);
    }

    /**
     * @param isMyWorkoutClass  Set true if isMyWorkoutClass user for the Workout Story.
     */
    public WorkoutStoryViewHolder(ViewGroup viewGroup, MyWorkoutFragment fragment, boolean isMyWorkoutClass) {
        super(viewGroup, R.layout.viewholder_workout_story);
        this.fragment = fragment;
        this.viewType = MY_WORKOUT_VIEW_TYPE;
        //Get the logged in user information.
        user = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser();
        initViewHolder(isMyWorkoutClass);
    }

    private void initViewHolder(boolean isMyWorkoutClass) {
        // A ViewStub can be inflated only once, so the header layout is chosen here at
        // construction and not on each bind.
        ViewStub topViewStub = viewDataBinding.workoutTopView.getViewStub();
        if (isMyWorkoutClass) {
            topViewStub.setLayoutResource(R.layout.view_my_workout_class);
            View topview = topViewStub.inflate();
            viewMyWorkoutClassBinding = DataBindingUtil.bind(topview);
            UIUtils.setTouch(viewMyWorkoutClassBinding.popupMenuSpinner, UIUtils.dpToIntPx(getContext(), 40));
        }
        else {
            topViewStub.setLayoutResource(R.layout.view_publisher);
            View topview = topViewStub.inflate();
            viewPublisherBinding = DataBindingUtil.bind(topview);
            UIUtils.setTouch(viewPublisherBinding.popupMenuSpinner, UIUtils.dpToIntPx(getContext(), 40));
        }

        // Tapping a slider page forwards to the container's click listener, so tapping an image
        // opens the story the same way as tapping the row, and does nothing once that listener is
        // cleared for an empty story.
        viewDataBinding.imageSlider.photoViewpager.setOnItemClickListener(position -> {
                viewDataBinding.workoutStoryContainer.performClick();
        });

        UIUtils.setTouchDisable(viewDataBinding.viewSnsShare.fbBtn);
    }

    @Override
    public void onBindItemView(WorkoutStory workoutStory) {
        LogUtils.LOGD(TAG, workoutStory.toString());
        Context context = viewDataBinding.getRoot().getContext();
        // UI mapping.
        boolean isCoach = workoutStory.getUserType().intValue() == 1;
        // The user and the user's id must both be non-null here; equals compares the two ids by
        // value.
        boolean isStoryWriter = user.getId().equals(workoutStory.getUserId());
        // A story counts as empty only in my-workout mode, and only for its own writer, when it
        // has no text, no media and no workout score. Such a story shows a write prompt instead of
        // its content, share block and menu.
        boolean isEmptyWorkoutStory = viewType == MY_WORKOUT_VIEW_TYPE
                                     && TextUtils.isEmpty(workoutStory.getContent())
                                     && CollectionUtils.isEmpty(workoutStory.getMedias())
                                     && workoutStory.getWorkoutScore() == null
                                     && isStoryWriter;

        // Publisher header branch, used by the adapter constructor and by the fragment constructor
        // when isMyWorkoutClass is false.
        if (viewPublisherBinding != null) {
            // The nickname is put into a coach or member title format; in reserve mode the title
            // of a story of type 1 is replaced further down.
            viewPublisherBinding.title.setText(String.format(context.getString(isCoach ? R.string.who_coaching_story : R.string.who_workout_story), workoutStory.getNickname()));
            viewPublisherBinding.registerDate.setText(DateHelper.getDisplayDateTime(workoutStory.getAttendDate(), workoutStory.getAttendHour()));
            Glide.with(viewDataBinding.getRoot().getContext())
                 .load(workoutStory.getImageUrl())
                 .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.bg_noimg_m))
                 .into(viewPublisherBinding.userPhoto);

            // If the logged in user is owner this story, spinner is displayed.
            if (isStoryWriter) {
                viewPublisherBinding.leftTopDelegateBtn.setVisibility(View.VISIBLE);
                // The spinner is rebuilt on every bind, so its listener holds the current story
                // and not one left from a recycled row.
                setupWorkoutStorySpinner(context, viewPublisherBinding.popupMenuSpinner, workoutStory);
            }
            else {
                viewPublisherBinding.leftTopDelegateBtn.setVisibility(View.GONE);
            }

            if (viewType == MY_WORKOUT_VIEW_TYPE) {
                viewPublisherBinding.coachWorkoutLog.setVisibility(View.VISIBLE);
                viewPublisherBinding.coachWorkoutLog.setText(isCoach ? getMyWorkoutCoachLogText(workoutStory, context) : getMyWorkoutLogText(workoutStory, context));
            }
            else if (viewType == RESERVE_VIEW_TYPE && workoutStory.getType().intValue() == 1) {
                viewPublisherBinding.title.setText(context.getString(R.string.today_board));
            }
        }
        else if (viewMyWorkoutClassBinding != null) {
            // Class header branch. The spinner container is made visible here and hidden again
            // below for an empty story, so its final state depends on isEmptyWorkoutStory.
            viewDataBinding.noProfileMargin.setVisibility(View.VISIBLE);
            viewMyWorkoutClassBinding.setVariable(40, workoutStory);
            // Applies the pending variable at once, so the header shows this story before the row
            // is drawn.
            viewMyWorkoutClassBinding.executePendingBindings();
            viewMyWorkoutClassBinding.workoutLog.setText(isCoach ? getMyWorkoutCoachLogText(workoutStory, context) : getMyWorkoutLogText(workoutStory, context));
            viewMyWorkoutClassBinding.popupMenuSpinnerContainer.setVisibility(View.VISIBLE);
            // Unlike the publisher branch, this branch sets up the spinner without checking
            // isStoryWriter.
            setupWorkoutStorySpinner(context, viewMyWorkoutClassBinding.popupMenuSpinner, workoutStory);

            if (isEmptyWorkoutStory) {
                viewMyWorkoutClassBinding.writeWorkoutContainer.setVisibility(View.VISIBLE);
                // The write button opens the editor in edit mode (readOnly false), so the result
                // comes back under the update request code.
                viewMyWorkoutClassBinding.writeWorkoutBtn.setOnClickListener(v -> {
                    startWokroutStory(workoutStory, false);
                });
                viewMyWorkoutClassBinding.popupMenuSpinnerContainer.setVisibility(View.GONE);
            }
            else {
                viewMyWorkoutClassBinding.writeWorkoutContainer.setVisibility(View.GONE);
                viewMyWorkoutClassBinding.popupMenuSpinnerContainer.setVisibility(View.VISIBLE);
            }
        }

        // Reserve mode shows the text above the media, while my-workout mode shows it below,
        // together with the share block.
        if (viewType == RESERVE_VIEW_TYPE) {
            bindWorkoutStoryContent(viewDataBinding.workoutTopMessage, workoutStory.getContent());
            viewDataBinding.workoutBottomMessage.setVisibility(View.GONE);

        }
        else if (viewType == MY_WORKOUT_VIEW_TYPE) {
            // The share block and the bottom message are first made visible and are hidden only
            // for the writer's empty story, so a recycled row always starts from a known state.
            viewDataBinding.workoutTopMessage.setVisibility(View.GONE);
            viewDataBinding.viewSnsShare.snsShareContainer.setVisibility(View.VISIBLE);
            viewDataBinding.workoutBottomMessage.setVisibility(View.VISIBLE);

            if (isStoryWriter) {
                if (isEmptyWorkoutStory) {
                    viewDataBinding.viewSnsShare.snsShareContainer.setVisibility(View.GONE);
                    viewDataBinding.workoutBottomMessage.setVisibility(View.GONE);
                }
                else {
                    bindWorkoutStoryContent(viewDataBinding.workoutBottomMessage, workoutStory.getContent());
                }
            }
            else {
                bindWorkoutStoryContent(viewDataBinding.workoutBottomMessage, workoutStory.getContent());
            }
        }

        // Checked after the branches above, because only then is the share block's visibility
        // final; in reserve mode this code never sets it, so the layout's initial value decides.
        if (viewDataBinding.viewSnsShare.snsShareContainer.getVisibility() == View.VISIBLE) {
            viewDataBinding.viewSnsShare.registerDate.setText(DateHelper.getDisplayDateTime(workoutStory.getUpdateAt()));
            viewDataBinding.viewSnsShare.setVariable(29, workoutStory.getShareContent());
            viewDataBinding.viewSnsShare.executePendingBindings();
        }

        // Medias.
        if (CollectionUtils.isNotEmpty(workoutStory.getMedias())) {
            viewDataBinding.imageSliderTopMargin.setVisibility(View.VISIBLE);
            viewDataBinding.imageSlider.viewImageSlider.setVisibility(View.VISIBLE);
            // Maps each Media to its URL in the same order; fromIterable emits on the calling
            // thread, so blockingGet returns at once. Two medias, for example, give a two-element
            // URL list.
            List<String> mediaUrls = Observable.fromIterable(workoutStory.getMedias()).map(Media::getUrl).toList().blockingGet();

            ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(viewDataBinding.getRoot().getContext(), mediaUrls);
            viewDataBinding.imageSlider.photoViewpager.setAdapter(imageSliderAdapter);

            // The page indicator shows only with two or more images; with a single image
            // INVISIBLE, unlike GONE, keeps its space in the layout.
            if (imageSliderAdapter.getCount() > 1) {
                viewDataBinding.imageSlider.indicator.setVisibility(View.VISIBLE);
                viewDataBinding.imageSlider.indicator.setViewPager(viewDataBinding.imageSlider.photoViewpager);
            }
            else {
                viewDataBinding.imageSlider.indicator.setVisibility(View.INVISIBLE);
            }
        }
        else {
            viewDataBinding.imageSliderTopMargin.setVisibility(View.GONE);
            viewDataBinding.imageSlider.viewImageSlider.setVisibility(View.GONE);
        }

        //Set up the click event for this viewholder.
        if (isEmptyWorkoutStory == false) {
            // An existing story opens read-only; an empty story gets no container click, which
            // also clears any listener left from a recycled row.
            viewDataBinding.workoutStoryContainer.setOnClickListener(v -> startWokroutStory(workoutStory, true));
        }
        else {
            viewDataBinding.workoutStoryContainer.setOnClickListener(null);
        }
    }

    /**
     * Hides the view for null or empty text; otherwise shows the text cut by TextHelper.ellipsize
     * to the length in the workout_story_list_message_max_length resource.
     */
    private void bindWorkoutStoryContent(TextView textview, String content) {
        if (StringUtils.isEmpty(content)) {
            textview.setVisibility(View.GONE);
        }
        else {
            textview.setVisibility(View.VISIBLE);
            textview.setText(TextHelper.ellipsize(content, getContext().getResources().getInteger(R.integer.workout_story_list_message_max_length)));
        }
    }

    /**
     * Builds the member log line: bold schedule name, the "in" string, bold workout title, then
     * the "perform" string. The schedule name must be non-null. An empty title is replaced on the
     * story object itself with the generic workout string, so later binds of the same story see
     * the replacement.
     */
    private SpannableStringBuilder getMyWorkoutLogText(WorkoutStory workoutStory, Context context) {
        SpannableStringBuilder coachWorkoutLog = new SpannableStringBuilder();
        SpannableString scheduleBold = new SpannableString(workoutStory.getScheduleName());
        // The span runs from 0 to the name's length and so covers the whole name; a 6-character
        // name, for example, is bold over 0 to 6. EXCLUSIVE_EXCLUSIVE keeps the text appended
        // afterwards unstyled.
        scheduleBold.setSpan(new StyleSpan(Typeface.BOLD), 0, workoutStory.getScheduleName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        coachWorkoutLog.append(scheduleBold);
        coachWorkoutLog.append(context.getString(R.string.in)).append(' ');

        if (StringUtils.isEmpty(workoutStory.getWorkoutTitle())) {
            workoutStory.setWorkoutTitle(getContext().getString(R.string.workout));
        }
        SpannableString workoutBold = new SpannableString(workoutStory.getWorkoutTitle());
        workoutBold.setSpan(new StyleSpan(Typeface.BOLD), 0, workoutStory.getWorkoutTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        coachWorkoutLog.append(workoutBold);
        coachWorkoutLog.append(context.getString(R.string.perform));

        return coachWorkoutLog;
    }

    /**
     * Coach version of getMyWorkoutLogText: the same bold schedule name and title, but joined by
     * class_in and ended with train.
     */
    private SpannableStringBuilder getMyWorkoutCoachLogText(WorkoutStory workoutStory, Context context) {
        SpannableStringBuilder coachWorkoutLog = new SpannableStringBuilder();
        SpannableString scheduleBold = new SpannableString(workoutStory.getScheduleName());
        scheduleBold.setSpan(new StyleSpan(Typeface.BOLD), 0, workoutStory.getScheduleName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        coachWorkoutLog.append(scheduleBold);
        coachWorkoutLog.append(context.getString(R.string.class_in)).append(' ');

        if (StringUtils.isEmpty(workoutStory.getWorkoutTitle())) {
            workoutStory.setWorkoutTitle(getContext().getString(R.string.workout));
        }
        SpannableString workoutBold = new SpannableString(workoutStory.getWorkoutTitle());
        workoutBold.setSpan(new StyleSpan(Typeface.BOLD), 0, workoutStory.getWorkoutTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        coachWorkoutLog.append(workoutBold);
        coachWorkoutLog.append(context.getString(R.string.train));

        return coachWorkoutLog;
    }

    private void setupWorkoutStorySpinner(Context context, Spinner spinner, final WorkoutStory workoutStory) {
        // The order of the items matters: position 0 is modification and position 1 is deletion,
        // matching the checks in onItemSelected.
        List<CharSequence>  suggestList = new ArrayList<>();
        suggestList.add(context.getString(R.string.modification));
        suggestList.add(context.getString(R.string.deletion));

        WorkoutStoryEditAdapter workoutStoryEditAdapter = new WorkoutStoryEditAdapter(context, suggestList, spinner, new WorkoutStoryEditAdapter.OnItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Position 0 opens the editor for a result; any other position asks for
                // confirmation first, and only the positive button deletes.
                if (position == 0) {
                    startWokroutStory(workoutStory, false);
                }
                else {
                    FDialog.create(context)
                            .setMessage(context.getString(R.string.workout_story_delete_popup))
                            .setPositveButton(context.getString(R.string.deletion), view -> {
                                deleteWorkoutStory(workoutStory);
                            })
                            .setNegativeButton(context.getString(R.string.cancellation), null)
                            .show();
                }

                // Close the spinner's dropdown by invoking its hidden onDetachedFromWindow.
                try {
                    Method mMethod = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
                    mMethod.setAccessible(true);
                    mMethod.invoke(spinner);

                }
                catch (Exception e) {
                    // Any exception from the reflective lookup or call is printed and ignored; the
                    // chosen action has already started by this point.
                    e.printStackTrace();
                }
            }
        });

        spinner.setAdapter(workoutStoryEditAdapter);
    }

    /**
     * Passes the story, the read-only flag and the view type to WorkoutActivity. Read-only opens
     * use a plain start, and edits use startActivityForResult with
     * UPDATE_WORKOUT_STORY_REQUEST_CODE. My-workout mode launches through the fragment, so the
     * fragment gets the result; reserve mode casts the row's context to an Activity, so the list
     * must be hosted directly by one.
     */
    public void startWokroutStory(WorkoutStory workoutStory, boolean readOnly) {
        Intent intent = new Intent(viewDataBinding.getRoot().getContext(), WorkoutActivity.class);

        intent.putExtra("intent.extra.workout.story", workoutStory);
        intent.putExtra("intent.extra.workout.view.read", readOnly);
        intent.putExtra("intent.extra.workout.view.type", viewType);

        if (viewType == MY_WORKOUT_VIEW_TYPE) {
            if (readOnly) {
                fragment.startActivity(intent);
            }
            else {
                fragment.startActivityForResult(intent, UPDATE_WORKOUT_STORY_REQUEST_CODE);
            }
        }
        else if (viewType == RESERVE_VIEW_TYPE) {
            Activity activity = (Activity) viewDataBinding.getRoot().getContext();
            if (readOnly) {
                activity.startActivity(intent);
            }
            else {
                activity.startActivityForResult(intent, UPDATE_WORKOUT_STORY_REQUEST_CODE);
            }
        }
    }

    public void deleteWorkoutStory(WorkoutStory workoutStory) {
        // Builds the API from the shared Retrofit instance. The request runs on a new thread, and
        // the response is handled on the main thread, where views and the adapter can be changed.
        WorkoutApi workoutApi = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(WorkoutApi.class);
        Context context = viewDataBinding.getRoot().getContext();
        workoutApi.deleteWorkoutStory(workoutStory.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<CommonResponse>(context) {
                    @Override
                    public void onResponse(CommonResponse response) {
                        // In my-workout mode the fragment removes the story. In reserve mode the
                        // adapter removes it, and the hosting ScheduleDetailActivity is told
                        // through onActivityResult with request code 1002 and RESULT_OK; the cast
                        // needs the row's context to be that activity.
                        if (viewType == MY_WORKOUT_VIEW_TYPE) {
                            fragment.deleteWorkoutStory(workoutStory);
                        }
                        else if (viewType == RESERVE_VIEW_TYPE) {
                            adapter.remove(workoutStory);
                            ((ScheduleDetailActivity) WorkoutStoryViewHolder.this.getContext()).onActivityResult(1002, Activity.RESULT_OK, null);
                        }
                    }

                    @Override
                    public void onError(int httpCode, Throwable e) {
                        // A failure shows the network dialog and leaves the list unchanged.
                        FDialog.showNetworkDialog(context, httpCode, e);
                    }
                });
    }
    /**
     * Spinner adapter whose dropdown rows report taps straight to OnItemClickListener, so every
     * tap reaches the listener whatever the spinner's current selection.
     */
    private static class WorkoutStoryEditAdapter extends FSpinnerAdapter {
        public interface OnItemClickListener {
            void onItemSelected(int position);
        }

        private OnItemClickListener onItemClickListener;

        public WorkoutStoryEditAdapter(Context context, List<CharSequence> list, Spinner spinner, OnItemClickListener onItemClickListener) {
            super(context, list, spinner);
            this.onItemClickListener = onItemClickListener;

            ViewGroup.LayoutParams params = spinner.getLayoutParams();
            // Fixes the width of the passed-in spinner at 125 dp, converted to pixels; the spinner
            // must already have layout params.
            params.width = UIUtils.dpToIntPx(context, 125);
            spinner.setLayoutParams(params);
        }

        @Override
        public View createDropDownView(int position, View convertView, ViewGroup parent) {
            // The click listener is attached on every call, so a recycled convertView is bound to
            // its new position.
            View layout = super.createDropDownView(position, convertView, parent);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Notify item selected
                    onItemClickListener.onItemSelected(position);
                }
            });

            return layout;
        }

        /**
         * Left empty, so the selected dropdown row gets no special styling.
         */
        @Override
        public void decorateSelectedDropDownView(View convertView) {
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Returns a new, empty TextView, so the closed spinner shows no selected text.
            return new TextView(context);
        }
    }
}
