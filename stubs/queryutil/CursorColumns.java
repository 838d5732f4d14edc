// Stands in for androidx.room.util.CursorUtil under the name queryutil.CursorColumns
// (getColumnIndexOrThrow is called as columnIndexOrThrow); calls the real one.
package queryutil;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class CursorColumns {
  private CursorColumns() {
  }

  public static int columnIndexOrThrow(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
