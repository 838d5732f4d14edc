/*
 * Room DAO contract for blacklist_users: list every blocked user, store one with overwrite on key
 * conflict, and remove one. BlacklistUserDaoImpl supplies the code.
 */
package data.blacklist;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import blacklist.BlacklistedUser;

@Dao
public interface BlacklistUserDao {
    @Query("SELECT * FROM blacklist_users")
    List<BlacklistedUser> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BlacklistedUser blacklistedUser);

    @Delete
    void delete(BlacklistedUser blacklistedUser);
}
