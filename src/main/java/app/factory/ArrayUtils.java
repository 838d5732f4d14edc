/*
 * Static helpers for binary search over the sorted prefix of int and long arrays, null-safe
 * equality and rounding of allocation sizes, plus an instance role as an ObjectCreator.
 * ConstructorFactory builds an ArrayUtils for parameterized Map types whose key is not a String,
 * and each create call then returns a new LinkedHashMap. The log sink returns the buffers of the
 * shared ArrayHolder, and release expects a Clearable and clears it.
 */
package app.factory;

import ads.rtb.Clearable;
import ads.rtb.Releasable;

import app.config.ArrayHolder;
import app.logging.LogLevel;
import app.logging.LogSink;
import app.logging.Logs;

import java.util.LinkedHashMap;

public class ArrayUtils implements ObjectCreator, LogSink, Releasable
{
  public static final int[] EMPTY_INTS = new int[0];
  public static final long[] EMPTY_LONGS = new long[0];
  public static final Object[] EMPTY_OBJECTS = new Object[0];
  public static final ArrayUtils INSTANCE = new ArrayUtils();
  public static final ArrayUtils SHARED = new ArrayUtils();

  public ArrayUtils() {}

  @Override
  public Object getSink()
  {
    LogLevel level = Logs.DEFAULT_LEVEL;
    return ArrayHolder.INSTANCE.get()
                               .getBuffers();
  }

  public ArrayUtils(ConstructorFactory constructorFactory) {}

  /**
   * Binary search over array[0..size).
   *
   * @param array must not be null
   *
   * @return index of the search key, if it is contained in the array;
   * otherwise the bitwise complement of the insertion point.
   */
  public static int binarySearchInt(final int[] array,
                                    final int size,
                                    final int value)
  {
    int lo = 0;
    int hi = size - 1;

    while(lo <= hi)
    {
      // The unsigned shift halves the sum correctly even when lo + hi goes past Integer.MAX_VALUE.
      final int mid = (lo + hi) >>> 1;
      final int midVal = array[mid];
      if(value > midVal)
      {
        lo = mid + 1;
      }
      else if(value < midVal)
      {
        hi = mid - 1;
      }
      else
      {
        return mid;
      }
    }

    // Example: array {2, 5, 9}, size 3, value 6: mid 1 (5) moves lo to 2, mid 2 (9) moves hi to 1,
    // and ~2 = -3 is returned; the caller recovers insertion point 2 with ~result, and size 0
    // gives -1.
    return ~lo;
  }

  /**
   * Same search as binarySearchInt but over long values; array[0..size) must be sorted ascending.
   */
  public static int binarySearchLong(final long[] array,
                                     final int size,
                                     final long value)
  {
    int lo = 0;
    int hi = size - 1;

    while(lo <= hi)
    {
      final int mid = (lo + hi) >>> 1;
      final long midVal = array[mid];

      if(value > midVal)
      {
        lo = mid + 1;
      }
      else if(value < midVal)
      {
        hi = mid - 1;
      }
      else
      {
        return mid;
      }
    }

    return ~lo;
  }

  public static boolean objectsEqual(Object b1, Object b2)
  {
    return b1 == b2 || b1 != null && b1.equals(b2);
  }

  /**
   * Rounds a byte count up to the smallest 2^i - 12, for i from 4 to 31, that holds it. Example:
   * 20 stays 20 (32 - 12), 21 becomes 52 (64 - 12), and zero or negative input returns 4.
   */
  public static int idealByteSize(int size)
  {
    for(int i = 4; i < 32; ++i)
    {
      if(size <= (1 << i) - 12)
      {
        return (1 << i) - 12;
      }
    }

    return size;
  }

  public static int idealIntArraySize(int size)
  {
    // Converts the element count to bytes, rounds, and converts back: 6 ints are 24 bytes, rounded
    // to 52, giving 13 elements.
    return idealByteSize(size << 2) / (Integer.SIZE >>> 3);
  }

  public static int idealLongArraySize(int size)
  {
    return idealByteSize(size << 3) / (Long.SIZE >>> 3);
  }

  @Override
  public Object create()
  {
    return new LinkedHashMap<>();
  }

  /**
   * The argument must be a Clearable; anything else fails with ClassCastException.
   */
  @Override
  public void release(Object value)
  {
    ((Clearable) value).clear();
  }
}
