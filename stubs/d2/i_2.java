// Stands in for androidx.room.EntityInsertionAdapter under its obfuscated name i_2 (the DAO code
// writes createQuery/bind as c()/e() and calls acquire/release/insert as a()/d()/f()): the real
// insertion adapter.
package d2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class i_2<T> extends EntityInsertionAdapter<T> {
  public i_2(RoomDatabase database) {
    super(database);
  }

  /** createQuery. */
  public abstract String c();

  /** bind. */
  public abstract void e(g2.f_2 statement, T value);

  @Override
  protected String createQuery() {
    return c();
  }

  @Override
  protected void bind(SupportSQLiteStatement statement, T value) {
    e(statement instanceof g2.f_2 ? (g2.f_2) statement : new g2.f_2(statement), value);
  }

  /** acquire. */
  public g2.f_2 a() {
    return new g2.f_2(acquire());
  }

  /** release. */
  public void d(g2.f_2 statement) {
    release(statement.delegate);
  }

  /** insert. */
  public void f(T entity) {
    insert(entity);
  }
}
