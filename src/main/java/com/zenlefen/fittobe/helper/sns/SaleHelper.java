package com.zenlefen.fittobe.helper.sns;

import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.network.model.Sale;
import com.zenlefen.fittobe.util.IntegerUtils;

import org.apache.commons.lang3.StringUtils;

import java.text.ParseException;
import java.util.Calendar;

public class SaleHelper {

    /**
     * A sale is valid while it is in force or still to come: not terminated (join status 5) or
     * refunded (12), not rejected (approval 3), its end date (yyyyMMdd, inclusive) not passed, no
     * cancel date passed, and for count goods (criteria 2) sessions left. A missing or unreadable
     * end date makes it invalid.
     */
    public static boolean isValid(Sale sale) {
        if (sale == null) {
            return false;
        }
        if (IntegerUtils.isEquals(sale.getJoinStatus(), 5, 12)) {
            return false;
        }
        if (IntegerUtils.isEquals(sale.getApproval(), 3)) {
            return false;
        }

        long now = System.currentTimeMillis();
        if (!isDayNotPassed(sale.getEndDate(), now)) {
            return false;
        }
        if (StringUtils.isNotEmpty(sale.getCancelDate()) && !isDayNotPassed(sale.getCancelDate(), now)) {
            return false;
        }

        return !IntegerUtils.isEquals(sale.getCriteria(), 2)
                || IntegerUtils.getValueIfNullZero(sale.getRemainCount()) > 0;
    }

    /**
     * True while now is before the end of the given day, so the whole last day still counts.
     */
    private static boolean isDayNotPassed(String date, long now) {
        if (StringUtils.isEmpty(date)) {
            return false;
        }
        Calendar dayAfter = Calendar.getInstance();
        try {
            dayAfter.setTime(DateHelper.SDF_STANDARD_DATE.parse(date));
        } catch (ParseException e) {
            return false;
        }
        dayAfter.add(Calendar.DATE, 1);
        return now < dayAfter.getTimeInMillis();
    }
}
