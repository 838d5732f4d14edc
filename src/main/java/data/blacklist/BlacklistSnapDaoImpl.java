/*
 * Executes the blacklist_snaps queries against one RoomDatabase. The constructor prepares two
 * adapters once: an INSERT OR REPLACE over id, authorName and photoUrl, and a DELETE matched on
 * id. delete and insert each run their adapter inside a transaction. getAll turns every cursor row
 * into a BlacklistedSnap.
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

import blacklist.BlacklistedSnap;

import java.util.ArrayList;
import java.util.List;

public final class BlacklistSnapDaoImpl implements BlacklistSnapDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<BlacklistedSnap> __insertionAdapterOfBlacklistedSnap;
   public final EntityDeletionOrUpdateAdapter<BlacklistedSnap> __deletionAdapterOfBlacklistedSnap;

   public BlacklistSnapDaoImpl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfBlacklistedSnap = new EntityInsertionAdapter<BlacklistedSnap>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // Placeholders bind in column order: 1 is id, 2 authorName and 3 photoUrl. A
            // conflicting row is replaced in full, so a later insert with a null photoUrl stores
            // NULL over the earlier value.
            return "INSERT OR REPLACE INTO `blacklist_snaps` (`id`,`authorName`,`photoUrl`) VALUES (?,?,?)";
         }

         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement,
             @NonNull BlacklistedSnap entity) {
            // Null fields are bound with bindNull, so they are stored as SQL NULL.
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
            if (entity.photoUrl == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.photoUrl);
            }
         }
      };
      this.__deletionAdapterOfBlacklistedSnap = new EntityDeletionOrUpdateAdapter<BlacklistedSnap>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // A null id matches no row, because SQL equality with NULL is never true.
            return "DELETE FROM `blacklist_snaps` WHERE `id` = ?";
         }

         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement,
             @NonNull BlacklistedSnap entity) {
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.id);
            }
         }
      };
   }

   @Override
   public void delete(final BlacklistedSnap blacklistedSnap) {
      // Guards against calling this blocking method inside a suspending transaction.
      __db.assertNotSuspendingTransaction();
      // The delete is committed only when handle returns normally. An exception skips
      // setTransactionSuccessful, and endTransaction then rolls the delete back.
      __db.beginTransaction();
      try {
         __deletionAdapterOfBlacklistedSnap.handle(blacklistedSnap);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public void insert(final BlacklistedSnap blacklistedSnap) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // An insert failure likewise leaves the transaction unmarked, so nothing is written.
         __insertionAdapterOfBlacklistedSnap.insert(blacklistedSnap);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public List<BlacklistedSnap> getAll() {
      final String _sql = "SELECT * FROM blacklist_snaps";
      // acquire takes the number of bind arguments, which is zero for this fixed query.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      __db.assertNotSuspendingTransaction();
      // With false, the cursor is not copied, and rows are read directly while it stays open.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         // Indexes are resolved by column name once, before the loop. An absent column fails at
         // once with an exception.
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
         final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
         // The initial capacity equals the row count; for example, 3 rows give a list that never
         // resizes.
         final List<BlacklistedSnap> _result = new ArrayList<BlacklistedSnap>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final BlacklistedSnap _item;
            final String _tmpId;
            // A NULL column becomes a null field in the resulting snap.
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
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            _item = new BlacklistedSnap(_tmpId,_tmpAuthorName,_tmpPhotoUrl);
            _result.add(_item);
         }
         return _result;
      } finally {
         // The finally block closes the cursor and returns the query to Room's pool, on success
         // and on error alike.
         _cursor.close();
         _statement.release();
      }
   }
}
