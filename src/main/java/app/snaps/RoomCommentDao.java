/*
 * Stores and reads Comment rows in the comments table through the Database wrapper. The
 * constructor builds two statement adapters, one that upserts a whole row and one that deletes by
 * id. insert and delete each run their adapter inside a transaction after the database's
 * assertNotSuspended and assertNotMainThread calls. getBySnapId runs a bound SELECT and maps each
 * cursor row back to a Comment. Author details go to and from JSON text, and the date goes to and
 * from text.
 */
package app.snaps;

import android.database.Cursor;

import ads.rtb.UserDetailsConverter;

import app.factory.DateAdapter;
import app.model.Comment;
import entity.CommentAuthor;

import json.JsonMapper;

import persistence.BoundQuery;
import persistence.Database;
import persistence.InsertAdapter;
import persistence.UpdateOrDeleteAdapter;

import queryutil.CursorColumns;
import queryutil.QueryRunner;

import sqlite.Statement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class RoomCommentDao implements CommentDao {
  public final Database database;

  /**
   * INSERT OR REPLACE means a row that clashes on a unique or primary key is replaced instead of
   * raising an error.
   */
  public final InsertAdapter<Comment> insertAdapter;

  public final UpdateOrDeleteAdapter<Comment> deleteAdapter;

  /**
   * Used only when reading. bind writes author details with a fresh JsonMapper instead.
   */
  public final UserDetailsConverter userDetailsConverter = new UserDetailsConverter();

  public final DateAdapter dateConverter = new DateAdapter();

  public RoomCommentDao(Database database) {
    this.database = database;
    this.insertAdapter = new InsertAdapter<Comment>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `comments` (`id`,`snapId`,`userId`,`userDetails`,`date`,`message`) VALUES (?,?,?,?,?,?)";
      }

      // Binds values in the order of the column list. Placeholder indexes start at 1, so if the
      // columns are reordered, these indexes must change to match.
      public void bind(Statement statement, Comment value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.snapId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.snapId);
        }
        if (value.userId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.userId);
        }
        // Author details are stored as JSON text, and a null result from the mapper is bound as
        // SQL NULL.
        String userDetailsJson = new JsonMapper().toJson(value.userDetails);
        if (userDetailsJson == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, userDetailsJson);
        }
        // The date is stored as the text that formatDate produces, and getBySnapId reads it back
        // with parseDate. The two must agree on the format.
        String dateText = dateConverter.formatDate(value.date);
        if (dateText == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, dateText);
        }
        if (value.message == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.message);
        }
      }
    };
    this.deleteAdapter = new UpdateOrDeleteAdapter<Comment>(database) {
      @Override
      public String createQuery() {
        // Matches on id only, so the other fields of the passed Comment play no part.
        return "DELETE FROM `comments` WHERE `id` = ?";
      }

      public void bind(Statement statement, Comment value) {
        // A null id is bound as NULL. In SQL, `id` = NULL is never true, so no row is deleted.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
      }
    };
  }

  public void insert(Comment item) {
    database.assertNotSuspended();
    database.assertNotMainThread();
    // endTransaction runs in finally, so the transaction is closed even when the insert throws. In
    // that case setTransactionSuccessful is skipped.
    database.beginTransaction();
    try {
      insertAdapter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insert, but with the delete adapter.
   */
  public void delete(Comment item) {
    database.assertNotSuspended();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      deleteAdapter.handle(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public List<Comment> getBySnapId(String snapId) {
    // Acquires a query with one argument slot. It must be released after use, which the finally
    // block below does.
    BoundQuery statement = BoundQuery.acquire("SELECT * FROM comments where snapId = ?", 1);
    // A null snapId is bound as NULL. Since snapId = NULL is never true in SQL, the result is then
    // an empty list.
    if (snapId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, snapId);
    }
    database.assertNotSuspended();
    Cursor cursor = QueryRunner.query(database, statement, false, null);
    ArrayList<Comment> result;
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter. A missing column throws.
      int idIndex = CursorColumns.columnIndexOrThrow(cursor, "id");
      int snapIdIndex = CursorColumns.columnIndexOrThrow(cursor, "snapId");
      int userIdIndex = CursorColumns.columnIndexOrThrow(cursor, "userId");
      int userDetailsIndex = CursorColumns.columnIndexOrThrow(cursor, "userDetails");
      int dateIndex = CursorColumns.columnIndexOrThrow(cursor, "date");
      int messageIndex = CursorColumns.columnIndexOrThrow(cursor, "message");
      // Sized to the row count, so no matching rows gives an empty list, never null.
      result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
        String snapIdValue = cursor.isNull(snapIdIndex) ? null : cursor.getString(snapIdIndex);
        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
        String userDetailsJson = cursor.isNull(userDetailsIndex) ? null : cursor.getString(userDetailsIndex);
        // The converter receives null when the column is NULL.
        CommentAuthor userDetails = userDetailsConverter.parseUserDetails(userDetailsJson);
        String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
        Date date = dateConverter.parseDate(dateText);
        String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
        result.add(new Comment(id, snapIdValue, userId, userDetails, date, message));
      }
    } finally {
      // Runs even when a column lookup or a conversion throws, so the cursor is always closed and
      // the query always released.
      cursor.close();
      statement.release();
    }
    return result;
  }
}
