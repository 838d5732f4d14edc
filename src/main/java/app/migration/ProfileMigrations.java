package app.migration;

import androidx.room.migration.Migration;

import app.camera.e_2;

/**
 * Version 26→27 adds a nullable column, so existing rows read NULL for messagingToken.
 */
public final class ProfileMigrations {
    public static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
            e_2.l(database, "database");
            database.execSQL("ALTER TABLE profiles ADD COLUMN messagingToken TEXT");
        }
    };

    public static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
            // SQLite requires a default when adding a NOT NULL column, so existing rows get 0.
            e_2.l(database, "database");
            database.execSQL("ALTER TABLE profiles ADD COLUMN downloadDate INTEGER NOT NULL DEFAULT 0");
        }
    };
}
