package app.snaps;

import app.model.Profile;

public interface ProfileDao {
  void saveProfile(Profile profile);

  Profile getProfile(String userId);

  // The repository calls the two by these names.
  default Profile getById(String userId) {
    return getProfile(userId);
  }

  default void insert(Profile profile) {
    saveProfile(profile);
  }
}
