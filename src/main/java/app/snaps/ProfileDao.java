package app.snaps;

import app.model.Profile;

public interface ProfileDao {
  void saveProfile(Profile profile);

  Profile getProfile(String userId);
}
