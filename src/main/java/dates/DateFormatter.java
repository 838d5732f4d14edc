package dates;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/** Formats a date for display, as the device's date and time settings say. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatDate(Date date, Context context) {
        return DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date);
    }
}
