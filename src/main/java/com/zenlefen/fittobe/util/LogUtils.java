/*
 * Wraps android.util.Log so that each message carries the process id, the thread name and the
 * caller's method and line, all read from the current stack. The verbose, debug, info and warn
 * methods append TAG_PREFIX to the tag and print only while LOGGING_ENABLED is set, and so do
 * TOAST, showNotification and MEM, which logs through LOGD. The error methods always print and use
 * the tag unchanged. Alongside sit a date formatter, a notification builder and a
 * java.util.logging Formatter that stamps each record with the time.
 */
package com.zenlefen.fittobe.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.helper.NotificationHelper;
import com.zenlefen.fittobe.helper.PendingIntentHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class LogUtils {

    private final static boolean WRITE_SDCARD = false;
    private final static String LOG_FILE_NAME = "logfile.txt";
    private final static int LOG_FILE_SIZE_LIMIT = 10485760;  // 10M
    private final static int LOG_FILE_MAX_COUNT = 2;
    @SuppressLint("SimpleDateFormat")
    private final static SimpleDateFormat SDF = new SimpleDateFormat("MM월 dd일 (E) HH시 mm분 ss초");
    private static final String HAS_BEEN_CALLED = "Has Been Called!";
    public static final boolean LOGGING_ENABLED = false;
    private static String TAG_PREFIX = "";
    private static Logger logger;
    /**
     * TimestampFormatter puts this in front of each message.
     */
    static final SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss.SSS: ", Locale.getDefault());

    public static void enableFileWrite() {
    }

    private LogUtils() {
        // EMPTY CODE
    }

    public static void setTagPrefix(final String tagPrefix) {
        TAG_PREFIX = tagPrefix;
    }

    /**
     * Don't use this when obfuscating class names!
     */
    @SuppressWarnings("rawtypes")
    public static String makeTag(final Class cls) {
        // Simple name only, so IntegerUtils.class gives "IntegerUtils", and a nested class gets
        // just its own name.
        return cls.getSimpleName();
    }

    public static void LOGV(final String tag, final String message) {
        final String t = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.v(t, stackTrace(message));
        }
    }

    public static void LOGV(final String tag, final String message, Throwable t) {
        final String tg = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.v(tg, stackTrace(message), t);
        }
    }

    public static void CALLV(final String tag) {
        final String t = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.v(t, stackTrace(HAS_BEEN_CALLED));
        }
    }

    public static void CALLV(final String tag, Throwable t) {
        final String tg = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.v(tg, stackTrace(HAS_BEEN_CALLED), t);
        }
    }

    public static void LOGD(final String tag, final String message) {
        final String t = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.d(t, stackTrace(message));
        }
    }

    public static void LOGD(final String tag, final String message, Throwable t) {
        final String tg = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.d(tg, stackTrace(message), t);
        }
    }

    public static void CALLD(final String tag) {
        final String t = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.d(t, stackTrace(HAS_BEEN_CALLED));
        }
    }

    public static void CALLD(final String tag, Throwable t) {
        final String tg = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.d(tg, stackTrace(HAS_BEEN_CALLED), t);
        }
    }

    public static void LOGI(final String tag, final String message) {
        final String t = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.i(t, stackTrace(message));
        }
    }

    public static void LOGI(final String tag, final String message, Throwable t) {
        final String tg = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.i(tg, stackTrace(message));
        }
    }

    public static void CALLI(final String tag) {
        final String t = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.i(t, stackTrace(HAS_BEEN_CALLED));
        }
    }

    public static void CALLI(final String tag, Throwable t) {
        final String tg = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.i(tg, stackTrace(HAS_BEEN_CALLED));
        }
    }

    public static void LOGW(final String tag, final String message) {
        final String t = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.w(t, stackTrace(message));
        }
    }

    public static void LOGW(final String tag, final String message, Throwable t) {
        final String tg = tag + TAG_PREFIX;
        if (LOGGING_ENABLED) {
            Log.w(tg, stackTrace(message), t);
        }
    }

    public static void CALLW(final String tag) {
        LOGW(tag, stackTrace(HAS_BEEN_CALLED));
    }

    public static void CALLW(final String tag, Throwable t) {
        LOGW(tag, stackTrace(HAS_BEEN_CALLED), t);
    }

    public static void LOGE(final String tag, final String message) {
        // Error output is not gated by LOGGING_ENABLED and gets no TAG_PREFIX.
        Log.e(tag, stackTrace(message));
    }

    public static void LOGE(final String tag, final String message, Throwable t) {
        Log.e(tag, stackTrace(message), t);
    }

    public static void CALLE(final String tag) {
        LOGE(tag, stackTrace(HAS_BEEN_CALLED));
    }

    public static void CALLE(final String tag, Throwable t) {
        LOGE(tag, stackTrace(HAS_BEEN_CALLED), t);
    }

    public static void MEM() {
        // Goes through LOGD, so the heap line prints only while logging is enabled, and the caller
        // it records is MEM itself.
        LOGD("MEM", MemoryUtils.status());
    }

    public static void MEMLOOP() {
        // Starts a new thread on every call. The loop has no exit, and an interrupt is only
        // printed before the next pass, so it logs heap status about once a second for the life of
        // the process.
        new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(1 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                MEM();
            }
        }).start();
    }

    public static void TOAST(final String text) {
        if (LOGGING_ENABLED) {
            // Posted to the main looper so that callers on any thread can show the toast.
            new Handler(Looper.getMainLooper()).post(() -> {
                LOGD("TOAST", text);
                Toast.makeText(GlobalApplication.getInstance(), text, Toast.LENGTH_LONG).show();
            });
        }
    }

    /**
     * Builds "[pid:thread][method][line]message". For the LOGE call in IntegerUtils.getValue with
     * "abc", it reads "[<pid>:<thread>][getValue][<line>]ParseInt : abc". Outside an incoming
     * binder call, Binder.getCallingPid returns this process's own pid. The fixed frame index
     * points at the right caller only when this method is called directly by a LOG or CALL method
     * that the user code called directly; any extra wrapper shifts it.
     */
    public static String stackTrace(String message) {
        Thread thread = Thread.currentThread();

        // Frame 4 is the caller of the LOG*/CALL* method
        StackTraceElement trace = thread.getStackTrace()[4];

        StringBuilder sb = new StringBuilder(128)
                .append("[").append(Binder.getCallingPid()).append(":").append(thread.getName()).append("]")
                .append("[").append(trace.getMethodName()).append("]")
                .append("[").append(trace.getLineNumber()).append("]")
                .append(message);
        return sb.toString();
    }

    /**
     * Same layout plus the class name, with the caller choosing the stack depth sl; an sl past the
     * end of the stack throws ArrayIndexOutOfBoundsException.
     */
    public static String stackTrace(String message, final int sl) {
        Thread thread = Thread.currentThread();
        StackTraceElement trace = thread.getStackTrace()[sl];
        StringBuilder sb = new StringBuilder(128)
                .append("[").append(Binder.getCallingPid()).append(':').append(thread.getName()).append("]")
                .append("[").append(trace.getClassName()).append("]")
                .append("[").append(trace.getMethodName()).append("]")
                .append("[").append(trace.getLineNumber()).append("]")
                .append(message);

        return sb.toString();
    }

    /**
     * Formats "level/tag(pid): message", with t's stack trace on a following line when t is given.
     * For example, write("D", "Net", "hi") passes "D/Net(<pid>): hi" to the logger at INFO level,
     * whatever level says.
     */
    private static void write(final String level, final String tag, final String message,
                              Throwable t) {
        String str = t != null
                ? '\n' + Log.getStackTraceString(t)
                : "";
        logger.log(Level.INFO,
                String.format("%s/%s(%d): %s\n",
                        level, tag, Binder.getCallingPid(), message + str));
    }

    private static void write(final String level, final String tag, final String message) {
        write(level, tag, message, null);
    }

    /**
     * Renders epoch milliseconds in the SDF pattern using the device's default time zone.
     */
    public static String getDateString(final long currentTimeMillis) {
        Date date = new Date(currentTimeMillis);
        return SDF.format(date);
    }

    public static void showNotification(Context context, String title, String content) {
        if (!LOGGING_ENABLED) return;

        Notification.Builder builder;
        // Notification channels are needed from API 26. There the fixed channel is created on each
        // call, which leaves an existing channel with that id in place, and the builder is tied to
        // that channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel("beacon_alarm_receiver_id"
                    , "log"
                    , NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);

            builder = new Notification.Builder(context, "beacon_alarm_receiver_id");
        } else {
            builder = new Notification.Builder(context);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent closeIntent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        int flag = PendingIntentHelper.createFlagWithImmutable(0);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, closeIntent, flag);

        builder.setSmallIcon(NotificationHelper.getSmallIcon())
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(content)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setShowWhen(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true);

        // The id is the current time in milliseconds cut to an int, so calls made at different
        // moments post separate notifications instead of replacing one.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * java.util.logging Formatter that puts the current time, in formatter's pattern, before each
     * record's raw message. It stamps the time of formatting, not the record's own time, and does
     * not fill in record parameters.
     */
    static class TimestampFormatter extends Formatter {
        @Override
        public String format(LogRecord record) {
            StringBuilder sb = new StringBuilder(80);
            sb.append(LogUtils.formatter.format(new Date()));
            sb.append(record.getMessage());

            return sb.toString();
        }
    }
}
