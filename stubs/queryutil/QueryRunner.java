// Stands in for androidx.room.util.DBUtil under the name queryutil.QueryRunner; calls the real query.
package queryutil;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryRunner {
  private QueryRunner() {
  }

  public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy,
      CancellationSignal signal) {
    return DBUtil.query(database, query, maybeCopy, signal);
  }
}
