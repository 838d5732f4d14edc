// Stands in for androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name g2.f_2 (the DAO
// code binds and runs statements through M/y/k0/A0/F): a statement that hands every call to the
// real one.
package g2;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.IOException;

public final class f_2 implements SupportSQLiteStatement {
  public final SupportSQLiteStatement delegate;

  public f_2(SupportSQLiteStatement delegate) {
    this.delegate = delegate;
  }

  /** bindNull. */
  public void M(int index) {
    delegate.bindNull(index);
  }

  /** bindString. */
  public void y(int index, String value) {
    delegate.bindString(index, value);
  }

  /** bindLong. */
  public void k0(int index, long value) {
    delegate.bindLong(index, value);
  }

  /** executeInsert. */
  public long A0() {
    return delegate.executeInsert();
  }

  /** executeUpdateDelete. */
  public int F() {
    return delegate.executeUpdateDelete();
  }

  @Override
  public void execute() {
    delegate.execute();
  }

  @Override
  public int executeUpdateDelete() {
    return delegate.executeUpdateDelete();
  }

  @Override
  public long executeInsert() {
    return delegate.executeInsert();
  }

  @Override
  public long simpleQueryForLong() {
    return delegate.simpleQueryForLong();
  }

  @Override
  public String simpleQueryForString() {
    return delegate.simpleQueryForString();
  }

  @Override
  public void bindNull(int index) {
    delegate.bindNull(index);
  }

  @Override
  public void bindLong(int index, long value) {
    delegate.bindLong(index, value);
  }

  @Override
  public void bindDouble(int index, double value) {
    delegate.bindDouble(index, value);
  }

  @Override
  public void bindString(int index, String value) {
    delegate.bindString(index, value);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    delegate.bindBlob(index, value);
  }

  @Override
  public void clearBindings() {
    delegate.clearBindings();
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }
}
