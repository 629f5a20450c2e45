/*
 * Drives the notifications tab under Robolectric against the test backend. It covers signing in,
 * reading the unread badge, paging the list, tapping rows and building the activity each tap asks
 * for. The static list field is shared by the message and tap helpers, so a test must assign it
 * from MainScreen.openTab before calling either. The contract tests change backend rows (the
 * company's userContract flag, the sale's inCashAmount) and restore them in finally blocks, so
 * later tests start from the seeded data.
 */
package com.zenlefen.fittobe.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zenlefen.fittobe.AppTestBase;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.MainScreen;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Message;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.notification.ContractActivity;
import com.zenlefen.fittobe.ui.main.notification.NoticeActivity;
import com.zenlefen.fittobe.ui.main.notification.PushMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The notifications tab: the badge, the list paged by 20, read marks, and the screens a row opens
 * (push message, contract, notice with its event).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppTestBase {

    /**
     * Static so the static helpers can reach it. Each test reassigns it after opening the tab, so
     * it always points at the list of the MainActivity opened last.
     */
    static RecyclerView list;

    /**
     * The unchecked cast assumes the tab's adapter is a BaseRecyclerViewAdapter of Message, since
     * getAdapter only returns the plain RecyclerView.Adapter type.
     */
    @SuppressWarnings("unchecked")
    static Message message(int position) {
        return ((BaseRecyclerViewAdapter<Message>) list.getAdapter()).getItem(position);
    }

    /** Taps the row and returns the screen it asks for. */
    static Intent tap(MainActivity main, int position) {
        // Scrolls and lets 100 ms of main-looper time pass so the row is laid out and bound.
        // findViewHolderForAdapterPosition returns null for an unbound row, and the click on the
        // next line would then throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each tap's intent is
        // read once and an earlier tap cannot be returned by a later one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Signs in and opens the contract notice (row 2) from the notifications tab. */
    static ContractActivity openContract() {
        MainActivity main = MainScreen.signInAndOpen();
        // Tab index 2 is the notifications tab, found through its pull-to-refresh view id. Row 2
        // of the seeded list is the contract notice.
        list = MainScreen.openTab(main, 2, R.id.notification_full_refresh_id);
        // setup runs the activity through create, start and resume using the intent the tap
        // produced.
        return Robolectric.buildActivity(ContractActivity.class, tap(main, 2)).setup().get();
    }

    /** Confirms the contract PDF download and returns the id the download manager gave it. */
    static long startDownload(ContractActivity contract, View download) {
        download.performClick();
        // The download only starts after the confirmation dialog's positive button is pressed.
        MainScreen.pressDialogButton(R.id.dialog_btn_positive);
        DownloadManager downloads = (DownloadManager) contract.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = 0;
        // The id the download manager gave is not returned to the test, so ids 0 to 99 are probed
        // until the shadow has a request under one. If none is found, the loop ends with id 100.
        while (id < 100 && shadowOf(downloads).getRequest(id) == null) {
            id++;
        }
        return id;
    }

    @Test
    public void badgeListPagingReadMarkAndPushMessage() {
        // Two pushes came while the app was closed (PushMessageReceiver counts them so).
        MainActivity main;
        // The first sign-in is needed only to learn the user id that the new-message counts are
        // stored under.
        main = MainScreen.signInAndOpen();
        long userId = GlobalApplication.getInstance().getUserRepository().getUser().getId();
        // Each call adds one to this user's stored count, as the badge later reading "2" shows.
        GlobalApplication.getInstance().getNewMessageRepository().saveNewMessage(userId, 1);
        GlobalApplication.getInstance().getNewMessageRepository().saveNewMessage(userId, 1);
        // Signing in and opening again makes the new MainActivity read the saved count when it
        // starts.
        main = MainScreen.signInAndOpen();
        // Runs the posted UI work so the badge and dot are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = main.findViewById(R.id.new_message_count);
        assertEquals("2", badge.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.dot_notice).getVisibility());

        list = MainScreen.openTab(main, 2, R.id.notification_full_refresh_id);
        // Opening the tab resets the badge to "0". The reset happens asynchronously, so it is
        // awaited.
        await(() -> "0".equals(badge.getText().toString()));
        // The first page holds 20 rows. Pulling up loads the next page, and the seed holds 25
        // messages, so the second page adds 5.
        assertEquals(20, list.getAdapter().getItemCount());
        MainScreen.pullUp(main.findViewById(R.id.notification_full_refresh_id));
        await(() -> list.getAdapter().getItemCount() == 25);

        // The newest row is an unread notice of the centre: tapping it marks it read and opens it.
        assertFalse(Boolean.TRUE.equals(message(0).getRead()));
        Intent open = tap(main, 0);
        // Marking the row read sends a messageReads row with mid "m0001" to the backend. The
        // request is asynchronous, so the test waits for the row to appear.
        await(() -> backend.find("messageReads", r -> "m0001".equals(r.get("mid").getAsString())) != null);
        assertEquals(PushMessageActivity.class.getName(), open.getComponent().getClassName());
        PushMessageActivity push = Robolectric.buildActivity(PushMessageActivity.class, open).setup().get();
        assertEquals("The centre closes at 18:00 on Sunday.", ((TextView) push.findViewById(R.id.message)).getText().toString());

        // Loaded again, the row comes read.
        ((PullToRefreshRecyclerView) main.findViewById(R.id.notification_full_refresh_id)).setRefreshing();
        // Refreshing reloads from the backend, so row 0's read flag now comes from the stored read
        // mark rather than the earlier tap.
        await(() -> Boolean.TRUE.equals(message(0).getRead()));
    }

    @Test
    public void contractNotificationOffersThePdfWhenTheCentreKeepsContracts() {
        // Turns the contract flag on for company 1 in the backend. The finally block removes it so
        // the other tests see the seeded company.
        backend.find("companies", "id", 1).addProperty("userContract", true);
        try {
            ContractActivity contract = openContract();
            View download = contract.findViewById(R.id.btn_download);
            // The download button only becomes visible after the contract has loaded with the flag
            // on, so it is awaited.
            await(() -> download.getVisibility() == View.VISIBLE);
            TextView goods = contract.findViewById(R.id.goods_name).findViewById(R.id.item_content);
            assertEquals("Membership 6 months", goods.getText().toString());

            long id = startDownload(contract, download);
            DownloadManager downloads = (DownloadManager) contract.getSystemService(Context.DOWNLOAD_SERVICE);
            // Exactly one request shows the confirmed click queued a single download. Its URI is
            // the backend URL plus the sale's contract file path.
            assertEquals(1, shadowOf(downloads).getRequestCount());
            assertEquals(backend.url() + "/files/contract-3001.pdf", shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
        } finally {
            backend.find("companies", "id", 1).remove("userContract");
        }
    }

    @Test
    public void cancellingTheContractDownloadLeavesTheScreenOpen() {
        backend.find("companies", "id", 1).addProperty("userContract", true);
        try {
            ContractActivity contract = openContract();
            View download = contract.findViewById(R.id.btn_download);
            await(() -> download.getVisibility() == View.VISIBLE);
            long id = startDownload(contract, download);
            // The member cancels it from the notification: the row goes, then the broadcast comes.
            ((DownloadManager) contract.getSystemService(Context.DOWNLOAD_SERVICE)).remove(id);
            contract.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(contract.isFinishing());
        } finally {
            backend.find("companies", "id", 1).remove("userContract");
        }
    }

    @Test
    public void aPaymentMethodNotUsedShowsZero() {
        // remove returns the removed element, so the finally block can put the same value back.
        JsonElement cash = backend.find("sales", "id", 3001).remove("inCashAmount");
        try {
            ContractActivity contract = openContract();
            TextView card = contract.findViewById(R.id.credit_card).findViewById(R.id.item_sub_content);
            await(() -> card.getText().length() > 0);
            // The card amount is shown with digit grouping and a " won" suffix. The missing cash
            // amount is shown as "0 won" rather than left empty.
            assertEquals("600,000 won", card.getText().toString());
            assertEquals("0 won", ((TextView) contract.findViewById(R.id.cash).findViewById(R.id.item_sub_content)).getText().toString());
        } finally {
            backend.find("sales", "id", 3001).add("inCashAmount", cash);
        }
    }

    @Test
    public void contractWithoutTheCentresContractFlagOffersNoPdf() {
        ContractActivity contract = openContract();
        TextView goods = contract.findViewById(R.id.goods_name).findViewById(R.id.item_content);
        // Waiting for the goods name ensures the contract has loaded, so the GONE check is not
        // made before the screen could have shown the button.
        await(() -> "Membership 6 months".equals(goods.getText().toString()));
        assertEquals(View.GONE, contract.findViewById(R.id.btn_download).getVisibility());
    }

    @Test
    public void noticeShowsItsEventAndTheMemberAppliesOnce() {
        MainActivity main = MainScreen.signInAndOpen();
        list = MainScreen.openTab(main, 2, R.id.notification_full_refresh_id);
        Intent open = tap(main, 1);
        // Row 1 passes its notice id as an extra. The default of -1 would show that the extra is
        // missing.
        assertEquals(6001L, open.getLongExtra(NoticeActivity.INTENT_NOTICE_ID, -1));
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, open).setup().get();
        TextView count = notice.findViewById(R.id.apply_count);
        await(() -> count.getText().length() > 0);
        assertEquals("2 km row for time. Apply to get a lane.", ((TextView) notice.findViewById(R.id.message)).getText().toString());
        assertEquals("1 applied", count.getText().toString());
        View apply = notice.findViewById(R.id.attend_btn);
        assertTrue(apply.isEnabled());

        apply.performClick();
        await(() -> !apply.isEnabled());
        // The backend now holds 2 attends for notice 6001: one already in the seed plus the
        // member's own application.
        assertEquals(2, backend.where("noticeAttends", a -> a.get("noticeId").getAsLong() == 6001).size());
        assertEquals("2 applied", count.getText().toString());

        // Opened again, the notice knows the member has applied.
        NoticeActivity again = Robolectric.buildActivity(NoticeActivity.class, open).setup().get();
        TextView againCount = again.findViewById(R.id.apply_count);
        await(() -> againCount.getText().length() > 0);
        assertFalse(again.findViewById(R.id.attend_btn).isEnabled());
        assertEquals(count.getText().toString(), againCount.getText().toString());
    }
}
