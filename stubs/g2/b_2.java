// Stands in for androidx.sqlite.db.SupportSQLiteDatabase under its obfuscated name g2.b_2 (the
// migrations run SQL through w(sql)): hands the statement to the real database.
package g2;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
  public final SupportSQLiteDatabase delegate;

  public b_2(SupportSQLiteDatabase delegate) {
    this.delegate = delegate;
  }

  /** execSQL. */
  public void w(String sql) {
    delegate.execSQL(sql);
  }
}
