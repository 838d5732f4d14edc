/*
 * Room database implementation for six tables: snaps, profiles, comments and three blacklist
 * tables. createOpenHelper wires a delegate that creates, drops and validates the schema, and
 * builds the returned helper with the configuration's factory. Each DAO accessor creates its
 * implementation on its first call under a lock on this instance and caches it in a volatile
 * field. clearAllTables empties every table in one transaction and then compacts the file. The
 * table names are repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a schema change has to update all of them
 * together.
 */
package pl.rentarex.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.snaps.CommentDao;
import snaps.CommentDao_Impl;
import app.snaps.ProfileDao;
import snaps.ProfileDao_Impl;
import app.snaps.SnapDao;
import snaps.SnapDao_Impl;

import data.blacklist.BlacklistCommentDao;
import blacklist.BlacklistCommentDao_Impl;
import data.blacklist.BlacklistSnapDao;
import blacklist.BlacklistSnapDao_Impl;
import data.blacklist.BlacklistUserDao;
import blacklist.BlacklistUserDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete subclass of Database; each abstract DAO accessor is overridden below with a lazily
 * created implementation that receives this database.
 */
public final class Database_Impl extends Database {
  /**
   * Cached DAO instances start null and are set once by their accessors; volatile lets the
   * unlocked fast-path read see a fully built object published inside the synchronized block.
   */
  public volatile SnapDao snapDao;

  public volatile ProfileDao profileDao;

  public volatile CommentDao commentDao;

  public volatile BlacklistSnapDao blacklistSnapDao;

  public volatile BlacklistCommentDao blacklistCommentDao;

  public volatile BlacklistUserDao blacklistUserDao;

