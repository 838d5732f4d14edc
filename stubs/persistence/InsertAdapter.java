// Stands in for androidx.room.EntityInsertionAdapter under the name persistence.InsertAdapter (its
// bind takes the statement as sqlite.Statement): the real insertion adapter.
package persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import sqlite.Statement;

public abstract class InsertAdapter<T> extends EntityInsertionAdapter<T> {
  public InsertAdapter(RoomDatabase database) {
    super(database);
  }

  public abstract void bind(Statement statement, T value);

  @Override
  protected void bind(SupportSQLiteStatement statement, T value) {
    bind(new Statement(statement), value);
  }
}
