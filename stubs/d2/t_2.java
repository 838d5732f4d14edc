// Stands in for androidx.room.RoomSQLiteQuery under its obfuscated name t_2 (final in Room; the DAO
// code calls acquire as t_2.c(sql, n), binds through y/k0/M and releases with d()): a query that
// hands every call to a real pooled RoomSQLiteQuery.
package d2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class t_2 implements SupportSQLiteQuery {
  public final RoomSQLiteQuery query;

  private t_2(RoomSQLiteQuery query) {
    this.query = query;
  }

  /** acquire. */
  public static t_2 c(String sql, int argumentCount) {
    return new t_2(RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  /** bindString. */
  public void y(int index, String value) {
    query.bindString(index, value);
  }

  /** bindLong. */
  public void k0(int index, long value) {
    query.bindLong(index, value);
  }

  /** bindNull. */
  public void M(int index) {
    query.bindNull(index);
  }

  /** release. */
  public void d() {
    query.release();
  }

  @Override
  public String getSql() {
    return query.getSql();
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    query.bindTo(statement);
  }

  @Override
  public int getArgCount() {
    return query.getArgCount();
  }
}
