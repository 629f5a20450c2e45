/*
 * Tests which memberships count as valid. One test reads the buttons that `MySalesActivity` lays
 * out for member 1901 and the detail panel filled from the first sale. The others call
 * `SaleHelper.isValid` directly on sales built around today's date by `day` and `sale`.
 */
package com.zenlefen.fittobe.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.sns.SaleHelper;
import com.zenlefen.fittobe.network.model.Sale;
import com.zenlefen.fittobe.ui.navigation.MySalesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** My memberships: only the sales in force get a button, and the first one fills the detail panel. */
@RunWith(RobolectricTestRunner.class)
public class MySalesTest extends NavigationTestBase {

    @Test
    public void showsValidMemberships() {
        signIn("info@fittobe.example");
        MySalesActivity activity = Robolectric.buildActivity(MySalesActivity.class).setup().get();
        ViewGroup goods = activity.findViewById(R.id.flexbox_goods);
        // The membership buttons are added after loading, so an empty container means the data has
        // not arrived yet.
        await(() -> goods.getChildCount() > 0);

        // The ended membership and the used-up PT are left out.
        assertEquals(2, goods.getChildCount());
        assertEquals("Membership 3 months", ((TextView) goods.getChildAt(0).findViewById(R.id.goods)).getText().toString());
        assertEquals("PT 20 sessions", ((TextView) goods.getChildAt(1).findViewById(R.id.goods)).getText().toString());
        // The detail panel shows the first valid sale's registration type and coach.
        assertEquals("New", ((TextView) activity.findViewById(R.id.register_type)).getText().toString());
        assertEquals("Park Jihoon", ((TextView) activity.findViewById(R.id.coach_name)).getText().toString());
    }

    /**
     * Returns today shifted by `offset` days as yyyyMMdd, so offset -1 is yesterday's date.
     * `Locale.US` keeps the digits in ASCII whatever the default locale.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime());
    }

    private static Sale sale(int start, int end) {
        // A baseline sale with criteria 1, join status 1 and approval 1, for which the tests vary
        // one field at a time.
        return Sale.builder().startDate(day(start)).endDate(day(end)).criteria(1).joinStatus(1).approval(1).build();
    }

    @Test
    public void validityRunsThroughTheLastDayAndNotAfter() {
        // Ending today is still valid and ending yesterday is not, so the end day itself counts. A
        // missing end date makes a sale invalid.
        assertTrue(SaleHelper.isValid(sale(-30, 0)));
        assertFalse(SaleHelper.isValid(sale(-30, -1)));
        Sale noEnd = sale(-30, 0);
        noEnd.setEndDate(null);
        assertFalse(SaleHelper.isValid(noEnd));
    }

    @Test
    public void endedStatusRejectionCancelAndUsedUpSessionsInvalidate() {
        Sale terminated = sale(-30, 30);
        terminated.setJoinStatus(5);
        Sale refunded = sale(-30, 30);
        refunded.setJoinStatus(12);
        Sale rejected = sale(-30, 30);
        rejected.setApproval(3);
        Sale cancelled = sale(-30, 30);
        cancelled.setCancelDate(day(-1));
        Sale cancelLater = sale(-30, 30);
        // A cancel date three days ahead does not end the sale yet, unlike yesterday's.
        cancelLater.setCancelDate(day(3));
        Sale usedUp = sale(-30, 30);
        // With criteria 2, the remaining count decides: 0 sessions left makes a sale invalid, and
        // 1 keeps it valid.
        usedUp.setCriteria(2);
        usedUp.setRemainCount(0);
        Sale sessionsLeft = sale(-30, 30);
        sessionsLeft.setCriteria(2);
        sessionsLeft.setRemainCount(1);

        // Join statuses 5 and 12, and approval 3, each make an otherwise valid sale invalid.
        assertFalse(SaleHelper.isValid(terminated));
        assertFalse(SaleHelper.isValid(refunded));
        assertFalse(SaleHelper.isValid(rejected));
        assertFalse(SaleHelper.isValid(cancelled));
        assertTrue(SaleHelper.isValid(cancelLater));
        assertFalse(SaleHelper.isValid(usedUp));
        assertTrue(SaleHelper.isValid(sessionsLeft));
    }
}
