/*
 * Checks the app's Room database through the same component the app uses. One test writes and
 * reads a row through each DAO and checks schema version 28. The other rewrites the stored file as
 * version 27 and checks that reopening migrates it and keeps its profile rows. Both run their
 * bodies on a worker thread via offMainThread, and both reach the file through database(), so they
 * share its name and its migration setup.
 */
package pl.rentarex.elnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import app.injection.AppComponent;
import app.model.Comment;
import app.model.Profile;
import app.model.Snap;
import blacklist.BlacklistedComment;
import blacklist.BlacklistedSnap;
import blacklist.BlacklistedUser;
import entity.CommentAuthor;
import entity.SnapStats;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pl.rentarex.database.Database;
import pl.rentarex.elnolia.application.ElnoLiaApplication;

/** Job 30: the app's Room database, built as the app's component builds it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * The migration test calls this a second time after editing the file, so the upgraded open
     * goes through the app's own setup.
     */
    private static Database database() {
        ElnoLiaApplication application = ApplicationProvider.getApplicationContext();
        return ((AppComponent) application.generatedComponent()).createDatabase();
    }

    private static Profile profile(String id, String nickname) {
        return new Profile(id, nickname, id + "@example.org", null, null, false, false, "token-" + id, 1234L);
    }

    /** Room refuses the main thread, so the test works from a worker thread as the app's use cases do. */
    private static void offMainThread(Runnable work) throws Exception {
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            // get() blocks until the work has finished, so the test method cannot return before
            // its assertions have run.
            worker.submit(work).get();
        } catch (java.util.concurrent.ExecutionException e) {
            // Rethrows the worker's own failure, so JUnit reports the failed assertion itself
            // rather than a wrapped ExecutionException; any other checked cause is rethrown still
            // wrapped.
            if (e.getCause() instanceof AssertionError) throw (AssertionError) e.getCause();
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void opensAtSchema28AndEachDaoReadsAndWritesItsTable() throws Exception {
        offMainThread(DatabaseTest::eachDaoReadsAndWrites);
    }

    private static void eachDaoReadsAndWrites() {
        Database db = database();
        db.profileDao().saveProfile(profile("u1", "Ula"));
        assertEquals("Ula", db.profileDao().getProfile("u1").nickname);
        assertEquals(28, db.getOpenHelper().getReadableDatabase().getVersion());

        Date now = new Date();
        db.snapDao().insert(new Snap("s1", "u1", "u1", new CommentAuthor("Ula", null), "Lake", now, now, null, 1, false, 1,
                new SnapStats(null, "http://127.0.0.1/images/s1.jpg", 10, 20), false, 2, 3, true));
        // Reads back with the u1 value the snap was inserted with; the single row is the one just
        // written.
        Snap snap = db.snapDao().getAllBySnap("u1").get(0);
        assertEquals("Lake", snap.description);
        // Date equality compares milliseconds, so the stored form must keep the creation time to
        // the millisecond.
        assertEquals(now, snap.createDate);
        assertTrue(snap.newComments);

        Comment comment = new Comment("c1", "s1", "u1", new CommentAuthor("Ula", null), now, "Nice");
        db.commentDao().insert(comment);
        assertEquals("Nice", db.commentDao().getBySnapId("s1").get(0).message);
        db.commentDao().delete(comment);
        assertTrue(db.commentDao().getBySnapId("s1").isEmpty());

        db.blacklistSnapDao().insert(new BlacklistedSnap("s1", "Ula", "p.jpg"));
        db.blacklistCommentDao().insert(new BlacklistedComment("c1", "Ula", null, "Nice"));
        BlacklistedUser user = new BlacklistedUser("u2", "Bob", null);
        db.blacklistUserDao().insert(user);
        assertEquals(1, db.blacklistSnapDao().getAll().size());
        assertEquals(1, db.blacklistCommentDao().getAll().size());
        db.blacklistUserDao().delete(user);
        assertTrue(db.blacklistUserDao().getAll().isEmpty());
    }

    @Test
    public void aVersion27FileIsMigratedAndKeepsItsProfiles() throws Exception {
        offMainThread(DatabaseTest::migrateFromVersion27);
    }

    private static void migrateFromVersion27() {
        Context context = ApplicationProvider.getApplicationContext();
        Database current = database();
        current.profileDao().saveProfile(profile("u1", "Ula"));
        // Closes Room's connection before the file is opened directly below.
        current.close();
        // The same file as version 27 left it: profiles without downloadDate.
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath("database").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Dropping the column and lowering user_version to 27 makes the next open through
        // database() run the 27 to 28 migration.
        old.execSQL("ALTER TABLE profiles DROP COLUMN downloadDate");
        old.setVersion(27);
        old.close();

        Database upgraded = database();
        Profile kept = upgraded.profileDao().getProfile("u1");
        assertEquals("Ula", kept.nickname);
        // The column the migration adds back must read 0 for rows written before it existed.
        assertEquals(0L, kept.downloadDate);
        // Reads the version straight from SQLite rather than through Room's helper, as a second
        // check that the file itself now says 28.
        try (Cursor version = upgraded.query("PRAGMA user_version", null)) {
            version.moveToFirst();
            assertEquals(28, version.getInt(0));
        }
    }
}
