/*
 * Abstract database type with one accessor per data-access object: snaps, profiles, comments and
 * three blacklist tables. Database_Impl implements each accessor and creates its DAO on first use.
 */
package pl.rentarex.database;

import androidx.room.RoomDatabase;

import app.snaps.CommentDao;
import app.snaps.ProfileDao;
import app.snaps.SnapDao;

import data.blacklist.BlacklistCommentDao;
import data.blacklist.BlacklistSnapDao;
import data.blacklist.BlacklistUserDao;

public abstract class Database extends d2.r_2 {
  public abstract SnapDao snapDao();
  public abstract ProfileDao profileDao();
  public abstract CommentDao commentDao();
  public abstract BlacklistSnapDao blacklistSnapDao();
  public abstract BlacklistCommentDao blacklistCommentDao();
  public abstract BlacklistUserDao blacklistUserDao();
}
