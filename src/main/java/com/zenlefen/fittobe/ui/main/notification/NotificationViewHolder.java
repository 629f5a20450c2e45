/*
 * Binds one notification message to a list row and routes a tap to the screen that matches its
 * type code. onBindItemView loads the sender image, sets the styled text from createStyleMessage
 * and picks a read or unread background. onClicked first marks an unread message read, both on
 * screen and through the server. It then opens a detail activity chosen by the type code, passing
 * an id taken from the message target. createStyleMessage and isFitnessCenter depend only on the
 * message text and type.
 */
package com.zenlefen.fittobe.ui.main.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewholderNotificationMessageBinding;
import com.zenlefen.fittobe.network.api.MessageApi;
import com.zenlefen.fittobe.network.model.Message;
import com.zenlefen.fittobe.network.request.MessageRead;
import com.zenlefen.fittobe.network.response.MessagesResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.ui.main.MainBaseActivity;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;
import com.zenlefen.fittobe.ui.main.workout.WorkoutActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang3.BooleanUtils;

public class NotificationViewHolder extends BaseRecyclerViewHolder<ViewholderNotificationMessageBinding, Message> {
    private static final String TAG = LogUtils.makeTag(NotificationViewHolder.class);

    public NotificationViewHolder(ViewGroup parent) {
        super(parent, R.layout.viewholder_notification_message);
    }

    @Override
    public void onBindItemView(final Message item) {
        // Fitness-center types get the center placeholder while the owner's image loads.
        Glide.with(viewDataBinding.getRoot().getContext())
                .load(item.getOwner().getImageUrl())
                .apply(new RequestOptions().dontAnimate().placeholder(isFitnessCenter(item.getType()) ? R.drawable.bg_noimg_center_s : R.drawable.bg_noimg_s))
                .into(viewDataBinding.profileImage);

        viewDataBinding.setMessage(item);

        viewDataBinding.notiMessage.setText(createStyleMessage(item));

        // The listener captures the item bound here, so a recycled row always acts on its current
        // message.
        viewDataBinding.getRoot().setOnClickListener((view) -> onClicked(item));

        // A null read flag is shown as unread.
        if (BooleanUtils.isTrue(item.getRead()))
            viewDataBinding.messageContainer.setBackgroundResource(R.drawable.button_dialog);
        else
            viewDataBinding.messageContainer.setBackgroundResource(R.drawable.button_alarm_message);
    }

    public void onClicked(final Message item) {
        // The background switches to the read style at once. The item's read flag is set only
        // after the server call succeeds, and a null flag counts as unread.
        if (!BooleanUtils.isTrue(item.getRead())) {
            requestMessageRead(item);
            viewDataBinding.messageContainer.setBackgroundResource(R.drawable.button_dialog);
        }

        // Messages with a null target are ignored unless they are one of the two push-message
        // types, which carry everything in the message itself.
        if (!item.getType().equals("NOTI_000") &&
                !item.getType().equals("NOTI_086") &&
                item.getTarget() == null)
            return;

        Context context = viewDataBinding.getRoot().getContext();

        Intent intent;
        // Type codes with no case here, such as NOTI_081, open nothing after being marked read.
        switch (item.getType()) {
            case "NOTI_000":
            case "NOTI_086": {
                intent = new Intent(context, PushMessageActivity.class);
                intent.putExtra(PushMessageActivity.EXTRA_MESSAGE, item);
                context.startActivity(intent);
            } break;

            case "NOTI_018":
            case "NOTI_011":
            case "NOTI_012":
            case "NOTI_013":
            case "NOTI_061":
            case "NOTI_022":
            case "NOTI_023":
            case "NOTI_021":
            case "NOTI_024":
            {
                intent = new Intent(context, ContractActivity.class);
                intent.putExtra("intent.extra.MESSAGE", item);
                context.startActivity(intent);
            } break;

            case "NOTI_072":
            case "NOTI_031":
            case "NOTI_032":
            case "NOTI_033":
            case "NOTI_034":
            case "NOTI_035":
            case "NOTI_041":
            case "NOTI_042":
            case "NOTI_043":
            case "NOTI_044":
            case "NOTI_045":
            case "NOTI_051": {
                // The target must hold a decimal schedule id. The screen is started for a result
                // so the host activity can reload all schedules, which requires the row's context
                // to be an Activity.
                intent = new Intent(context, ScheduleDetailActivity.class);
                intent.putExtra("intent.extra.SCHEDULE_ID", Long.parseLong(item.getTarget()));
                ((Activity) context).startActivityForResult(intent, MainBaseActivity.UPDATE_ALL_SCHEDULES_REQUEST_CODE);
            } break;

            case "NOTI_073": {
                intent = new Intent(context, ScheduleDetailActivity.class);
                // The target is comma-separated and its first field is the schedule id; for
                // example, "123,2" opens schedule 123. The whole string is passed on unchanged.
                intent.putExtra("intent.extra.SCHEDULE_ID", Long.parseLong(item.getTarget().split(",")[0]));
                intent.putExtra("intent.extras.message.target.NUMBER_TIMES_ATTENDANCE", item.getTarget());
                context.startActivity(intent);
            } break;

            case "NOTI_091":
            case "NOTI_092": {
                intent = new Intent(context, WorkoutActivity.class);
                // Opens the workout story named by the target in read mode with view type 0.
                intent.putExtra("intent.extra.workout.view.read", true);
                intent.putExtra("intent.extra.workout.view.type", 0);
                intent.putExtra("intent.extra.workout.story.id", Long.parseLong(item.getTarget()));
                context.startActivity(intent);
            } break;

            case "NOTI_093": {
                intent = new Intent(context, NoticeActivity.class);
                intent.putExtra(NoticeActivity.INTENT_NOTICE_TITLE, item.getTitle());
                intent.putExtra(NoticeActivity.INTENT_NOTICE_ID, Long.parseLong(item.getTarget()));
                context.startActivity(intent);
            } break;
        }
    }

