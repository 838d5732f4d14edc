// Stands in for androidx.room.EntityDeletionOrUpdateAdapter under the name
// persistence.UpdateOrDeleteAdapter (its bind takes the statement as sqlite.Statement): the real
// deletion/update adapter.
package persistence;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import sqlite.Statement;

public abstract class UpdateOrDeleteAdapter<T> extends EntityDeletionOrUpdateAdapter<T> {
  public UpdateOrDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  public abstract void bind(Statement statement, T value);

  @Override
  protected void bind(SupportSQLiteStatement statement, T value) {
    bind(new Statement(statement), value);
  }
}
