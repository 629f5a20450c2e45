/*
 * Shows a single message passed in the intent as a read-only screen with the sender's name, photo
 * and send time. A NOTI_000 message gets a fixed push-message title and its text exactly as given.
 * Any other type uses the message's own title and text formatted through
 * TextHelper.createBoldMessage. The toolbar's up arrow closes the screen.
 */
package com.zenlefen.fittobe.ui.main.notification;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityPushMessageBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.model.Message;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class PushMessageActivity extends BaseActivity {
    public static final String EXTRA_MESSAGE = "intent.extra.message";

    private static final String TAG = LogUtils.makeTag(PushMessageActivity.class);

    ActivityPushMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_message);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        // Callers must put a Message under EXTRA_MESSAGE, as NotificationViewHolder does for
        // NOTI_000 and NOTI_086, because it is read and used immediately.
        Message message = getIntent().getParcelableExtra(EXTRA_MESSAGE);
        if ("NOTI_000".equals(message.getType())) {
            setTitle(R.string.push_message);
            binding.message.setText(message.getMsg());
        } else {
            setTitle(message.getTitle());
            binding.message.setText(TextHelper.createBoldMessage(message.getMsg()));
        }

        // The publisher row takes the owner's full name and the message's creation time.
        binding.viewPublisher.title.setText(message.getOwner().getFullname());
        binding.viewPublisher.registerDate.setText(DateHelper.getDisplayDateTime(message.getCreateAt()));

        Glide.with(binding.getRoot().getContext())
                .load(message.getOwner().getImageUrl())
                .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.bg_noimg_m))
                .into(binding.viewPublisher.userPhoto);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }
}
