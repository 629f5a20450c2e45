/*
 * Static helpers for text in the app's screens. They validate input with regex constants and
 * InputFilters, and the EditText checks build on one another (isTextEmpty, then isTextMinLength,
 * then the password check), each putting at most one error message on the field. They also rewrite
 * image URLs, build styled spans for TextViews, mask emails and names, and format money and
 * durations. PASSWORD_MIN_LENGTH and PASSWORD_MAX_LENGTH, and REGEX_PASSWORD built from them, are
 * read from GlobalApplication's resources when the class is first loaded, so that instance must
 * exist before any member here is touched.
 */
package com.zenlefen.fittobe.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.util.EmojiFilter;
import com.zenlefen.fittobe.util.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

import static com.zenlefen.fittobe.util.LogUtils.LOGD;

public class TextHelper {
    private static final String TAG = LogUtils.makeTag(TextHelper.class);

    public static final String REGEX_EMAIL = "^[_a-zA-Z0-9-\\.]+@[\\.a-zA-Z0-9-]+\\.[a-zA-Z]+$";
    public static final String REGEX_KOR = ".*[ㄱ-ㅎㅏ-ㅣ가-힣]+.*";
    /**
     * Expects digits, a run of slash, hyphen or whitespace separators (the class also admits '|'),
     * a month starting with 0 or 1, more separators, and a day starting with 0 to 3, as in
     * "1990-05-21". Group 1 is the year, group 2 the month's second digit, group 3 the day.
     */
    public static final String REGEX_BIRTH = "^(\\d+)[/|\\-|\\s]+[0|1](\\d)[/|\\-|\\s]+([0|1|2|3]\\d)$";
    /**
     * The whole string may contain only letters, digits and the listed symbols. Because of the
     * star, an empty string also matches.
     */
    public static final String REGEX_INPUT_PASSWORD = "^[a-zA-Z0-9~!@#[$]%\\^&[*]\\(\\)_[+]\\[\\]\\;',./`=\\{\\}[|]:\"<>[?]-]*$";
    /**
     * Takes a 010 to 019 prefix, optional hyphen, ')' or space separators, then two blocks of four
     * digits, with leading and trailing spaces allowed. "010-1234-5678" and "011 1234 5678" match;
     * a three-digit middle block does not.
     */
    public static final String REGEX_CELL_PHONE = "^\\s*(010|011|012|013|014|015|016|017|018|019)(-|\\)|\\s)*(\\d{4})(-|\\s)*(\\d{4})\\s*$";


    public static final InputFilter EMOJI_FILTERS = new EmojiFilter();
    /**
     * Matches the whole source sequence rather than only source[start, end). Returning "" drops
     * the entire insertion when any character falls outside REGEX_INPUT_PASSWORD. Returning null
     * keeps the input unchanged.
     */
    public static final InputFilter PASSWORD_FILTERS = (source, start, end, dest, dstart, dend) -> {
        Pattern ps = Pattern.compile(REGEX_INPUT_PASSWORD);
        Matcher ms = ps.matcher(source);

        if (!ms.matches()) return "";
        return null;
    };

    /**
     * These are read once at class load and are not final. Reassigning them later changes
     * isPasswordLengthValid but not REGEX_PASSWORD, which was already built from the load-time
     * values.
     */
    public static int PASSWORD_MIN_LENGTH = GlobalApplication.getInstance().getResources().getInteger(R.integer.password_min_length);
    public static int PASSWORD_MAX_LENGTH = GlobalApplication.getInstance().getResources().getInteger(R.integer.password_max_length);

    /**
     * The lookahead rejects strings made only of letters and digits, so at least one listed symbol
     * is needed. The total length must fall between the min and max values, so with a minimum of
     * 8, "abcd123!" matches and "abcd1234" does not.
     */
    public static final String REGEX_PASSWORD = "^(?!(?:[0-9a-zA-Z]+)$)([~!@#[$]%\\^&[*]\\(\\)_[+]\\[\\]\\;',./`=\\{\\}[|]:\"<>[?]-]|[0-9a-zA-Z~!@#[$]%\\^&[*]\\(\\)_[+]\\[\\]\\;',./`=\\{\\}[|]:\"<>[?]-]){" + PASSWORD_MIN_LENGTH + "," + PASSWORD_MAX_LENGTH + "}$";

    public static boolean isCellPhoneValid(String cellPhone) {
        Pattern p = Pattern.compile(TextHelper.REGEX_CELL_PHONE);
        Matcher m = p.matcher(cellPhone);
        return m.matches();
    }

