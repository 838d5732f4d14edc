// Stands in for androidx.room.Room under its obfuscated name d2.q_2 (databaseBuilder is called as
// a(context, class, name)); hands back the real builder under its obfuscated name r_2.a_2.
package d2;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class q_2 {
  private q_2() {
  }

  public static <T extends RoomDatabase> r_2.a_2<T> a(Context context, Class<T> klass, String name) {
    return new r_2.a_2<>(Room.databaseBuilder(context, klass, name));
  }
}
