package app.snaps;

import android.database.Cursor;

import app.factory.ViewAnimationHelper;
import app.model.Profile;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.File;

/**
 * Profiles are written with INSERT OR REPLACE, so saving again for the same userId replaces the
 * row.
 */
public final class RoomProfileDao implements ProfileDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Profile> insertAdapter;

  public final ViewAnimationHelper fileConverter = new ViewAnimationHelper();

  public RoomProfileDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Profile>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `profiles` (`userId`,`nickname`,`email`,`profilePictureUrl`,`profilePictureFile`,`guest`,`moderator`,`messagingToken`,`downloadDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement statement, Profile value) {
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
        // The file is stored as its absolute path and read back as new File(path), so a relative
        // file comes back absolute.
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
        // Booleans are stored as 1 or 0.
        final int guestFlag = value.guest ? 1 : 0;
        statement.bindLong(6, guestFlag);
        final int moderatorFlag = value.moderator ? 1 : 0;
        statement.bindLong(7, moderatorFlag);
        if (value.messagingToken == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.messagingToken);
        }
        // downloadDate is stored as a plain long.
        statement.bindLong(9, value.downloadDate);
      }
    };
  }

  public void saveProfile(Profile item) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    // Checks run before the transaction opens, and the transaction is marked successful only after
    // the insert returns.
    database.beginTransaction();
    try {
      insertAdapter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public Profile getProfile(String userId) {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM profiles where userId = ?", 1);
    statement.bindString(1, userId);
    database.assertNotSuspendingTransaction();
    // Stays null when no row matches the userId.
    Profile result = null;
    Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
      int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
      int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
      int profilePictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profilePictureUrl");
      int profilePictureFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profilePictureFile");
      int guestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "guest");
      int moderatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moderator");
      int messagingTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messagingToken");
      int downloadDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadDate");
      // Only the first matching row is read.
      if (cursor.moveToFirst()) {
        String userIdValue = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
        String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
        String profilePictureUrl = cursor.isNull(profilePictureUrlIndex) ? null : cursor.getString(profilePictureUrlIndex);
        String profilePicturePath = cursor.isNull(profilePictureFileIndex) ? null : cursor.getString(profilePictureFileIndex);
        File profilePictureFile = profilePicturePath == null ? null : new File(profilePicturePath);
        // Any nonzero stored value reads back as true.
        boolean guest = cursor.getInt(guestIndex) != 0;
        boolean moderator = cursor.getInt(moderatorIndex) != 0;
        String messagingToken = cursor.isNull(messagingTokenIndex) ? null : cursor.getString(messagingTokenIndex);
        long downloadDate = cursor.getLong(downloadDateIndex);
        result = new Profile(userIdValue, nickname, email, profilePictureUrl, profilePictureFile, guest, moderator, messagingToken, downloadDate);
      }
    } finally {
      cursor.close();
      // The query is released only after the cursor is closed.
      statement.release();
    }
    return result;
  }
}
