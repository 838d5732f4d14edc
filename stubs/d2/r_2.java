// Stands in for androidx.room.RoomDatabase under its obfuscated name r_2 (the DAO code calls its
// checks and transaction members as a/b/i/j/n): the real RoomDatabase with those names added.
package d2;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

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

  /**
   * RoomDatabase.Builder under its obfuscated name: addMigrations is a(...), build is b(), and the
   * two flags i (migrations required) and j (destructive migration on downgrade allowed) are applied
   * when the database is built.
   */
  public static final class a_2<T extends RoomDatabase> {
    public final RoomDatabase.Builder<T> builder;

    public boolean i = true;

    public boolean j;

    public a_2(RoomDatabase.Builder<T> builder) {
      this.builder = builder;
    }

    public a_2<T> a(Migration... migrations) {
      builder.addMigrations(migrations);
      return this;
    }

    public T b() {
      if (!i) {
        // Without required migrations a missing path recreates the tables, on upgrade and on
        // downgrade alike.
        builder.fallbackToDestructiveMigration();
      } else if (j) {
        builder.fallbackToDestructiveMigrationOnDowngrade();
      }
      return builder.build();
    }
  }
}
