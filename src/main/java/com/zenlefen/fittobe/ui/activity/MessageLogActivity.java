/*
 * Shows every stored MessageLog record from the default Realm in a RecyclerView, each row with its
 * message, received date, optional creation time and a delete button. The adapter reports each
 * position as its own view type, so onCreateViewHolder knows the position and builds a delete
 * listener bound to it, which MessageLogViewHolder attaches on bind. The Realm opened in onCreate
 * backs the list and is closed in onDestroy.
 */
package com.zenlefen.fittobe.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityMessageLogBinding;
import com.zenlefen.fittobe.databinding.ViewholderMessageLogBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.service.model.MessageLog;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.util.LogUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MessageLogActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(MessageLogActivity.class);
    /**
     * Owns the query results handed to the adapter, so it stays open until onDestroy.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityMessageLogBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_message_log);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        realm = Realm.getDefaultInstance();
        RealmResults<MessageLog> messageLogs = realm.where(MessageLog.class).findAll();

        for (int index = 0; index < messageLogs.size(); index++){
            MessageLog messageLog = messageLogs.get(index);
            LogUtils.LOGD(TAG, "message= " + messageLog.toString());
        }

        binding.attendanceRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.attendanceRecyclerview.setAdapter(new MessageLogAdadter(messageLogs));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home :
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Adapter over the Realm results that creates one holder per position and deletes the clicked
     * record from Realm.
     */
    static class MessageLogAdadter extends BaseRecyclerViewAdapter<MessageLog> {

        public MessageLogAdadter(List<MessageLog> items) {
            super(items);
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Here viewType equals the item's position, so for the holder created for position 3
            // the listener deletes getItem(3) and reports row 3 as removed.
            return new MessageLogViewHolder(parent, R.layout.viewholder_message_log, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A short-lived default-Realm reference does the write; the finally block
                    // closes it even if the transaction throws, and executeTransaction cancels the
                    // write in that case.
                    Realm realm = Realm.getDefaultInstance();

                    try {
                        realm.executeTransaction(threadRealm -> {
                            MessageLog messageLog = getItem(viewType);
                            messageLog.deleteFromRealm();
                            // post queues the removal notice on the UI thread to run after the
                            // transaction and click handler have returned, rather than while the
                            // write is still open.
                            parent.post(() -> {
                                notifyItemRemoved(viewType);
                            });
                        });
                    } finally {
                        realm.close();
                    }
                }
            });
        }

        // The view type is the item position, so each holder knows which item it deletes
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Holder for viewholder_message_log that keeps the per-position delete listener supplied by
     * the adapter.
     */
    static class MessageLogViewHolder extends BaseRecyclerViewHolder<ViewholderMessageLogBinding, MessageLog> {
        private View.OnClickListener onDeleteClickListener;

        protected MessageLogViewHolder(ViewGroup parent, int layoutResourceId, View.OnClickListener onDeleteClickListener) {
            super(parent, layoutResourceId);

            this.onDeleteClickListener = onDeleteClickListener;
        }

        @Override
        public void onBindItemView(MessageLog item) {
            viewDataBinding.messageTextview.setText(item.getMsg());
            viewDataBinding.dateTextview.setText(LogUtils.getDateString(item.getReceivedDate()));
            // When createAt is empty its view's visibility is left as it was; when it is set but
            // fails to parse with SDF_MESSAGE_DATETIME, the view is made visible but no text is
            // set.
            if (StringUtils.isNotEmpty(item.getCreateAt())) {
                viewDataBinding.createAt.setVisibility(View.VISIBLE);
                Date createAt = null;
                try {
                    createAt = DateHelper.SDF_MESSAGE_DATETIME.parse(item.getCreateAt());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (createAt != null) {
                    viewDataBinding.createAt.setText(LogUtils.getDateString(createAt.getTime()));
                }

            }
            // The listener given at creation ties this button to the position the holder was
            // created for.
            viewDataBinding.deleteButton.setOnClickListener(onDeleteClickListener);
        }
    }
}
