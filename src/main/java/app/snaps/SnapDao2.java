/*
 * Maps Snap objects to and from rows of the snaps table. Writes go through insertAdapter, whose e
 * method turns each Snap into sixteen positional parameters: booleans become 1 or 0, and location,
 * visibility, upload status and photo become strings. Reads run one of five SELECT queries
 * filtered by profileContext, then rebuild each row into a Snap with the converter fields. Each
 * write method calls a, i and n on database inside a try and calls j in its finally block. Each
 * read method closes its cursor and its statement in a finally block.
 */
package app.snaps;

import android.database.Cursor;
import android.location.Location;

import app.visibility.codes.VisibilityCodes;

import d2.i_2;
import d2.r_2;
import d2.t_2;
import d2.v_2;

import app.visibility.VisibilityConverter;

import g2.f_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.owner.OwnerDetailsConverter;
import app.photo.PhotoConverter;
import app.upload.UploadStatusConverter;
import app.factory.DateAdapter;
import app.model.Snap;
import entity.SnapStats;
import entity.CommentAuthor;
import ads.internal.UploadStatusUtils;
import app.location.LocationConverter;
import zb.h_2;

/**
 * The five query methods each carry their own copy of the row-to-Snap mapping. A new column must
 * be added to the INSERT text, to the binder built in the constructor and to all five read loops,
 * and every Snap constructor call has to keep the same argument order.
 */
public final class SnapDao2 implements SnapDao {
    /**
     * database is handed to both adapters and is also used directly by every method. Each method
     * calls its b method before it runs a query or fetches an adapter statement.
     */
    public final r_2 database;
    /**
     * Built once in the constructor and shared by insert and insertAll, so both write the same
     * sixteen columns in the same way.
     */
    public final i_2<Snap> insertAdapter;
    /**
     * Holds only the DELETE text. deleteBySnap fetches a statement from it and hands that
     * statement back through d on every call.
     */
    public final v_2 deleteAdapter;

    /**
     * Of the six converters, only dateConverter is used when writing. The other five are used only
     * when rows are read back, while the writer builds those strings inline or through h_2,
     * VisibilityCodes and UploadStatusUtils. The stored format of those columns is therefore
     * defined in two places, which have to agree.
     */
    public final OwnerDetailsConverter ownerDetailsConverter = new OwnerDetailsConverter();

    /**
     * The same converter turns createDate and updateDate into text on write and back into Date on
     * read. ORDER BY createDate compares this stored text, so newest-first order holds only if
     * later dates produce strings that sort higher.
     */
    public final DateAdapter dateConverter = new DateAdapter();

    public final LocationConverter locationConverter = new LocationConverter();

    public final VisibilityConverter visibilityConverter = new VisibilityConverter();

    public final UploadStatusConverter uploadStatusConverter = new UploadStatusConverter();

    public final PhotoConverter photoConverter = new PhotoConverter();

