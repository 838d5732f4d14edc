// Stands in for androidx.room.util.DBUtil under its obfuscated name f2.c_2 (its query is called as
// b(...) in the DAO code); calls the real one.
package f2;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class c_2 {
  private c_2() {
  }

  public static Cursor b(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy,
      CancellationSignal signal) {
    return DBUtil.query(database, query, maybeCopy, signal);
  }
}
