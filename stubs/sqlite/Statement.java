// Stands in for androidx.sqlite.db.SupportSQLiteStatement under the name sqlite.Statement (what the
// comment and profile DAOs bind values through): hands each bind to the real statement.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class Statement {
  public final SupportSQLiteStatement delegate;

  public Statement(SupportSQLiteStatement delegate) {
    this.delegate = delegate;
  }

  public void bindNull(int index) {
    delegate.bindNull(index);
  }

  public void bindString(int index, String value) {
    delegate.bindString(index, value);
  }

  public void bindLong(int index, long value) {
    delegate.bindLong(index, value);
  }
}