    /**
     * Both adapters receive the same database. Nothing else is set up, so the DAO can be used as
     * soon as construction returns.
     */
    public SnapDao2(r_2 database) {
        this.database = database;
        // c returns the SQL text, and e fills one statement from one Snap. The parameter numbers 1
        // to 16 used in e follow the column list in that text position by position, so the two
        // must change together.
        this.insertAdapter = new i_2<Snap>(database) {
            @Override
            public String c() {
                // Under SQLite, OR REPLACE means a new row that clashes with a stored row on a
                // primary key or unique constraint deletes that row and takes its place instead of
                // failing. Inserting a snap again therefore overwrites every stored column,
                // including likesNum and newComments.
                return "INSERT OR REPLACE INTO `snaps` (`id`,`profileContext`,`ownerId`,`ownerDetails`,`description`,`createDate`,`updateDate`,`location`,`visibility`,`toAccept`,`uploadStatus`,`photo`,`liked`,`likesNum`,`commentsNum`,`newComments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f_2 stmt, Snap value) {
                // Each nullable reference field follows one pattern: null takes the M branch with
                // the parameter number, and any other value is passed to y with that number. Both
                // branches must use the same number, or later columns receive the wrong values.
                if (value.id == null) {
                    stmt.M(1);
                } else {
                    stmt.y(1, value.id);
                }
                if (value.profileContext == null) {
                    stmt.M(2);
                } else {
                    stmt.y(2, value.profileContext);
                }
                if (value.ownerId == null) {
                    stmt.M(3);
                } else {
                    stmt.y(3, value.ownerId);
                }
                final String _tmp_1;
                // A new h_2 is created for each snap bound, and its f result is stored as column
                // 4. Reads turn that text back through ownerDetailsConverter instead, so the two
                // must share a format. A null result takes the M branch like a null field.
                _tmp_1 = new h_2().f(value.ownerDetails);
                if (_tmp_1 == null) {
                    stmt.M(4);
                } else {
                    stmt.y(4, _tmp_1);
                }
                if (value.description == null) {
                    stmt.M(5);
                } else {
                    stmt.y(5, value.description);
                }
                final String _tmp_2;
                // When fromDate returns null the column is left null. SQLite sorts NULL below
                // every other value, so such rows come last in the newest-first queries.
                _tmp_2 = SnapDao2.this.dateConverter.fromDate(value.createDate);
                if (_tmp_2 == null) {
                    stmt.M(6);
                } else {
                    stmt.y(6, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = SnapDao2.this.dateConverter.fromDate(value.updateDate);
                if (_tmp_3 == null) {
                    stmt.M(7);
                } else {
                    stmt.y(7, _tmp_3);
                }
                // Location is stored as "latitude,longitude"
                final Location _location = value.location;
                // Latitude and longitude are doubles joined by string concatenation, which formats
                // them the way Double.toString does. For example, 48.85 and 2.35 give
                // "48.85,2.35", while a very small value such as 0.0001 is written in exponent
                // form, giving "1.0E-4,2.35". A snap without location stores null here, and the
                // NOT NULL filter in getRecent relies on that.
                final String _tmp_4;
                if (_location == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _location.getLatitude() + "," + _location.getLongitude();
                }
                if (_tmp_4 == null) {
                    stmt.M(8);
                } else {
                    stmt.y(8, _tmp_4);
                }
                // A visibility of 0 means no value
                final String _tmp_5;
                // The null test below also catches a null that nameOf might return for a nonzero
                // code, so column 9 ends up null in either case.
                if (value.visibility == 0) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = VisibilityCodes.nameOf(value.visibility);
                }
                if (_tmp_5 == null) {
                    stmt.M(9);
                } else {
                    stmt.y(9, _tmp_5);
                }
                final int _tmp_6;
                // True is stored as 1 and false as 0. The read loops treat any nonzero integer as
                // true, so a stored 2 would also come back as true.
                _tmp_6 = value.toAccept ? 1 : 0;
                stmt.k0(10, _tmp_6);
                // An upload status of 0 means no value
                final String _tmp_7;
                // Reads pass this column to uploadStatusConverter.toUploadStatus rather than to
                // UploadStatusUtils, so every string written here must be one that converter
                // accepts.
                if (value.uploadStatus == 0) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = UploadStatusUtils.uploadStatusToString(value.uploadStatus);
                }
                if (_tmp_7 == null) {
                    stmt.M(11);
                } else {
                    stmt.y(11, _tmp_7);
                }
                // The photo is stored as its four parts joined by commas
                final SnapStats _photo = value.photo;
                final String _tmp_8;
                if (_photo == null) {
                    _tmp_8 = null;
                } else {
                    // Width and height are appended as plain numbers. For example, file "a.jpg",
                    // url "u", width 640 and height 480 give "a.jpg,u,640,480". The read loops
                    // pass the whole string to photoConverter.toPhoto.
                    _tmp_8 = _photo.file + "," + _photo.url + "," + _photo.width + "," + _photo.height;
                }
                if (_tmp_8 == null) {
                    stmt.M(12);
                } else {
                    stmt.y(12, _tmp_8);
                }
                final int _tmp_9;
                _tmp_9 = value.liked ? 1 : 0;
                stmt.k0(13, _tmp_9);
                // likesNum and commentsNum are bound as integers with no null branch, and the read
                // loops fetch them with getInt.
                stmt.k0(14, value.likesNum);
                stmt.k0(15, value.commentsNum);
                final int _tmp_10;
                _tmp_10 = value.newComments ? 1 : 0;
                stmt.k0(16, _tmp_10);
            }
        };
        // Only c is overridden here, because deleteBySnap binds its single parameter itself
        // instead of going through a binder.
        this.deleteAdapter = new v_2(database) {
            @Override
            public String c() {
                final String query = "DELETE FROM snaps WHERE id = ?";
                return query;
            }
        };
    }

