/*
 * Lists every stored MQTTMessage record from the default Realm in a RecyclerView, where rows can
 * be reordered by dragging and removed by swipe or by a delete button. onCreate queries the
 * records, fills MessageAdapter with them and attaches an ItemTouchHelper whose callback forwards
 * drags to onItemMove and swipes to onItemSwiped. The Realm opened in onCreate backs the shown
 * results and is closed in onDestroy.
 */
package com.zenlefen.fittobe.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityMqttMessageBinding;
import com.zenlefen.fittobe.databinding.ViewholderMessageBinding;
import com.zenlefen.fittobe.model.realm.MQTTMessage;
import com.zenlefen.fittobe.ui.adapter.ItemTouchHelperCallback;
import com.zenlefen.fittobe.ui.adapter.ItemTouchListener;
import com.zenlefen.fittobe.ui.adapter.SingleItemAdapter;
import com.zenlefen.fittobe.util.LogUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.List;

public class MQTTMessageActivity extends AppCompatActivity {
    private static final String TAG = LogUtils.makeTag(MQTTMessageActivity.class);

    /**
     * Realm instance that owns the results shown in the list; opened in onCreate, closed and
     * cleared in onDestroy.
     */
    private Realm mRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityMqttMessageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_mqtt_message);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar exists because the toolbar was just installed; enabling Up sends the home
        // icon to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRealm = Realm.getDefaultInstance();
        RealmResults<MQTTMessage> senorValueLogResults = mRealm.where(MQTTMessage.class).findAll();

        for (int index = 0; index < senorValueLogResults.size(); index++){
            MQTTMessage MQTTMessage = senorValueLogResults.get(index);
            LogUtils.LOGD(TAG, "message= " + MQTTMessage.toString());
        }

        final MessageAdapter messageAdapter = new MessageAdapter();
        messageAdapter.add(senorValueLogResults);
        // Routes drag and swipe gestures on the list to this adapter's ItemTouchListener methods.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(messageAdapter));
        itemTouchHelper.attachToRecyclerView(binding.messageRecyclerview);

        binding.messageRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.messageRecyclerview.setAdapter(messageAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRealm != null) {
            // Results obtained from this instance become unusable once it closes, so closing
            // belongs at the end of the activity's life.
            mRealm.close();
            mRealm = null;
        }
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

    /**
     * Binds each MQTTMessage into viewholder_message and serves as the ItemTouchListener that
     * reorders and removes rows in mItems.
     */
    static class MessageAdapter extends SingleItemAdapter<ViewholderMessageBinding, MQTTMessage> implements ItemTouchListener {
        protected MessageAdapter(){
            super();
        }

        protected MessageAdapter(List<MQTTMessage> items) {
            super(items);
        }

        @Override
        protected void onBindItemView(ViewholderMessageBinding viewDataBinding, MQTTMessage item) {
            viewDataBinding.createAt.setText(item.getCreateAt());
            viewDataBinding.message.setText(item.getMsg());
            viewDataBinding.userName.setText(item.getUserName());
            viewDataBinding.receivedDate.setText(item.getReceivedDate());

            viewDataBinding.deleteButton.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A separate default-Realm reference is opened for the write and closed
                        // afterward; closing it leaves the activity's mRealm open.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(threadRealm -> {
                            // The position is read before deleteFromRealm, while the managed
                            // object is still valid, and then used to drop the same row from
                            // mItems and tell the RecyclerView which row left.
                            int position = getPosition(item);
                            item.deleteFromRealm();
                            mItems.remove(position);
                            notifyItemRemoved(position);
                        });
                        realm.close();
                    }
                }
            );
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // Swaps the two entries and reports the move; only the in-memory order changes and
            // nothing is written to Realm.
            Collections.swap(mItems, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemSwiped(int position) {
            // Removes the swiped row from mItems and notifies the list, inside a write transaction
            // on a short-lived default-Realm reference.
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(threadRealm -> {

                MQTTMessage item = getItem(position);

                mItems.remove(position);
                notifyItemRemoved(position);

                    });
            realm.close();
        }

        @Override
        protected int getLayoutResourceId() {
            return R.layout.viewholder_message;
        }
    }
}
