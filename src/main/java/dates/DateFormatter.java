package dates;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Formats a snap's date for display in the list, in the device's locale and time format
 * (e.g. "March 5, 14:30"; the year is added for dates outside the current year).
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date, Context context) {
        if (date == null) {
            return "";
        }
        return DateUtils.formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    /** The comment rows call it by this name. */
    public static String formatDate(Date date, Context context) {
        return format(date, context);
    }
}