    /**
     * The result is observed on the trampoline scheduler, not the main thread, so onResponse only
     * updates the model flag and touches no views. Errors are ignored and leave the flag
     * unchanged.
     */
    private void requestMessageRead(final Message item) {
        MessageRead messageReadRequest = new MessageRead();
        messageReadRequest.setCid(item.getCid());
        messageReadRequest.setMid(item.getId());

        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                .create(MessageApi.class)
                .readMessage(messageReadRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.trampoline())
                .subscribe(new RestApiObserver<MessagesResponse>() {
                    @Override
                    public void onResponse(MessagesResponse messagesResponse) {
                        item.setRead(true);
                    }

                    @Override
                    public void onError(int errorType, Throwable e) {
                    }
                });
    }

    /**
     * Splits the message at '|' and shows every odd segment bold and colored;
     * for NOTI_034 the segments among the last four are shown in red.
     */
    public static SpannableStringBuilder createStyleMessage(Message message) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        int[] keyColor = {R.color.bg_grey_222, R.color.red_text};
        // split drops trailing empty strings, so "Hi |Kim| joined |Yoga|" yields four parts: "Hi
        // ", "Kim", " joined ", "Yoga". Indices 1 and 3 are styled.
        String[] messages = message.getMsg().split("\\|");

        for(int i = 0; i < messages.length ; i++) {
            if(i%2 == 0) {
                result.append(messages[i]);
            } else {
                    SpannableString spannableKey = new SpannableString(messages[i]);
                    // The red test counts all parts, not just styled ones. With the four parts
                    // above, every index is at least 0, so for NOTI_034 both Kim and Yoga are red.
                    int color = message.getType().equals("NOTI_034") && i >= messages.length - 4 ? keyColor[1] : keyColor[0];
                    spannableKey.setSpan(
                            new ForegroundColorSpan(
                                    GlobalApplication.getInstance().getResources().getColor(color)),
                            0,
                            messages[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableKey.setSpan(new StyleSpan(Typeface.BOLD), 0, messages[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result.append(spannableKey);

            }
        }
        return result;
    }

    /**
     * The type codes listed here get the center placeholder in onBindItemView.
     */
    public boolean isFitnessCenter(String messageType) {
        switch (messageType) {
            case "NOTI_018":
            case "NOTI_011":
            case "NOTI_012":
            case "NOTI_013":
            case "NOTI_072":
            case "NOTI_023":
            case "NOTI_024":
            case "NOTI_022":
            case "NOTI_021":
            case "NOTI_081":
                return true;
        }

        return false;
    }
}
