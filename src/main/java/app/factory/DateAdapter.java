/*
 * Acts as the creator of Gson LinkedTreeMap instances, which ConstructorFactory picks for maps
 * with String keys or without type arguments, and as a null-passing converter between Date and
 * String through DateFormatter. toDate and fromDate only forward to parseDate and formatDate. The
 * view callbacks do nothing, the log sink returns the dates object of FirebaseHolder, and release
 * expects an Options.Entry and recycles it.
 */
package app.factory;

import ads.rtb.Monitor;
import ads.rtb.ReleasableValue;

import android.view.View;

import app.config.FirebaseHolder;
import app.dates.DateFormatter;
import app.logging.FormatHelper;
import app.logging.LogLevel;
import app.logging.LogSink;
import app.logging.Logs;
import app.options.Options;
import app.view.ViewListener;

import java.util.Date;

import com.google.gson.internal.LinkedTreeMap;

public class DateAdapter
  implements ObjectCreator, ViewListener, LogSink, ReleasableValue
{
  public static final FormatHelper FORMAT_HELPER = new FormatHelper();
  public static final DateAdapter SECONDARY_INSTANCE = new DateAdapter();
  public static final DateAdapter INSTANCE = new DateAdapter();

  public static final Monitor LOCK = new Monitor();

  public DateAdapter() {}

  @Override
  public Object getSink()
  {
    LogLevel level = Logs.DEFAULT_LEVEL;
    return FirebaseHolder.INSTANCE.get()
                                  .getDates();
  }

  public DateAdapter(int value, String text, long time) {}

  public DateAdapter(ConstructorFactory constructorFactory) {}

  @Override
  public void onViewAttached(View view)
  {
  }

  @Override
  public void onViewDetached(View view)
  {
  }

  @Override
  public Object create()
  {
    return new LinkedTreeMap<>();
  }

  /**
   * Null passes through as null; any other string goes to DateFormatter.parse, whose failures are
   * not caught here.
   */
  public Date parseDate(String value)
  {
    if(value == null)
    {
      return null;
    }

    return DateFormatter.parse(value);
  }

  public String formatDate(Date value)
  {
    if(value == null)
    {
      return null;
    }

    return DateFormatter.format(value);
  }

  // The DAOs call the two conversions by these names.
  public Date toDate(String value)
  {
    return parseDate(value);
  }

  public String fromDate(Date value)
  {
    return formatDate(value);
  }

  @Override
  public void release(Object value)
  {
    ((Options.Entry) value).recycle();
  }
}
