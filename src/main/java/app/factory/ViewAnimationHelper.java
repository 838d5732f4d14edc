/*
 * Collects helpers around views and executors, and acts as the creator of LinkedHashSet instances
 * that ConstructorFactory picks for Set types. Three getters lazily create process-wide executors
 * kept in static fields of other classes, using double-checked locking. applyAnimationValue pushes
 * an interpolated value into a view by calling its public setter through reflection, with
 * clampColor bounding the color channels it packs. Other helpers bold each match of a substring in
 * a span builder and read a system property by reflection.
 */
package app.factory;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import app.ads.AdConfig;
import app.callbacks.Callback;
import app.concurrent.CameraUpdateHelper;
import app.concurrent.DirectExecutor;
import app.concurrent.HandlerExecutor;
import app.concurrent.MainExecutor;
import app.config.FirebaseHolder;
import app.debug.ViewNames;
import app.enums.ValueTypes;
import app.logging.LogLevel;
import app.logging.LogSink;
import app.logging.Logs;
import app.motion.PropertyValues;
import app.resolve.ResolveRequest;
import app.resolve.Resolver;
import app.sentinel.Sentinels;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class ViewAnimationHelper
  implements ObjectCreator, LogSink, Callback, Resolver
{
  public final static ViewAnimationHelper INSTANCE = new ViewAnimationHelper();
  public final static ViewAnimationHelper ALT_INSTANCE = new ViewAnimationHelper();

  public ViewAnimationHelper() {}

  /**
   * The second null check inside the lock stops a thread that waited on the lock from replacing
   * the instance already stored by the thread before it; the other two getters follow the same
   * pattern.
   */
  public static Executor getIoExecutor()
  {
    if(DirectExecutor.instance == null)
    {
      synchronized(DirectExecutor.class)
      {
        if(DirectExecutor.instance == null)
        {
          DirectExecutor.instance = new DirectExecutor();
        }
      }
    }

    return DirectExecutor.instance;
  }

  public static Executor getCallbackExecutor()
  {
    if(MainExecutor.instance == null)
    {
      synchronized(MainExecutor.class)
      {
        if(MainExecutor.instance == null)
        {
          MainExecutor.instance = new MainExecutor();
        }
      }
    }

    return MainExecutor.instance;
  }

  /**
   * The scheduled executor is a HandlerExecutor built on a Handler for the main looper and shared
   * through CameraUpdateHelper.mainThreadExecutor.
   */
  public static ScheduledExecutorService getScheduledExecutor()
  {
    if(CameraUpdateHelper.mainThreadExecutor == null)
    {
      synchronized(CameraUpdateHelper.class)
      {
        if(CameraUpdateHelper.mainThreadExecutor == null)
        {
          CameraUpdateHelper.mainThreadExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
        }
      }
    }

    return CameraUpdateHelper.mainThreadExecutor;
  }

  public static void applyAnimationValue(PropertyValues propertyValues, View view, float[] targetValues)
  {
    Class<?> viewClass = view.getClass();
    // The setter name is "set" plus the property name, so Alpha gives setAlpha; getMethod finds
    // only public methods, inherited ones included, with exactly the parameter type each case asks
    // for.
    String methodName = "set" + propertyValues.propertyName;

    try
    {
      // Cases 0 and 1 pass the first value truncated to int or as float, 5 passes true when it
      // exceeds 0.5, and 6 passes it as float; 4 throws a RuntimeException that none of the catch
      // blocks below intercept, and any other type code does nothing.
      switch(ValueTypes.typeOf(propertyValues.valueType))
      {
        case 0:
        {
          Method method = viewClass.getMethod(methodName, Integer.TYPE);
          int intValue = (int) targetValues[0];
          method.invoke(view, intValue);
          break;
        }
        case 1:
        {
          Method method = viewClass.getMethod(methodName, Float.TYPE);
          float floatValue = targetValues[0];
          method.invoke(view, floatValue);
          break;
        }
        case 2:
        {
          Method method = viewClass.getMethod(methodName, Integer.TYPE);
          // gamma-encode the linear components, each clamped to 0..255
          int r = clampColor((int) ((float) Math.pow(targetValues[0], 0.45454545454545453) * 255f));
          int g = clampColor((int) ((float) Math.pow(targetValues[1], 0.45454545454545453) * 255f));
          int b = clampColor((int) ((float) Math.pow(targetValues[2], 0.45454545454545453) * 255f));
          // Packs ARGB with alpha scaled linearly, not gamma-encoded. Example: red 0.5 gives 0.5
          // raised to 0.4545, about 0.7297, times 255 = 186, and alpha 1.0 puts 255 in the top
          // byte. The color cases read four values, so a shorter array throws an
          // ArrayIndexOutOfBoundsException that is not caught.
          int color = r << 16 | clampColor((int) (targetValues[3] * 255f)) << 24 | g << 8 | b;
          method.invoke(view, color);
          break;
        }
        case 3:
        {
          // Same color packing as case 2, handed to the setter as a new ColorDrawable.
          Method method = viewClass.getMethod(methodName, Drawable.class);
          int r = clampColor((int) ((float) Math.pow(targetValues[0], 0.45454545454545453) * 255f));
          int g = clampColor((int) ((float) Math.pow(targetValues[1], 0.45454545454545453) * 255f));
          int b = clampColor((int) ((float) Math.pow(targetValues[2], 0.45454545454545453) * 255f));
          int color = r << 16 | clampColor((int) (targetValues[3] * 255f)) << 24 | g << 8 | b;
          ColorDrawable drawable = new ColorDrawable();
          drawable.setColor(color);
          method.invoke(view, drawable);
          break;
        }
        case 4:
        {
          throw new RuntimeException("unable to interpolate strings "
            + propertyValues.propertyName);
        }
        case 5:
        {
          Method method = viewClass.getMethod(methodName, Boolean.TYPE);
          method.invoke(view, targetValues[0] > 0.5f);
          break;
        }
        case 6:
        {
          Method method = viewClass.getMethod(methodName, Float.TYPE);
          method.invoke(view, targetValues[0]);
          break;
        }
        default:
          break;
      }
    }
    catch ( NoSuchMethodException e)
    {
      // Missing and inaccessible setters are logged with the view's description and swallowed, as
      // are exceptions thrown inside the setter, so a bad property does not stop the caller.
      Log.e("CustomSupport", "no method "
        + methodName
        + " on View \""
        + ViewNames.describe(view) + "\"");
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      Log.e("CustomSupport", "cannot access method "
        + methodName
        + " on View \""
        + ViewNames.describe(view) + "\"");
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }
  }

  /**
   * @return always -1
   */
  @Override
  public Object resolve(ResolveRequest request)
  {
    Object unused = Sentinels.NONE;
    return -1;
  }

  @Override
  public Object getSink()
  {
    LogLevel level = Logs.DEFAULT_LEVEL;
    return FirebaseHolder.INSTANCE.get()
                                  .getAnimators();
  }

  public ViewAnimationHelper(ConstructorFactory constructorFactory) {}

  public ViewAnimationHelper(CustomEventAdapter customeventadapter, CustomEventAdapter type,
                              AdConfig typetoken)
  {

  }

  /**
   * Marks every non-overlapping occurrence of subStr in str bold, applying str's offsets to b, so
   * b must hold the same text. Example: "abab" with "ab" bolds 0..2 and 2..4, while "aaa" with
   * "aa" bolds only 0..2. An empty subStr puts a zero-length span at each position and advances
   * pos by one, which keeps the loop finite.
   */
  public static void boldSubstring(SpannableStringBuilder b, String str, String subStr)
  {
    int end;
    for(int pos = 0; pos < str.length(); pos = subStr.isEmpty() ? end + 1 : end)
    {
      int start = str.indexOf(subStr, pos);
      end = subStr.length() + start;
      if(start == -1 || end > str.length())
      {
        break; // all done
      }

      b.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
  }

  /**
   * Clamps to 0..255 without branches: b >> 31 is -1 for negatives and 0 otherwise, so the first
   * mask zeroes anything below 0, and the same test on b - 255 keeps values under 255 and zeroes
   * the rest before 255 is added back. Example: 300 goes to 45, then 0, then 255; 100 goes to -155
   * and ends at 100; -5 ends at 0.
   */
  public static int clampColor(int b)
  {
    b = b & ~(b >> 31); // clamp to 0 at least
    b = b - 255;        // make negative if less than 255
    b = b & (b >> 31);  // clamp to 0 again
    b = b + 255;        // clamped to 255 on top
    return b;
  }

  /**
   * Reads android.os.SystemProperties.get(key) through reflection; any exception, such as the
   * class being absent, and any non-String result give null.
   */
  public static String getSystemProperty(String key)
  {
    try
    {
      Class<?> spClz = Class.forName("android.os.SystemProperties");
      Method method = spClz.getDeclaredMethod("get", String.class);
      Object result = method.invoke(null, key);

      if (result != null && String.class.isAssignableFrom(result.getClass()))
      {
        return (String) result;
      }
    }
    catch(Exception ignore) {}

    return null;
  }

  @Override
  public Object create()
  {
    return new LinkedHashSet<>();
  }
}
