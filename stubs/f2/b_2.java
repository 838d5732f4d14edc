// Stands in for androidx.room.util.CursorUtil under its obfuscated name f2.b_2 (its
// getColumnIndexOrThrow is called as a(...) in very many lines of the DAO code); calls the real one.
package f2;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class b_2 {
  private b_2() {
  }

  public static int a(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
