/*
 * Declares the Room queries for the blacklist_comments table: load every row, add or overwrite one
 * row, and remove one row. BlacklistCommentDaoImpl carries them out.
 */
package data.blacklist;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import blacklist.BlacklistedComment;

@Dao
public interface BlacklistCommentDao {
    @Query("SELECT * FROM blacklist_comments")
    List<BlacklistedComment> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BlacklistedComment blacklistedComment);

    @Delete
    void delete(BlacklistedComment blacklistedComment);
}
