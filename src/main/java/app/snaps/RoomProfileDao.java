/*
 * Persists and loads Profile rows in the profiles table. The constructor builds an upsert adapter
 * that binds all nine columns. saveProfile runs it inside a transaction after the database's
 * assertNotSuspended and assertNotMainThread calls. getProfile runs a bound SELECT for one userId
 * and maps the first row back to a Profile, or returns null when no row matches. A file is stored
 * as its absolute path string, and booleans as the integers 1 or 0.
 */
package app.snaps;

import android.database.Cursor;

import app.factory.ViewAnimationHelper;
import app.model.Profile;

import persistence.BoundQuery;
import persistence.Database;
import persistence.InsertAdapter;

import queryutil.CursorColumns;
import queryutil.QueryRunner;

import sqlite.Statement;

import java.io.File;

public final class RoomProfileDao implements ProfileDao {
  public final Database database;

  /**
   * INSERT OR REPLACE means that saving a row that clashes on a unique or primary key replaces the
   * stored row instead of failing.
   */
  public final InsertAdapter<Profile> insertAdapter;

  public final ViewAnimationHelper fileConverter = new ViewAnimationHelper();

  public RoomProfileDao(Database database) {
    this.database = database;
    this.insertAdapter = new InsertAdapter<Profile>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `profiles` (`userId`,`nickname`,`email`,`profilePictureUrl`,`profilePictureFile`,`guest`,`moderator`,`messagingToken`,`downloadDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Column order here must match the placeholder indexes 1 to 9 used below.
      public void bind(Statement statement, Profile value) {
        if (value.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.userId);
        }
        if (value.nickname == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.nickname);
        }
        if (value.email == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.email);
        }
        if (value.profilePictureUrl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.profilePictureUrl);
        }
        // The picture file is stored as its absolute path, and a null file becomes NULL.
        // getProfile rebuilds a File from that path.
        File file = value.profilePictureFile;
        String path;
        if (file == null) {
          path = null;
        } else {
          path = file.getAbsolutePath();
        }
        if (path == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, path);
        }
        // Flags are written as 1 or 0. getProfile treats any nonzero stored value as true.
        final int guestFlag = value.guest ? 1 : 0;
        statement.bindLong(6, guestFlag);
        final int moderatorFlag = value.moderator ? 1 : 0;
        statement.bindLong(7, moderatorFlag);
        if (value.messagingToken == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.messagingToken);
        }
        // downloadDate is bound as a number, with no null branch.
        statement.bindLong(9, value.downloadDate);
      }
    };
  }

  /**
   * endTransaction runs in finally, so the transaction closes even when the insert throws. In that
   * case setTransactionSuccessful is skipped.
   */
  public void saveProfile(Profile item) {
    database.assertNotSuspended();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      insertAdapter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public Profile getProfile(String userId) {
    BoundQuery statement = BoundQuery.acquire("SELECT * FROM profiles where userId = ?", 1);
    statement.bindString(1, userId);
    database.assertNotSuspended();
    // Stays null when no row matches, and that null is what the caller gets for an unknown userId.
    Profile result = null;
    Cursor cursor = QueryRunner.query(database, statement, false, null);
    try {
      // Indexes are resolved by column name, so the column order of SELECT * does not matter. A
      // missing column throws.
      int userIdIndex = CursorColumns.columnIndexOrThrow(cursor, "userId");
      int nicknameIndex = CursorColumns.columnIndexOrThrow(cursor, "nickname");
      int emailIndex = CursorColumns.columnIndexOrThrow(cursor, "email");
      int profilePictureUrlIndex = CursorColumns.columnIndexOrThrow(cursor, "profilePictureUrl");
      int profilePictureFileIndex = CursorColumns.columnIndexOrThrow(cursor, "profilePictureFile");
      int guestIndex = CursorColumns.columnIndexOrThrow(cursor, "guest");
      int moderatorIndex = CursorColumns.columnIndexOrThrow(cursor, "moderator");
      int messagingTokenIndex = CursorColumns.columnIndexOrThrow(cursor, "messagingToken");
      int downloadDateIndex = CursorColumns.columnIndexOrThrow(cursor, "downloadDate");
      // Only the first row is read, and any further rows are ignored.
      if (cursor.moveToFirst()) {
        String userIdValue = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
        String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
        String profilePictureUrl = cursor.isNull(profilePictureUrlIndex) ? null : cursor.getString(profilePictureUrlIndex);
        String profilePicturePath = cursor.isNull(profilePictureFileIndex) ? null : cursor.getString(profilePictureFileIndex);
        // Example: the stored path "/data/pic.jpg" becomes new File("/data/pic.jpg"), and NULL
        // gives a null file.
        File profilePictureFile = profilePicturePath == null ? null : new File(profilePicturePath);
        boolean guest = cursor.getInt(guestIndex) != 0;
        boolean moderator = cursor.getInt(moderatorIndex) != 0;
        String messagingToken = cursor.isNull(messagingTokenIndex) ? null : cursor.getString(messagingTokenIndex);
        long downloadDate = cursor.getLong(downloadDateIndex);
        result = new Profile(userIdValue, nickname, email, profilePictureUrl, profilePictureFile, guest, moderator, messagingToken, downloadDate);
      }
    } finally {
      // Runs even if mapping throws, so the cursor is always closed and the query always released.
      cursor.close();
      statement.release();
    }
    return result;
  }
}
