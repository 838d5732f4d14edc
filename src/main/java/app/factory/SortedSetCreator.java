/*
 * Creates TreeSet instances, which ConstructorFactory uses for SortedSet types, and carries small
 * static helpers: a null-tolerant Job idleness test, Comparable comparison with nulls first, and a
 * mapping from index to value. As an ExceptionMapper it turns a Status with code 8 into a
 * ResolvableException and every other Status into an ApiException; its log sink returns the sorted
 * object of FirebaseHolder.
 */
package app.factory;

import app.api.ExceptionMapper;
import app.auth.StatusConverter;
import app.config.FirebaseHolder;
import app.errors.ApiException;
import app.errors.ResolvableException;
import kotlinx.coroutines.Job;
import app.logging.LogLevel;
import app.logging.LogSink;
import app.logging.Logs;

import com.google.android.gms.common.api.Status;

import java.util.TreeSet;

public class SortedSetCreator
  implements ObjectCreator, LogSink, ExceptionMapper
{
  public static final StatusConverter CLIENT_HELPER = new StatusConverter();
  public static final SortedSetCreator INSTANCE = new SortedSetCreator();

  public SortedSetCreator() {}

  /**
   * A null job counts as idle, as does one that is inactive, cancelled or completed. Example: an
   * active job that is already cancelled gives true.
   */
  public static final boolean isIdle(Job job)
  {
    return !(job != null && job.isActive() && !job.isCancelled() && !job.isCompleted());
  }

  @Override
  public Exception toException(Status status)
  {
    if(status.getStatusCode() == 8)
    {
      return new ResolvableException(status);
    }

    return new ApiException(status);
  }

  @Override
  public Object getSink()
  {
    LogLevel level = Logs.DEFAULT_LEVEL;
    return FirebaseHolder.INSTANCE.get()
                                  .getSorted();
  }

  public SortedSetCreator(ConstructorFactory constructorFactory) {}

  /**
   * @return 0 if both are the same, nulls ordered first, otherwise {@code a.compareTo(b)}
   */
  public static final int compareNullable(Comparable a, Comparable b)
  {
    // either the same, or both are null
    if(a == b)
    {
      return 0;
    }

    if(a == null)
    {
      return -1;
    }
    else if(b == null)
    {
      return 1;
    }

    return a.compareTo(b);
  }

  /**
   * Maps index 0 to 5 onto 1 to 6 by scanning the table; any other index, such as -1 or 6, falls
   * back to 1.
   */
  public static int indexToValue(int index)
  {
    final int[] values = {1, 2, 3, 4, 5, 6};

    for(int i = 0, length = 6; i < length; ++i)
    {
      if(index == values[i] - 1)
      {
        return values[i];
      }
    }

    return 1;
  }

  @Override
  public Object create()
  {
    return new TreeSet<>();
  }
}
