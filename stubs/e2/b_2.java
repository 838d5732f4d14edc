// Stands in for androidx.room.migration.Migration under its obfuscated name e2.b_2 (the migrations
// write migrate as a(database), taking the database as g2.b_2): the real Migration.
package e2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class b_2 extends Migration {
  public b_2(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  /** migrate. */
  public abstract void a(g2.b_2 database);

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    a(new g2.b_2(database));
  }
}
