// Stands in for androidx.room.RoomDatabase under the name persistence.Database (the comment and
// profile DAOs are written against it, calling assertNotSuspendingTransaction as
// assertNotSuspended): the real RoomDatabase with that name added.
package persistence;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
  public final void assertNotSuspended() {
    assertNotSuspendingTransaction();
  }
}
