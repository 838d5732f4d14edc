/*
 * Runs the blacklist_comments queries over one RoomDatabase. The constructor builds two reusable
 * statement adapters: one writes all four columns with INSERT OR REPLACE, and one deletes by id.
 * insert and delete each wrap their adapter in a transaction. getAll reads every row through a
 * cursor and maps each row back into a BlacklistedComment. All three methods share the database
 * handle passed to the constructor.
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

import blacklist.BlacklistedComment;

import java.util.ArrayList;
import java.util.List;

public final class BlacklistCommentDaoImpl implements BlacklistCommentDao {
   /**
    * Database handle shared by both adapters and by getAll.
    */
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<BlacklistedComment> __insertionAdapterOfBlacklistedComment;
   public final EntityDeletionOrUpdateAdapter<BlacklistedComment> __deletionAdapterOfBlacklistedComment;

   public BlacklistCommentDaoImpl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfBlacklistedComment = new EntityInsertionAdapter<BlacklistedComment>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // The column order here fixes the bind indexes below: id is 1, authorName 2,
            // authorProfilePictureUrl 3 and message 4. With OR REPLACE, an insert that conflicts
            // on a key overwrites the whole earlier row instead of failing.
            return "INSERT OR REPLACE INTO `blacklist_comments` (`id`,`authorName`,`authorProfilePictureUrl`,`message`) VALUES (?,?,?,?)";
         }

         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement,
             @NonNull BlacklistedComment entity) {
            // Each nullable field is bound with bindNull rather than bindString, so a null author
            // name is stored as SQL NULL and not as the text "null".
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.id);
            }
            if (entity.authorName == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.authorName);
            }
            if (entity.authorProfilePictureUrl == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.authorProfilePictureUrl);
            }
            if (entity.message == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.message);
            }
         }
      };
      this.__deletionAdapterOfBlacklistedComment = new EntityDeletionOrUpdateAdapter<BlacklistedComment>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // Only the id is matched. If id is null, the WHERE clause compares with NULL, which is
            // never true in SQL, so nothing is deleted.
            return "DELETE FROM `blacklist_comments` WHERE `id` = ?";
         }

         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement,
             @NonNull BlacklistedComment entity) {
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.id);
            }
         }
      };
   }

   @Override
   public void insert(final BlacklistedComment blacklistedComment) {
      // Room check that this blocking call is not made from inside a suspending transaction.
      __db.assertNotSuspendingTransaction();
      // The insert is committed only if setTransactionSuccessful runs. If the adapter throws,
      // endTransaction in the finally block rolls the insert back.
      __db.beginTransaction();
      try {
         __insertionAdapterOfBlacklistedComment.insert(blacklistedComment);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public void delete(final BlacklistedComment blacklistedComment) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // handle binds the entity's id and executes the delete. The count of removed rows it
         // returns is dropped here.
         __deletionAdapterOfBlacklistedComment.handle(blacklistedComment);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public List<BlacklistedComment> getAll() {
      final String _sql = "SELECT * FROM blacklist_comments";
      // Zero bind arguments, because the query has no placeholders.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      __db.assertNotSuspendingTransaction();
      // false skips Room's optional cursor copy, and null means no cancellation signal is given.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         // Column positions are looked up once by name, so they do not depend on the table's
         // column order. A missing column throws instead of yielding wrong data.
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
         final int _cursorIndexOfAuthorProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorProfilePictureUrl");
         final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
         // Sized to the row count so the list never has to grow while it is filled.
         final List<BlacklistedComment> _result = new ArrayList<BlacklistedComment>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final BlacklistedComment _item;
            final String _tmpId;
            // Each column is checked for NULL first, so a NULL value comes back as a null field.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpAuthorProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfAuthorProfilePictureUrl)) {
              _tmpAuthorProfilePictureUrl = null;
            } else {
              _tmpAuthorProfilePictureUrl = _cursor.getString(_cursorIndexOfAuthorProfilePictureUrl);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item = new BlacklistedComment(_tmpId,_tmpAuthorName,_tmpAuthorProfilePictureUrl,_tmpMessage);
            _result.add(_item);
         }
         return _result;
      } finally {
         // Closing the cursor and releasing the pooled query both happen even when mapping a row
         // throws, so neither leaks.
         _cursor.close();
         _statement.release();
      }
   }
}
