// Stands in for androidx.room.RoomDatabase under its obfuscated name r_2 (the DAO code calls its
// checks and transaction members as a/b/i/j/n): the real RoomDatabase with those names added.
package d2;

import androidx.room.RoomDatabase;

public abstract class r_2 extends persistence.Database {
  /** assertNotMainThread. */
  public final void a() {
    assertNotMainThread();
  }

  /** assertNotSuspendingTransaction. */
  public final void b() {
    assertNotSuspendingTransaction();
  }

  /** beginTransaction. */
  public final void i() {
    beginTransaction();
  }

  /** endTransaction. */
  public final void j() {
    endTransaction();
  }

  /** setTransactionSuccessful. */
  public final void n() {
    setTransactionSuccessful();
  }
}