    /**
     * Checks only the lower bound; PASSWORD_MAX_LENGTH is not applied here.
     */
    public static boolean isPasswordLengthValid(String password) {
        return password.length() >= PASSWORD_MIN_LENGTH;
    }

    /**
     * Unlike PASSWORD_FILTERS, this removes only the disallowed characters from an insertion and
     * keeps the rest.
     */
    public static class PasswordFilter implements InputFilter {
        public final static String regex_spec = "~!@#[$]%\\^&[*]\\(\\)_[+]\\[\\]\\;',./`=\\{\\}[|]:\"<>[?]-";
        /**
         * These symbols are checked by isAllowed, and isPasswordValid(String) uses them as its
         * required-symbol set.
         */
        public final static String allowed = "~!@#$%^&*()_+[]\\;',./`-={}|:\"<>?";

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The builder stays null while every character is allowed, and a null return tells the
            // framework to keep the source as typed.
            SpannableStringBuilder builder = null;
            int keepCount = 0;

            for (int i = start; i < end; i++) {
                if (isAllowed(source.charAt(i))) {
                    keepCount++;
                    continue;
                }

                if (builder == null) {
                    builder = new SpannableStringBuilder(source, start, end);
                    // On the first rejected character, all i - start characters before it were
                    // kept, so that count becomes its index in the copy.
                    keepCount = i - start;
                }

                // keepCount is where the current character sits in the shrinking copy. For "ab é
                // c" minus the spaces and é, each rejected character is deleted at that spot while
                // kept ones advance it.
                builder.delete(keepCount, keepCount + 1);

            }

            return builder;
        }