    /**
     * All snaps share one statement and one pass through the database calls, so n is reached only
     * after every snap has been bound and executed. If any snap throws, n is skipped, but the
     * statement's d call and j still run. An empty list runs no iterations yet still goes through
     * the full call sequence. A null list throws from the loop inside the try, so both finally
     * blocks still run.
     */
    @Override
    public void insertAll(final List<Snap> snaps) {
        // The order b, a, i before the try matches insert and deleteBySnap. The j call in the
        // outer finally pairs with these calls on every exit path.
        this.database.b();
        this.database.a();
        this.database.i();
        try {
            // One statement is reused for every snap
            final f_2 _insertStmt = this.insertAdapter.a();
            try {
                for (Snap snap : snaps) {
                    // Each call to e writes all sixteen parameters, whichever branch each field
                    // takes, so no value left over from the previous snap can reach the next row.
                    this.insertAdapter.e(_insertStmt, snap);
                    _insertStmt.A0();
                }
            } finally {
                // Called in the inner finally, ahead of n and the outer finally, so it runs
                // whether the loop completes or throws part way through the list.
                this.insertAdapter.d(_insertStmt);
            }
            // Reached only if the loop and the inner finally finished without an exception.
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * A single-snap form of insertAll with the same surrounding database calls. The statement
     * handling is left to insertAdapter.f instead of the explicit loop.
     */
    @Override
    public void insert(final Snap snap) {
        this.database.b();
        this.database.a();
        this.database.i();
        try {
            // Any exception from f skips n, but j still runs in the finally below.
            this.insertAdapter.f(snap);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * The id is bound before the a and i calls, and the statement is handed back through d only
     * after j, in the same finally. A null id takes the M branch, and because id = NULL is never
     * true in SQL, that call removes no rows. An id with no stored row is not an error either: the
     * DELETE simply matches nothing.
     */
    @Override
    public void deleteBySnap(final String id) {
        this.database.b();
        final f_2 _stmt = this.deleteAdapter.a();
        if (id == null) {
            _stmt.M(1);
        } else {
            _stmt.y(1, id);
        }
        this.database.a();
        this.database.i();
        try {
            _stmt.F();
            this.database.n();
        } finally {
            // j comes before d, so the statement is handed back only after the calls that began
            // with a and i have been closed.
            this.database.j();
            this.deleteAdapter.d(_stmt);
        }
    }

    /**
     * Returns at most limit snaps of one profileContext, newest createDate first. Under SQLite a
     * limit of 0 gives an empty list, and a negative limit places no upper bound. For example,
     * with 50 matching rows and a limit of 20, the 20 rows with the highest createDate strings
     * come back.
     */
    @Override
    public List<Snap> getPage(final String profileContext, final int limit) {
        final String _sql = "SELECT * FROM snaps WHERE profileContext = ? ORDER BY createDate DESC LIMIT ?";
        // The second argument matches the two ? marks in the query, and the bindings below fill
        // positions 1 and 2 in that order.
        final t_2 _statement = t_2.c(_sql, 2);
        int _argIndex = 1;
        _statement.y(_argIndex, profileContext);
        _argIndex = 2;
        _statement.k0(_argIndex, limit);
        this.database.b();
        final Cursor _cursor = f2.c_2.b(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. The mapping therefore
            // does not depend on the column order that SELECT * returns, and every row reuses the
            // same indices.
            final int _cursorIndexOfId = f2.b_2.a(_cursor, "id");
            final int _cursorIndexOfProfileContext = f2.b_2.a(_cursor, "profileContext");
            final int _cursorIndexOfOwnerId = f2.b_2.a(_cursor, "ownerId");
            final int _cursorIndexOfOwnerDetails = f2.b_2.a(_cursor, "ownerDetails");
            final int _cursorIndexOfDescription = f2.b_2.a(_cursor, "description");
            final int _cursorIndexOfCreateDate = f2.b_2.a(_cursor, "createDate");
            final int _cursorIndexOfUpdateDate = f2.b_2.a(_cursor, "updateDate");
            final int _cursorIndexOfLocation = f2.b_2.a(_cursor, "location");
            final int _cursorIndexOfVisibility = f2.b_2.a(_cursor, "visibility");
            final int _cursorIndexOfToAccept = f2.b_2.a(_cursor, "toAccept");
            final int _cursorIndexOfUploadStatus = f2.b_2.a(_cursor, "uploadStatus");
            final int _cursorIndexOfPhoto = f2.b_2.a(_cursor, "photo");
            final int _cursorIndexOfLiked = f2.b_2.a(_cursor, "liked");
            final int _cursorIndexOfLikesNum = f2.b_2.a(_cursor, "likesNum");
            final int _cursorIndexOfCommentsNum = f2.b_2.a(_cursor, "commentsNum");
            final int _cursorIndexOfNewComments = f2.b_2.a(_cursor, "newComments");
            // The list is sized from the cursor's row count. An empty result gives an empty list,
            // never null.
            final List<Snap> _result = new ArrayList<Snap>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Snap _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpProfileContext;
                if (_cursor.isNull(_cursorIndexOfProfileContext)) {
                    _tmpProfileContext = null;
                } else {
                    _tmpProfileContext = _cursor.getString(_cursorIndexOfProfileContext);
                }
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                // Owner details are read as text, possibly null, and passed to
                // ownerDetailsConverter. That converter receives null for rows stored without
                // owner details.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfOwnerDetails)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOwnerDetails);
                }
                final CommentAuthor _tmpOwnerDetails;
                _tmpOwnerDetails = this.ownerDetailsConverter.toOwnerDetails(_tmp);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
                }
                final Date _tmpCreateDate;
                _tmpCreateDate = this.dateConverter.toDate(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
                }
                final Date _tmpUpdateDate;
                _tmpUpdateDate = this.dateConverter.toDate(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
                }
                final Location _tmpLocation;
                _tmpLocation = this.locationConverter.toLocation(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfVisibility)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfVisibility);
                }
                final int _tmpVisibility;
                // A null visibility column reaches toVisibility as null. Rows written with
                // visibility 0 are stored that way, so what comes back for them depends on that
                // converter.
                _tmpVisibility = this.visibilityConverter.toVisibility(_tmp_4);
                final boolean _tmpToAccept;
                final int _tmp_5;
                // toAccept, liked and newComments are read with getInt and become booleans by
                // comparing with zero.
                _tmp_5 = _cursor.getInt(_cursorIndexOfToAccept);
                _tmpToAccept = _tmp_5 != 0;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
                }
                final int _tmpUploadStatus;
                _tmpUploadStatus = this.uploadStatusConverter.toUploadStatus(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfPhoto);
                }
                final SnapStats _tmpPhoto;
                _tmpPhoto = this.photoConverter.toPhoto(_tmp_7);
                final boolean _tmpLiked;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp_8 != 0;
                final int _tmpLikesNum;
                _tmpLikesNum = _cursor.getInt(_cursorIndexOfLikesNum);
                final int _tmpCommentsNum;
                _tmpCommentsNum = _cursor.getInt(_cursorIndexOfCommentsNum);
                final boolean _tmpNewComments;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfNewComments);
                _tmpNewComments = _tmp_9 != 0;
                // The arguments must follow the Snap constructor's parameter order exactly.
                // Swapping two neighbours of the same type, such as likesNum and commentsNum,
                // would still compile but would silently exchange the fields.
                _item = new Snap(_tmpId, _tmpProfileContext, _tmpOwnerId, _tmpOwnerDetails, _tmpDescription, _tmpCreateDate, _tmpUpdateDate, _tmpLocation, _tmpVisibility, _tmpToAccept, _tmpUploadStatus, _tmpPhoto, _tmpLiked, _tmpLikesNum, _tmpCommentsNum, _tmpNewComments);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and the statement's d call follows. Both sit in finally,
            // so they run when a converter throws mid-row as well as after a normal return.
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Same filter and order as getPage but with no LIMIT, so every snap stored under
     * profileContext is loaded into the list at once.
     */
    @Override
    public List<Snap> getAllBySnap(final String profileContext) {
        final String _sql = "SELECT * FROM snaps WHERE profileContext = ? ORDER BY createDate DESC";
        final t_2 _statement = t_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.y(_argIndex, profileContext);
        this.database.b();
        final Cursor _cursor = f2.c_2.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = f2.b_2.a(_cursor, "id");
            final int _cursorIndexOfProfileContext = f2.b_2.a(_cursor, "profileContext");
            final int _cursorIndexOfOwnerId = f2.b_2.a(_cursor, "ownerId");
            final int _cursorIndexOfOwnerDetails = f2.b_2.a(_cursor, "ownerDetails");
            final int _cursorIndexOfDescription = f2.b_2.a(_cursor, "description");
            final int _cursorIndexOfCreateDate = f2.b_2.a(_cursor, "createDate");
            final int _cursorIndexOfUpdateDate = f2.b_2.a(_cursor, "updateDate");
            final int _cursorIndexOfLocation = f2.b_2.a(_cursor, "location");
            final int _cursorIndexOfVisibility = f2.b_2.a(_cursor, "visibility");
            final int _cursorIndexOfToAccept = f2.b_2.a(_cursor, "toAccept");
            final int _cursorIndexOfUploadStatus = f2.b_2.a(_cursor, "uploadStatus");
            final int _cursorIndexOfPhoto = f2.b_2.a(_cursor, "photo");
            final int _cursorIndexOfLiked = f2.b_2.a(_cursor, "liked");
            final int _cursorIndexOfLikesNum = f2.b_2.a(_cursor, "likesNum");
            final int _cursorIndexOfCommentsNum = f2.b_2.a(_cursor, "commentsNum");
            final int _cursorIndexOfNewComments = f2.b_2.a(_cursor, "newComments");
            // With no LIMIT, this capacity equals the full number of snaps stored for the profile.
            final List<Snap> _result = new ArrayList<Snap>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Snap _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpProfileContext;
                if (_cursor.isNull(_cursorIndexOfProfileContext)) {
                    _tmpProfileContext = null;
                } else {
                    _tmpProfileContext = _cursor.getString(_cursorIndexOfProfileContext);
                }
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfOwnerDetails)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOwnerDetails);
                }
                final CommentAuthor _tmpOwnerDetails;
                _tmpOwnerDetails = this.ownerDetailsConverter.toOwnerDetails(_tmp);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
                }
                final Date _tmpCreateDate;
                _tmpCreateDate = this.dateConverter.toDate(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
                }
                final Date _tmpUpdateDate;
                _tmpUpdateDate = this.dateConverter.toDate(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
                }
                final Location _tmpLocation;
                // toLocation receives null for snaps stored without a location, and otherwise the
                // latitude,longitude text built by the writer.
                _tmpLocation = this.locationConverter.toLocation(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfVisibility)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfVisibility);
                }
                final int _tmpVisibility;
                _tmpVisibility = this.visibilityConverter.toVisibility(_tmp_4);
                final boolean _tmpToAccept;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfToAccept);
                _tmpToAccept = _tmp_5 != 0;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
                }
                final int _tmpUploadStatus;
                _tmpUploadStatus = this.uploadStatusConverter.toUploadStatus(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfPhoto);
                }
                final SnapStats _tmpPhoto;
                _tmpPhoto = this.photoConverter.toPhoto(_tmp_7);
                final boolean _tmpLiked;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp_8 != 0;
                final int _tmpLikesNum;
                _tmpLikesNum = _cursor.getInt(_cursorIndexOfLikesNum);
                final int _tmpCommentsNum;
                _tmpCommentsNum = _cursor.getInt(_cursorIndexOfCommentsNum);
                final boolean _tmpNewComments;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfNewComments);
                _tmpNewComments = _tmp_9 != 0;
                _item = new Snap(_tmpId, _tmpProfileContext, _tmpOwnerId, _tmpOwnerDetails, _tmpDescription, _tmpCreateDate, _tmpUpdateDate, _tmpLocation, _tmpVisibility, _tmpToAccept, _tmpUploadStatus, _tmpPhoto, _tmpLiked, _tmpLikesNum, _tmpCommentsNum, _tmpNewComments);
                _result.add(_item);
            }
            // The list keeps the cursor's row order, which is newest createDate first.
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Works like getPage but keeps only rows with a stored location. The writer stores null
     * whenever Snap.location is null, so snaps without a location never appear here.
     */
    @Override
    public List<Snap> getRecent(final String profileContext, final int limit) {
        // NOT NULL written after a column is SQLite's postfix form of IS NOT NULL. The LIMIT is
        // applied after that filter, so up to limit located snaps come back even when newer
        // unlocated ones exist.
        final String _sql = "SELECT * FROM snaps WHERE profileContext = ? AND location NOT NULL ORDER BY createDate DESC LIMIT ?";
        final t_2 _statement = t_2.c(_sql, 2);
        int _argIndex = 1;
        _statement.y(_argIndex, profileContext);
        _argIndex = 2;
        // The limit follows the same SQLite rules as in getPage: 0 returns nothing and a negative
        // value places no bound.
        _statement.k0(_argIndex, limit);
        this.database.b();
        final Cursor _cursor = f2.c_2.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = f2.b_2.a(_cursor, "id");
            final int _cursorIndexOfProfileContext = f2.b_2.a(_cursor, "profileContext");
            final int _cursorIndexOfOwnerId = f2.b_2.a(_cursor, "ownerId");
            final int _cursorIndexOfOwnerDetails = f2.b_2.a(_cursor, "ownerDetails");
            final int _cursorIndexOfDescription = f2.b_2.a(_cursor, "description");
            final int _cursorIndexOfCreateDate = f2.b_2.a(_cursor, "createDate");
            final int _cursorIndexOfUpdateDate = f2.b_2.a(_cursor, "updateDate");
            final int _cursorIndexOfLocation = f2.b_2.a(_cursor, "location");
            final int _cursorIndexOfVisibility = f2.b_2.a(_cursor, "visibility");
            final int _cursorIndexOfToAccept = f2.b_2.a(_cursor, "toAccept");
            final int _cursorIndexOfUploadStatus = f2.b_2.a(_cursor, "uploadStatus");
            final int _cursorIndexOfPhoto = f2.b_2.a(_cursor, "photo");
            final int _cursorIndexOfLiked = f2.b_2.a(_cursor, "liked");
            final int _cursorIndexOfLikesNum = f2.b_2.a(_cursor, "likesNum");
            final int _cursorIndexOfCommentsNum = f2.b_2.a(_cursor, "commentsNum");
            final int _cursorIndexOfNewComments = f2.b_2.a(_cursor, "newComments");
            final List<Snap> _result = new ArrayList<Snap>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Snap _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpProfileContext;
                if (_cursor.isNull(_cursorIndexOfProfileContext)) {
                    _tmpProfileContext = null;
                } else {
                    _tmpProfileContext = _cursor.getString(_cursorIndexOfProfileContext);
                }
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfOwnerDetails)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOwnerDetails);
                }
                final CommentAuthor _tmpOwnerDetails;
                _tmpOwnerDetails = this.ownerDetailsConverter.toOwnerDetails(_tmp);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
                }
                final Date _tmpCreateDate;
                _tmpCreateDate = this.dateConverter.toDate(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
                }
                final Date _tmpUpdateDate;
                _tmpUpdateDate = this.dateConverter.toDate(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
                }
                final Location _tmpLocation;
                // Because of the NOT NULL filter, the location column is never null in these rows,
                // so toLocation always receives a string here.
                _tmpLocation = this.locationConverter.toLocation(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfVisibility)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfVisibility);
                }
                final int _tmpVisibility;
                _tmpVisibility = this.visibilityConverter.toVisibility(_tmp_4);
                final boolean _tmpToAccept;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfToAccept);
                _tmpToAccept = _tmp_5 != 0;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
                }
                final int _tmpUploadStatus;
                _tmpUploadStatus = this.uploadStatusConverter.toUploadStatus(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfPhoto);
                }
                final SnapStats _tmpPhoto;
                _tmpPhoto = this.photoConverter.toPhoto(_tmp_7);
                final boolean _tmpLiked;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp_8 != 0;
                final int _tmpLikesNum;
                _tmpLikesNum = _cursor.getInt(_cursorIndexOfLikesNum);
                final int _tmpCommentsNum;
                _tmpCommentsNum = _cursor.getInt(_cursorIndexOfCommentsNum);
                final boolean _tmpNewComments;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfNewComments);
                _tmpNewComments = _tmp_9 != 0;
                _item = new Snap(_tmpId, _tmpProfileContext, _tmpOwnerId, _tmpOwnerDetails, _tmpDescription, _tmpCreateDate, _tmpUpdateDate, _tmpLocation, _tmpVisibility, _tmpToAccept, _tmpUploadStatus, _tmpPhoto, _tmpLiked, _tmpLikesNum, _tmpCommentsNum, _tmpNewComments);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Builds the IN clause with one placeholder per id. For example, three ids give "... AND id IN
     * (?,?,?)" with four arguments: profileContext at position 1 and the ids at 2, 3 and 4. There
     * is no ORDER BY, so rows come back in whatever order SQLite produces, not in the order of
     * ids. An id listed twice still matches its row only once.
     */
    @Override
    public List<Snap> getByIds(final String profileContext, final String[] ids) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM snaps WHERE profileContext = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND id IN (");
        final int _inputSize = ids.length;
        // appendPlaceholders writes one question mark per id, separated by commas. An empty array
        // writes none and leaves "IN ()", which SQLite accepts and which matches no row, so an
        // empty list is returned. A null array fails earlier, at ids.length.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders: one for profileContext plus
        // one per id.
        final int _argCount = 1 + _inputSize;
        final t_2 _statement = t_2.c(_sql, _argCount);
        int _argIndex = 1;
        _statement.y(_argIndex, profileContext);
        _argIndex = 2;
        for (String _item : ids) {
            // A null element takes the M branch. Since id = NULL is never true in SQL, it matches
            // no row, while the other ids are still found.
            if (_item == null) {
                _statement.M(_argIndex);
            } else {
                _statement.y(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.b();
        final Cursor _cursor = f2.c_2.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = f2.b_2.a(_cursor, "id");
            final int _cursorIndexOfProfileContext = f2.b_2.a(_cursor, "profileContext");
            final int _cursorIndexOfOwnerId = f2.b_2.a(_cursor, "ownerId");
            final int _cursorIndexOfOwnerDetails = f2.b_2.a(_cursor, "ownerDetails");
            final int _cursorIndexOfDescription = f2.b_2.a(_cursor, "description");
            final int _cursorIndexOfCreateDate = f2.b_2.a(_cursor, "createDate");
            final int _cursorIndexOfUpdateDate = f2.b_2.a(_cursor, "updateDate");
            final int _cursorIndexOfLocation = f2.b_2.a(_cursor, "location");
            final int _cursorIndexOfVisibility = f2.b_2.a(_cursor, "visibility");
            final int _cursorIndexOfToAccept = f2.b_2.a(_cursor, "toAccept");
            final int _cursorIndexOfUploadStatus = f2.b_2.a(_cursor, "uploadStatus");
            final int _cursorIndexOfPhoto = f2.b_2.a(_cursor, "photo");
            final int _cursorIndexOfLiked = f2.b_2.a(_cursor, "liked");
            final int _cursorIndexOfLikesNum = f2.b_2.a(_cursor, "likesNum");
            final int _cursorIndexOfCommentsNum = f2.b_2.a(_cursor, "commentsNum");
            final int _cursorIndexOfNewComments = f2.b_2.a(_cursor, "newComments");
            // The mapping from here on is the same as in the other read methods. Only the loop
            // variable is named _item_1, because _item was used by the binding loop above.
            final List<Snap> _result = new ArrayList<Snap>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Snap _item_1;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpProfileContext;
                if (_cursor.isNull(_cursorIndexOfProfileContext)) {
                    _tmpProfileContext = null;
                } else {
                    _tmpProfileContext = _cursor.getString(_cursorIndexOfProfileContext);
                }
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfOwnerDetails)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOwnerDetails);
                }
                final CommentAuthor _tmpOwnerDetails;
                _tmpOwnerDetails = this.ownerDetailsConverter.toOwnerDetails(_tmp);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
                }
                final Date _tmpCreateDate;
                _tmpCreateDate = this.dateConverter.toDate(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
                }
                final Date _tmpUpdateDate;
                _tmpUpdateDate = this.dateConverter.toDate(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
                }
                final Location _tmpLocation;
                _tmpLocation = this.locationConverter.toLocation(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfVisibility)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfVisibility);
                }
                final int _tmpVisibility;
                _tmpVisibility = this.visibilityConverter.toVisibility(_tmp_4);
                final boolean _tmpToAccept;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfToAccept);
                _tmpToAccept = _tmp_5 != 0;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
                }
                final int _tmpUploadStatus;
                _tmpUploadStatus = this.uploadStatusConverter.toUploadStatus(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfPhoto);
                }
                final SnapStats _tmpPhoto;
                _tmpPhoto = this.photoConverter.toPhoto(_tmp_7);
                final boolean _tmpLiked;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp_8 != 0;
                final int _tmpLikesNum;
                _tmpLikesNum = _cursor.getInt(_cursorIndexOfLikesNum);
                final int _tmpCommentsNum;
                _tmpCommentsNum = _cursor.getInt(_cursorIndexOfCommentsNum);
                final boolean _tmpNewComments;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfNewComments);
                _tmpNewComments = _tmp_9 != 0;
                _item_1 = new Snap(_tmpId, _tmpProfileContext, _tmpOwnerId, _tmpOwnerDetails, _tmpDescription, _tmpCreateDate, _tmpUpdateDate, _tmpLocation, _tmpVisibility, _tmpToAccept, _tmpUploadStatus, _tmpPhoto, _tmpLiked, _tmpLikesNum, _tmpCommentsNum, _tmpNewComments);
                _result.add(_item_1);
            }
            // The list may hold fewer snaps than ids were given, since ids with no stored row
            // under profileContext are simply absent.
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns every snap of one profileContext whose ownerId equals the argument, newest
     * createDate first, with no limit.
     */
    @Override
    public List<Snap> getByRange(final String profileContext, final String ownerId) {
        final String _sql = "SELECT * FROM snaps WHERE profileContext = ? AND ownerId = ? ORDER BY createDate DESC";
        final t_2 _statement = t_2.c(_sql, 2);
        int _argIndex = 1;
        _statement.y(_argIndex, profileContext);
        _argIndex = 2;
        // ownerId is bound with y just like profileContext. A snap stored with a null ownerId can
        // never match, because ownerId = ? is not true for NULL in SQL.
        _statement.y(_argIndex, ownerId);
        this.database.b();
        final Cursor _cursor = f2.c_2.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = f2.b_2.a(_cursor, "id");
            final int _cursorIndexOfProfileContext = f2.b_2.a(_cursor, "profileContext");
            final int _cursorIndexOfOwnerId = f2.b_2.a(_cursor, "ownerId");
            final int _cursorIndexOfOwnerDetails = f2.b_2.a(_cursor, "ownerDetails");
            final int _cursorIndexOfDescription = f2.b_2.a(_cursor, "description");
            final int _cursorIndexOfCreateDate = f2.b_2.a(_cursor, "createDate");
            final int _cursorIndexOfUpdateDate = f2.b_2.a(_cursor, "updateDate");
            final int _cursorIndexOfLocation = f2.b_2.a(_cursor, "location");
            final int _cursorIndexOfVisibility = f2.b_2.a(_cursor, "visibility");
            final int _cursorIndexOfToAccept = f2.b_2.a(_cursor, "toAccept");
            final int _cursorIndexOfUploadStatus = f2.b_2.a(_cursor, "uploadStatus");
            final int _cursorIndexOfPhoto = f2.b_2.a(_cursor, "photo");
            final int _cursorIndexOfLiked = f2.b_2.a(_cursor, "liked");
            final int _cursorIndexOfLikesNum = f2.b_2.a(_cursor, "likesNum");
            final int _cursorIndexOfCommentsNum = f2.b_2.a(_cursor, "commentsNum");
            final int _cursorIndexOfNewComments = f2.b_2.a(_cursor, "newComments");
            final List<Snap> _result = new ArrayList<Snap>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Snap _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpProfileContext;
                if (_cursor.isNull(_cursorIndexOfProfileContext)) {
                    _tmpProfileContext = null;
                } else {
                    _tmpProfileContext = _cursor.getString(_cursorIndexOfProfileContext);
                }
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfOwnerDetails)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOwnerDetails);
                }
                final CommentAuthor _tmpOwnerDetails;
                _tmpOwnerDetails = this.ownerDetailsConverter.toOwnerDetails(_tmp);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
                }
                final Date _tmpCreateDate;
                _tmpCreateDate = this.dateConverter.toDate(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
                }
                final Date _tmpUpdateDate;
                _tmpUpdateDate = this.dateConverter.toDate(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
                }
                final Location _tmpLocation;
                _tmpLocation = this.locationConverter.toLocation(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfVisibility)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfVisibility);
                }
                final int _tmpVisibility;
                _tmpVisibility = this.visibilityConverter.toVisibility(_tmp_4);
                final boolean _tmpToAccept;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfToAccept);
                _tmpToAccept = _tmp_5 != 0;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfUploadStatus);
                }
                final int _tmpUploadStatus;
                _tmpUploadStatus = this.uploadStatusConverter.toUploadStatus(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfPhoto);
                }
                final SnapStats _tmpPhoto;
                _tmpPhoto = this.photoConverter.toPhoto(_tmp_7);
                final boolean _tmpLiked;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp_8 != 0;
                final int _tmpLikesNum;
                _tmpLikesNum = _cursor.getInt(_cursorIndexOfLikesNum);
                final int _tmpCommentsNum;
                _tmpCommentsNum = _cursor.getInt(_cursorIndexOfCommentsNum);
                final boolean _tmpNewComments;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfNewComments);
                _tmpNewComments = _tmp_9 != 0;
                // Every row here already satisfies both conditions, so _tmpProfileContext and
                // _tmpOwnerId equal the arguments passed in.
                _item = new Snap(_tmpId, _tmpProfileContext, _tmpOwnerId, _tmpOwnerDetails, _tmpDescription, _tmpCreateDate, _tmpUpdateDate, _tmpLocation, _tmpVisibility, _tmpToAccept, _tmpUploadStatus, _tmpPhoto, _tmpLiked, _tmpLikesNum, _tmpCommentsNum, _tmpNewComments);
                _result.add(_item);
            }
            return _result;
        } finally {
            // As in the other queries, the cursor and the statement are released even when
            // building a Snap throws.
            _cursor.close();
            _statement.d();
        }
    }
}
