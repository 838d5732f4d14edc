package snaps;

import app.model.Profile;
import app.snaps.ProfileDao;
import app.snaps.RoomProfileDao;
import pl.rentarex.database.Database;

/**
 * The name Database_Impl builds the DAO of the profiles table under; the queries are RoomProfileDao's.
 */
public final class ProfileDao_Impl implements ProfileDao {
    public final ProfileDao dao;

    public ProfileDao_Impl(Database database) {
        this.dao = new RoomProfileDao(database);
    }

    @Override
    public void saveProfile(Profile profile) {
        dao.saveProfile(profile);
    }

    @Override
    public Profile getProfile(String userId) {
        return dao.getProfile(userId);
    }
}
