package com.zenlefen.fittobe.util;

import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * This uses the time of formatting, not the time of the record. For example, "03-05 14:07:09.123:
 * " is followed by the raw message.
 */
class LogUtils$1 extends Formatter {
    @Override
    public String format(LogRecord record) {
        StringBuilder sb = new StringBuilder(80);
        sb.append(LogUtils.formatter.format(new Date()));
        sb.append(record.getMessage());

        return sb.toString();
    }
}
