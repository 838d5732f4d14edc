package app.dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The one text form of a date, used by the local database and the backend. UTC with fixed-width
 * fields, so that text order is time order (ORDER BY createDate).
 */
public final class DateFormatter {
    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    private DateFormatter() {
    }

    private static SimpleDateFormat newFormat() {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String format(Date date) {
        return newFormat().format(date);
    }

    /**
     * Returns null when the text is not a date in this form.
     */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return newFormat().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