  /**
   * Builds the open helper whose delegate Room calls to create, drop, validate and open the
   * schema. The helper is only created here; the file is opened later, when a database is first
   * requested from it.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 28 is passed to the delegate; Room compares it with the version stored in the
    // file to decide between creating, migrating or just opening.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(28) {
      // Runs on a brand-new file. IF NOT EXISTS turns each statement into a no-op for a table
      // already present, and the statements must stay in step with the column lists checked in
      // onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {

        // snaps uses a composite primary key of id and profileContext, so the same snap id may be
        // stored once per profile context; a second row with the same pair violates the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `snaps` (`id` TEXT NOT NULL, `profileContext` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `ownerDetails` TEXT NOT NULL, `description` TEXT, `createDate` TEXT NOT NULL, `updateDate` TEXT NOT NULL, `location` TEXT, `visibility` TEXT NOT NULL, `toAccept` INTEGER NOT NULL, `uploadStatus` TEXT NOT NULL, `photo` TEXT NOT NULL, `liked` INTEGER NOT NULL, `likesNum` INTEGER NOT NULL, `commentsNum` INTEGER NOT NULL, `newComments` INTEGER NOT NULL, PRIMARY KEY(`id`, `profileContext`))");
        // profiles is keyed by userId alone; guest, moderator and downloadDate are INTEGER NOT
        // NULL columns, while the text fields may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`userId` TEXT NOT NULL, `nickname` TEXT, `email` TEXT, `profilePictureUrl` TEXT, `profilePictureFile` TEXT, `guest` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `messagingToken` TEXT, `downloadDate` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // In comments only id is NOT NULL; snapId, userId and the other columns accept null, and
        // no foreign key ties a comment to a row in snaps.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`id` TEXT NOT NULL, `snapId` TEXT, `userId` TEXT, `userDetails` TEXT, `date` TEXT, `message` TEXT, PRIMARY KEY(`id`))");
        // blacklist_snaps keeps only an id key plus a nullable author name and photo URL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `blacklist_snaps` (`id` TEXT NOT NULL, `authorName` TEXT, `photoUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `blacklist_comments` (`id` TEXT NOT NULL, `authorName` TEXT, `authorProfilePictureUrl` TEXT, `message` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `blacklist_users` (`id` TEXT NOT NULL, `name` TEXT, `profilePictureUrl` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds a single row with the schema identity hash; INSERT OR REPLACE
        // overwrites that row instead of adding a second one, and Room checks the stored value
        // against the hash given to RoomOpenHelper when the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9b329370b1dea638ea55c29f9e93c47')");
      }

      // Removes every entity table, as Room does when it rebuilds the schema destructively;
      // room_master_table is left in place. The callback loop only checks that no registered
      // callback is null and calls nothing on them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `snaps`");
        db.execSQL("DROP TABLE IF EXISTS `profiles`");
        db.execSQL("DROP TABLE IF EXISTS `comments`");
        db.execSQL("DROP TABLE IF EXISTS `blacklist_snaps`");
        db.execSQL("DROP TABLE IF EXISTS `blacklist_comments`");
        db.execSQL("DROP TABLE IF EXISTS `blacklist_users`");
        // mCallbacks is read once into a local so the loop works on a single list reference even
        // if the field is reassigned meanwhile.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      // Called after createAllTables on a new file; like dropAllTables it only null-checks the
      // registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      // Runs each time the file is opened. mDatabase is assigned first so the database counts as
      // open before the tracker is initialized on the same connection; callbacks' onOpen then run
      // last, in list order.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, FTS sync triggers are dropped through DBUtil.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Does nothing after a migration completes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the expected shape of each table with what TableInfo.read finds in the file, one
      // table at a time in a fixed order. The first mismatch returns an invalid result whose
      // message shows both shapes, so later tables go unchecked; the result is valid only when all
      // six match. Room calls this after a migration to confirm the migrated schema matches the
      // entities.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0 when
        // not part of it), default value and origin. Capacity 16 matches the sixteen columns of
        // snaps.
        final HashMap<String, TableInfo.Column> _columnsSnaps = new HashMap<String, TableInfo.Column>(16);
        // id has key position 1 and profileContext position 2, the order they take in PRIMARY
        // KEY(id, profileContext).
        _columnsSnaps.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("profileContext", new TableInfo.Column("profileContext", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("ownerDetails", new TableInfo.Column("ownerDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // description and location are the only nullable snaps columns, matching the two columns
        // without NOT NULL in the CREATE statement.
        _columnsSnaps.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("updateDate", new TableInfo.Column("updateDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("visibility", new TableInfo.Column("visibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("toAccept", new TableInfo.Column("toAccept", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("likesNum", new TableInfo.Column("likesNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("commentsNum", new TableInfo.Column("commentsNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnaps.put("newComments", new TableInfo.Column("newComments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets: the table is expected to have neither, so an index or
        // foreign key present in the file makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnaps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSnaps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnaps = new TableInfo("snaps", _columnsSnaps, _foreignKeysSnaps, _indicesSnaps);
        // TableInfo.read loads the live definition from the open file, which is then compared with
        // the expected one.
        final TableInfo _existingSnaps = TableInfo.read(db, "snaps");
        if (!_infoSnaps.equals(_existingSnaps)) {
          // The message names the table and its entity class and prints both definitions; Room
          // reports this text when validation fails.
          return new RoomOpenHelper.ValidationResult(false, "snaps(pl.rentarex.database.entity.Snap).\n"
                  + " Expected:\n" + _infoSnaps + "\n"
                  + " Found:\n" + _existingSnaps);
        }
        // profiles: nine columns keyed by userId alone; nickname, email, both picture columns and
        // messagingToken may be null.
        final HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<String, TableInfo.Column>(9);
        _columnsProfiles.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("profilePictureFile", new TableInfo.Column("profilePictureFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("guest", new TableInfo.Column("guest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("moderator", new TableInfo.Column("moderator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("messagingToken", new TableInfo.Column("messagingToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
        final TableInfo _existingProfiles = TableInfo.read(db, "profiles");
        if (!_infoProfiles.equals(_existingProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "profiles(pl.rentarex.database.entity.Profile).\n"
                  + " Expected:\n" + _infoProfiles + "\n"
                  + " Found:\n" + _existingProfiles);
        }
        // comments: six columns, with only the id key required.
        final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(6);
        _columnsComments.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("snapId", new TableInfo.Column("snapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("userDetails", new TableInfo.Column("userDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComments = new TableInfo("comments", _columnsComments, _foreignKeysComments, _indicesComments);
        final TableInfo _existingComments = TableInfo.read(db, "comments");
        if (!_infoComments.equals(_existingComments)) {
          return new RoomOpenHelper.ValidationResult(false, "comments(pl.rentarex.database.entity.Comment).\n"
                  + " Expected:\n" + _infoComments + "\n"
                  + " Found:\n" + _existingComments);
        }
        // blacklist_snaps, blacklist_comments and blacklist_users follow the same pattern with
        // three, four and three columns, each keyed by a NOT NULL id.
        final HashMap<String, TableInfo.Column> _columnsBlacklistSnaps = new HashMap<String, TableInfo.Column>(3);
        _columnsBlacklistSnaps.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlacklistSnaps.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlacklistSnaps.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlacklistSnaps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlacklistSnaps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlacklistSnaps = new TableInfo("blacklist_snaps", _columnsBlacklistSnaps, _foreignKeysBlacklistSnaps, _indicesBlacklistSnaps);
        final TableInfo _existingBlacklistSnaps = TableInfo.read(db, "blacklist_snaps");
        if (!_infoBlacklistSnaps.equals(_existingBlacklistSnaps)) {
          return new RoomOpenHelper.ValidationResult(false, "blacklist_snaps(pl.rentarex.database.entity.blacklist.BlacklistSnap).\n"
                  + " Expected:\n" + _infoBlacklistSnaps + "\n"
                  + " Found:\n" + _existingBlacklistSnaps);
        }
        // Same check for blacklist_comments, the only blacklist table with a message column.
        final HashMap<String, TableInfo.Column> _columnsBlacklistComments = new HashMap<String, TableInfo.Column>(4);
        _columnsBlacklistComments.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlacklistComments.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlacklistComments.put("authorProfilePictureUrl", new TableInfo.Column("authorProfilePictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlacklistComments.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlacklistComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlacklistComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlacklistComments = new TableInfo("blacklist_comments", _columnsBlacklistComments, _foreignKeysBlacklistComments, _indicesBlacklistComments);
        final TableInfo _existingBlacklistComments = TableInfo.read(db, "blacklist_comments");
        if (!_infoBlacklistComments.equals(_existingBlacklistComments)) {
          return new RoomOpenHelper.ValidationResult(false, "blacklist_comments(pl.rentarex.database.entity.blacklist.BlacklistComment).\n"
                  + " Expected:\n" + _infoBlacklistComments + "\n"
                  + " Found:\n" + _existingBlacklistComments);
        }
        // blacklist_users is checked last, so a mismatch here is reported only when every earlier
        // table matched.
        final HashMap<String, TableInfo.Column> _columnsBlacklistUsers = new HashMap<String, TableInfo.Column>(3);
        _columnsBlacklistUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlacklistUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlacklistUsers.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlacklistUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlacklistUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlacklistUsers = new TableInfo("blacklist_users", _columnsBlacklistUsers, _foreignKeysBlacklistUsers, _indicesBlacklistUsers);
        final TableInfo _existingBlacklistUsers = TableInfo.read(db, "blacklist_users");
        if (!_infoBlacklistUsers.equals(_existingBlacklistUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "blacklist_users(pl.rentarex.database.entity.blacklist.BlacklistUser).\n"
                  + " Expected:\n" + _infoBlacklistUsers + "\n"
                  + " Found:\n" + _existingBlacklistUsers);
        }
        // All six tables matched their expected definitions; the null message means there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d9b329370b1dea638ea55c29f9e93c47", "5512ffa5839b5b73c6521f6d4aff3a63");
    // A null context is rejected with IllegalArgumentException before the helper factory is used;
    // a null name is passed through, which SupportSQLiteOpenHelper treats as an in-memory
    // database.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configuration carries the RoomOpenHelper as its callback, so the framework's create,
    // upgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    // The factory comes from the configuration, so whoever built it chooses the SQLite
    // implementation behind the returned helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches all six entity tables so observers are notified after writes; the
   * shadow-table and view maps are empty because no FTS tables or views are created.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "snaps","profiles","comments","blacklist_snaps","blacklist_comments","blacklist_users");
  }

  /**
   * Deletes every row but keeps the tables. It asserts it is off the main thread, and all six
   * DELETEs share one transaction, so if any statement throws, setTransactionSuccessful is skipped
   * and endTransaction rolls the earlier deletes back.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `snaps`");
      _db.execSQL("DELETE FROM `profiles`");
      _db.execSQL("DELETE FROM `comments`");
      _db.execSQL("DELETE FROM `blacklist_snaps`");
      _db.execSQL("DELETE FROM `blacklist_comments`");
      _db.execSQL("DELETE FROM `blacklist_users`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and failure alike: the transaction ends first, then a
      // full WAL checkpoint moves pending pages into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open; otherwise VACUUM rebuilds the file to reclaim the space freed
      // by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No auto-migrations are defined, so the given spec map is ignored and an empty list is
   * returned.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Returns a new empty set: no auto-migration spec classes are required.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  /**
   * Every DAO maps to an empty list, declaring that none of them needs a type converter.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SnapDao.class, Collections.emptyList());
    _typeConvertersMap.put(ProfileDao.class, Collections.emptyList());
    _typeConvertersMap.put(CommentDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlacklistSnapDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlacklistCommentDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlacklistUserDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO once it is set;
   * otherwise the check repeats under the lock on this database, so concurrent first calls build
   * exactly one SnapDao_Impl and all of them return it.
   */
  @Override
  public SnapDao snapDao() {
    if (snapDao != null) {
      return snapDao;
    } else {
      synchronized(this) {
        if(snapDao == null) {
          snapDao = new SnapDao_Impl(this);
        }
        return snapDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded creation as snapDao, caching one ProfileDao_Impl bound to this
   * database.
   */
  @Override
  public ProfileDao profileDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new ProfileDao_Impl(this);
        }
        return profileDao;
      }
    }
  }

  /**
   * CommentDao_Impl is created once on the first call and cached the same way.
   */
  @Override
  public CommentDao commentDao() {
    if (commentDao != null) {
      return commentDao;
    } else {
      synchronized(this) {
        if(commentDao == null) {
          commentDao = new CommentDao_Impl(this);
        }
        return commentDao;
      }
    }
  }

  /**
   * Lazily created and cached BlacklistSnapDao_Impl, using the same double-checked lock on this
   * instance.
   */
  @Override
  public BlacklistSnapDao blacklistSnapDao() {
    if (blacklistSnapDao != null) {
      return blacklistSnapDao;
    } else {
      synchronized(this) {
        if(blacklistSnapDao == null) {
          blacklistSnapDao = new BlacklistSnapDao_Impl(this);
        }
        return blacklistSnapDao;
      }
    }
  }

  /**
   * BlacklistCommentDao_Impl follows the same once-only creation under synchronized(this).
   */
  @Override
  public BlacklistCommentDao blacklistCommentDao() {
    if (blacklistCommentDao != null) {
      return blacklistCommentDao;
    } else {
      synchronized(this) {
        if(blacklistCommentDao == null) {
          blacklistCommentDao = new BlacklistCommentDao_Impl(this);
        }
        return blacklistCommentDao;
      }
    }
  }

  /**
   * Last of the six accessors. Every accessor locks the database object itself, so first calls to
   * different DAOs also wait on each other.
   */
  @Override
  public BlacklistUserDao blacklistUserDao() {
    if (blacklistUserDao != null) {
      return blacklistUserDao;
    } else {
      synchronized(this) {
        if(blacklistUserDao == null) {
          blacklistUserDao = new BlacklistUserDao_Impl(this);
        }
        return blacklistUserDao;
      }
    }
  }
}