        public boolean isAllowed(char c) {
            if ('0' <= c && c <= '9') return true;

            if ('a' <= c && c <= 'z') return true;

            if ('A' <= c && c <= 'Z') return true;
            return allowed.indexOf(c) != -1;
        }
    }

    /**
     * Returns true as soon as one character is a listed symbol. Letters and digits alone give
     * false, as does an empty string; length is not checked here.
     */
    public static boolean isPasswordValid(String password) {
        boolean result = false;
        for (int i = 0; i < password.length(); i++) {
            if (PasswordFilter.allowed.indexOf(password.charAt(i)) != -1) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static boolean isEmailValid(String email) {
        Pattern p = Pattern.compile(TextHelper.REGEX_EMAIL);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Also sets the "empty" error on the field as a side effect, so callers need not set one
     * themselves.
     */
    public static boolean isTextEmpty(EditText editText) {
        if (editText.length() == 0) {
            editText.setError(editText.getResources().getString(R.string.error_input_empty));
            return true;
        }
        return false;
    }

    /**
     * An empty field gets the empty-input error from isTextEmpty; a non-empty but shorter one gets
     * minLengthErrorMsg.
     */
    public static boolean isTextMinLength(EditText editText, int minLength, String minLengthErrorMsg) {
        if (!isTextEmpty(editText)) {
            if (editText.length() >= minLength) return true;
            else editText.setError(minLengthErrorMsg);
        }
        return false;
    }

    public static boolean isCellPhoneValid(EditText editText) {
        if (!isTextEmpty(editText)) {
            if (isCellPhoneValid(editText.getText().toString())) {
                return true;
            } else {
                editText.setError(editText.getResources().getString(R.string.error_invalid_cell_phone));
            }
        }
        return false;
    }

    /**
     * The minimum is read from the EditText's resources rather than PASSWORD_MIN_LENGTH. Both
     * failure paths show the same message, so a short password and one with no symbol look alike
     * to the user.
     */
    public static boolean isPasswordValid(EditText editText) {
        if (isTextMinLength(editText,
                editText.getResources().getInteger(R.integer.password_min_length),
                editText.getResources().getString(R.string.error_invalid_password_special_and_min_eight_char))) {
            if (isPasswordValid(editText.getText().toString())) {
                return true;
            } else {
                editText.setError(editText.getResources().getString(R.string.error_invalid_password_special_and_min_eight_char));
            }
        }
        return false;
    }

    /**
     * Compares exactly, case-sensitive, and only the confirm field receives the error.
     */
    public static boolean isPasswordMatch(EditText password, EditText passwordConfirm) {

        String passwordString = password.getText().toString();
        String confirmString = passwordConfirm.getText().toString();

        if (passwordString.equals(confirmString)) {
            return true;
        } else {
            passwordConfirm.setError(passwordConfirm.getResources().getString(R.string.error_different_password));
        }

        return false;
    }

    public static boolean isEmailValid(EditText editText) {

        if (!isTextEmpty(editText)) {
            if (isEmailValid(editText.getText().toString())) {
                return true;
            } else {
                editText.setError(editText.getResources().getString(R.string.error_invalid_email));
            }
        }
        return false;
    }

    public static String getThumbnailUrl(String originalUrl) {
        String newUrl = convertImageUrl(originalUrl, "thumbnail");
        LOGD(TAG, originalUrl + " ->" + newUrl);
        return newUrl;
    }

    /**
     * String.replace swaps every "thumbnail" in the URL, so "p/a_thumbnail.jpg" becomes
     * "p/a_down.jpg".
     */
    public static String getDownUrl(String originalUrl) {
        String newUrl;
        if (originalUrl.contains("_thumbnail")) {
            newUrl = originalUrl.replace("thumbnail", "down");
        } else {
            newUrl = convertImageUrl(originalUrl, "down");
        }
        LOGD(TAG, originalUrl + " ->" + newUrl);
        return newUrl;
    }

    /**
     * Inserts "_" + type before the last dot: "img/photo.png" with "thumbnail" becomes
     * "img/photo_thumbnail.png". A URL with no dot comes back unchanged.
     */
    private static String convertImageUrl(String originalUrl, String type) {
        int lastIndexOfDot = originalUrl.lastIndexOf('.');
        StringBuilder stringBuilder = new StringBuilder(originalUrl);

        if (lastIndexOfDot >= 0) {
            stringBuilder.insert(lastIndexOfDot, "_" + type);
        }

        return stringBuilder.toString();
    }

    /**
     * Null or empty input yields an empty builder, and a string of exactly length characters is
     * kept whole. Longer text is cut to length characters, followed by "... " and the more_view
     * label in accent color.
     */
    public static SpannableStringBuilder ellipsize(String str, int length) {
        Context context = GlobalApplication.getInstance();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > length) {
                builder.append(new SpannableString(str.substring(0, length) + "... "));
                String more = context.getString(R.string.more_view);
                SpannableString spannableString = new SpannableString(more);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.accent_text)), 0, more.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
            } else {
                builder.append(str);
            }
        }
        return builder;
    }

    public static SpannableStringBuilder createBoldMessage(String fullMessage) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Segments at odd indexes lie between '|' pairs and get bold plus the grey color. "Pay
        // |3000| now" bolds "3000". split drops trailing empty segments.
        String[] split = fullMessage.split("\\|");
        for (int i = 0; i < split.length; i++) {
            if (i % 2 == 0) {
                builder.append(split[i]);
            } else {
                SpannableString spannableString = new SpannableString(split[i]);
                spannableString.setSpan(new ForegroundColorSpan(GlobalApplication.getInstance().getResources().getColor(R.color.bg_grey_222)), 0, split[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, split[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
            }
        }
        return builder;
    }

    public static String removeEmoji(String source) {
        // Java regex works on code points, so each surrogate pair counts as one character, and a
        // run of several emoji collapses to a single space.
        String emoji = "[\\x{10000}-\\x{10FFFF}]+";
        Pattern pattern = Pattern.compile(emoji);
        return pattern.matcher(source).replaceAll(" ");
    }

    public static String convertToSecureEmail(String email) {
        StringBuilder builder = new StringBuilder(64);
        String[] emailSplit = email.split("@");
        if (emailSplit == null || emailSplit.length != 2) return builder.toString();

        int mask = 0;
        String id = emailSplit[0];
        String domain = emailSplit[1];
        if (id.length() == 1) {
            builder.append(id.charAt(0));
        } else if (id.length() > 1) {
            builder.append(id.charAt(0));
            builder.append(id.charAt(1));
            mask = id.length() - 2;
        }
        for (int i = 0; i < mask; i++) builder.append("*");
        builder.append("@");
        builder.append(domain.charAt(0));
        for (int i = 1; i < domain.length(); i++) {
            if (domain.charAt(i) == '.') {
                builder.append(domain.charAt(i));
            } else {
                builder.append('*');
            }
        }
        return builder.toString();
    }

    /**
     * Requires a non-empty name, because charAt(0) throws otherwise. "A" stays "A", "AB" becomes
     * "A*", and "ABCD" becomes "A**D": first and last characters are kept and everything between
     * is masked.
     */
    public static String convertToSecureFullname(String fullname) {
        StringBuilder builder = new StringBuilder(64);
        builder.append(fullname.charAt(0));
        if (fullname.length() == 2) {
            builder.append('*');
        } else if (fullname.length() > 2) {
            for (int i = 0; i < fullname.length() - 2; i++) {
                builder.append('*');
            }
            builder.append(fullname.charAt(fullname.length() - 1));
        }

        return builder.toString();
    }

    /**
     * Gives false for null, zero and negative values.
     */
    public static boolean isNonZero(Double value) {
        if (value != null && !(value <= 0d)) {
            return true;
        }
        return false;
    }

    public static void setClickableText(TextView textView, String text, String clickableText, View.OnClickListener listener) {
        int startPosition = text.indexOf(clickableText);
        if (startPosition >= 0) {
            SpannableString spannableString = new SpannableString(text);

            // Without LinkMovementMethod the TextView does not send touches to the ClickableSpan,
            // so onClick would never fire.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Only the first occurrence of clickableText becomes clickable, underlined and
            // accent-colored; if it is absent the text is set plain.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onClick(view);
                }
            }, startPosition, startPosition + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), startPosition, startPosition + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.accent_text)), startPosition, startPosition + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            textView.setText(text);
        }
    }

    /**
     * With exactly two String arguments Java picks this overload over the varargs one. It bolds
     * only the first occurrence, and an empty target returns the text unstyled.
     */
    public static SpannableStringBuilder createBoldText(String text, String clickableText) {
        if (StringUtils.isEmpty(clickableText)) return new SpannableStringBuilder(text);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(text);
        int startPosition = text.indexOf(clickableText);
        if (startPosition >= 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startPosition, startPosition + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(spannableString);
        return builder;
    }

    public static SpannableStringBuilder createBoldText(String text, String... clickableTexts) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(text);

        for (int i = 0; i < clickableTexts.length; i++) {
            String clickableText = clickableTexts[i];
            int startPosition = 0;
            do {
                // Searching from the end of the previous match bolds every non-overlapping
                // occurrence, so in "aa aa" both "aa" are bolded.
                startPosition = text.indexOf(clickableText, startPosition);
                if (startPosition != -1) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), startPosition, startPosition + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startPosition += clickableText.length();
                }
            } while (startPosition != -1); // 끝까지 반복
        }
        builder.append(spannableString);
        return builder;
    }

    public static String addWon(long price) {
        return String.format(GlobalApplication.getInstance().getString(R.string.format_won), price);
    }

    public static String addComma(long value) {
        // Grouping follows the default locale: 1234567 gives "1,234,567" under an English locale.
        return String.format("%,d", value);
    }

    /**
     * matches() needs the whole string, which the leading and trailing ".*" allow, so any string
     * with at least one Hangul jamo or syllable returns true.
     */
    public static boolean containKor(String word) {
        Pattern pattern = Pattern.compile(REGEX_KOR);
        Matcher matcher = pattern.matcher(word);
        return matcher.matches();
    }

    /**
     * Replaces everything before a hyphen in positions 0 to 3, otherwise the first three
     * characters, with "999". "02-123-4567" becomes "999-123-4567" and "01012345678" becomes
     * "99912345678"; input shorter than three characters with no hyphen makes substring throw.
     */
    public static String convertTo999Number(String tel) {
        int index = 3;
        int hyphenIndex = tel.indexOf("-");
        if (hyphenIndex >= 0 && hyphenIndex <= 3) {
            index = hyphenIndex;
        }
        return "999" + tel.substring(index);
    }

    public static String getPeriodText(Context context, long duration) {
        // A month is a fixed 30 days. Seconds are dropped, so under one minute gives "", and
        // 90,061,000 ms gives 1 day, 1 hour, 1 minute.
        int month = (int) (duration / DateHelper.MONTH_TIMEINMILLIS);
        int day = (int) (((duration % DateHelper.MONTH_TIMEINMILLIS) / DateHelper.DAY_TIMEINMILLIS));
        int hour = (int) ((duration % DateHelper.DAY_TIMEINMILLIS) / DateHelper.HOUR_TIMEINMILLIS);
        int minute = (int) ((duration % DateHelper.HOUR_TIMEINMILLIS) / DateHelper.MINUTE_TIMEINMILLIS);
        StringBuilder builder = new StringBuilder();
        if (month != 0) {
            builder.append(month);
            builder.append(context.getString(R.string.month_2));
        }
        if (day != 0) {
            // A space goes in only when an earlier unit was written, so the result never starts
            // with a space, and zero units are skipped.
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(day);
            builder.append(context.getString(R.string.day));
        }
        if (hour != 0) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(hour);
            builder.append(context.getString(R.string.hour));
        }
        if (minute != 0) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(minute);
            builder.append(context.getString(R.string.minute));
        }
        return builder.toString();
    }

    public static boolean isEllipsis(TextView txvTitle) {
        // Looks only at the last laid-out line. Before layout, getLayout() is null and this
        // returns false.
        if (txvTitle.getLayout() != null && txvTitle.getLayout().getEllipsisCount(txvTitle.getLineCount() - 1) > 0) {
            return true;
        } else {
            return false;
        }
    }
}
