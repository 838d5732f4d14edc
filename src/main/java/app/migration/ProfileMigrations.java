/*
 * Defines two objects built with the version pairs 26 to 27 and 27 to 28, each sending one ALTER
 * TABLE statement that adds a column to the profiles table.
 */
package app.migration;

import e2.b_2;

import app.camera.e_2;

public final class ProfileMigrations {
    public static final b_2 MIGRATION_26_27 = new b_2(26, 27) {
        @Override
        public void a(g2.b_2 database) {
            e_2.l(database, "database");
            database.w("ALTER TABLE profiles ADD COLUMN messagingToken TEXT");
        }
    };

    public static final b_2 MIGRATION_27_28 = new b_2(27, 28) {
        @Override
        public void a(g2.b_2 database) {
            e_2.l(database, "database");
            // NOT NULL needs the DEFAULT 0 so that rows already in the table get a value when the
            // column is added.
            database.w("ALTER TABLE profiles ADD COLUMN downloadDate INTEGER NOT NULL DEFAULT 0");
        }
    };

    // The injection code adds the two migrations under these names.
    public static final b_2 FIRST_MIGRATION = MIGRATION_26_27;

    public static final b_2 SECOND_MIGRATION = MIGRATION_27_28;
}
