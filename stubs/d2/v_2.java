// Stands in for androidx.room.SharedSQLiteStatement under its obfuscated name v_2 (the DAO code
// writes createQuery as c() and calls acquire/release as a()/d()): the real statement holder.
package d2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class v_2 extends SharedSQLiteStatement {
  public v_2(RoomDatabase database) {
    super(database);
  }

  /** createQuery. */
  public abstract String c();

  @Override
  protected String createQuery() {
    return c();
  }

  /** acquire. */
  public g2.f_2 a() {
    return new g2.f_2(acquire());
  }

  /** release. */
  public void d(g2.f_2 statement) {
    release(statement.delegate);
  }
}
