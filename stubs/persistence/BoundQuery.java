// Stands in for androidx.room.RoomSQLiteQuery under the name persistence.BoundQuery (final in Room):
// a query that hands every call to a real pooled RoomSQLiteQuery.
package persistence;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class BoundQuery implements SupportSQLiteQuery {
  public final RoomSQLiteQuery query;

  private BoundQuery(RoomSQLiteQuery query) {
    this.query = query;
  }

  public static BoundQuery acquire(String sql, int argumentCount) {
    return new BoundQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  public void bindString(int index, String value) {
    query.bindString(index, value);
  }

  public void bindNull(int index) {
    query.bindNull(index);
  }

  public void bindLong(int index, long value) {
    query.bindLong(index, value);
  }

  public void release() {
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
