/*
 * Room query declarations for blacklist_snaps: fetch all snaps, insert one (replacing any
 * conflicting row) and delete one. BlacklistSnapDaoImpl executes them.
 */
package data.blacklist;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import blacklist.BlacklistedSnap;

@Dao
public interface BlacklistSnapDao {
    @Query("SELECT * FROM blacklist_snaps")
    List<BlacklistedSnap> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BlacklistedSnap blacklistedSnap);

    @Delete
    void delete(BlacklistedSnap blacklistedSnap);
}
