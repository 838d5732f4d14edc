/*
 * Carries out the blacklist_users queries over a single RoomDatabase. The constructor prepares an
 * INSERT OR REPLACE adapter that binds id, name and profilePictureUrl, and a DELETE adapter that
 * binds only id. insert and delete run these adapters inside a transaction. getAll maps each
 * cursor row into a BlacklistedUser. Every method first checks that it is not being called from
 * within a suspending transaction.
 */
package data.blacklist;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import blacklist.BlacklistedUser;

import java.util.ArrayList;
import java.util.List;

public final class BlacklistUserDaoImpl implements BlacklistUserDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<BlacklistedUser> __insertionAdapterOfBlacklistedUser;
   public final EntityDeletionOrUpdateAdapter<BlacklistedUser> __deletionAdapterOfBlacklistedUser;

   public BlacklistUserDaoImpl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfBlacklistedUser = new EntityInsertionAdapter<BlacklistedUser>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // Bind indexes follow this column list: id is 1, name 2 and profilePictureUrl 3.
            // Inserting a user whose key already exists replaces the old row rather than failing.
            return "INSERT OR REPLACE INTO `blacklist_users` (`id`,`name`,`profilePictureUrl`) VALUES (?,?,?)";
         }

         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement,
             @NonNull BlacklistedUser entity) {
            // Null fields go in as SQL NULL through bindNull.
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.id);
            }
            if (entity.name == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.name);
            }
            if (entity.profilePictureUrl == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.profilePictureUrl);
            }
         }
      };
      this.__deletionAdapterOfBlacklistedUser = new EntityDeletionOrUpdateAdapter<BlacklistedUser>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // Deletion looks only at id, so other fields of the passed user may differ from the
            // stored row. A null id deletes nothing.
            return "DELETE FROM `blacklist_users` WHERE `id` = ?";
         }

         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement,
             @NonNull BlacklistedUser entity) {
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.id);
            }
         }
      };
   }

   @Override
   public void insert(final BlacklistedUser blacklistedUser) {
      __db.assertNotSuspendingTransaction();
      // The insert is committed only after setTransactionSuccessful. If the insert throws,
      // endTransaction in the finally block rolls it back.
      __db.beginTransaction();
      try {
         __insertionAdapterOfBlacklistedUser.insert(blacklistedUser);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public void delete(final BlacklistedUser blacklistedUser) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // The affected-row count returned by handle is ignored, so deleting a user that is not
         // stored is silent.
         __deletionAdapterOfBlacklistedUser.handle(blacklistedUser);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public List<BlacklistedUser> getAll() {
      final String _sql = "SELECT * FROM blacklist_users";
      // The query has no placeholders, hence zero arguments.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      __db.assertNotSuspendingTransaction();
      // The cursor is used directly without a copy, and no cancellation signal is given.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         // Columns are found by name. If one is missing, getColumnIndexOrThrow throws before any
         // row is read.
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
         final List<BlacklistedUser> _result = new ArrayList<BlacklistedUser>(_cursor.getCount());
         // On an empty table, moveToNext returns false at once, so the result is an empty list
         // rather than null.
         while (_cursor.moveToNext()) {
            final BlacklistedUser _item;
            final String _tmpId;
            // A NULL in a column maps to a null field.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            _item = new BlacklistedUser(_tmpId,_tmpName,_tmpProfilePictureUrl);
            _result.add(_item);
         }
         return _result;
      } finally {
         // Closing the cursor and releasing the statement sit in the finally block, so both happen
         // even when a row fails to map.
         _cursor.close();
         _statement.release();
      }
   }
}
