/*
 * Snap repository over two sources, the remote ApiClient and the local snap table reached through
 * database.snapDao(). Remote reads send a request object and map each SnapDto with SnapDtoMapper;
 * all but fetchSnaps then drop blacklisted snaps and snaps with blacklisted owners. Local reads
 * and writes are keyed by the current profile's userId, falling back to an empty string when there
 * is no profile or no id. The other writes send remove, delete, edit or update requests by snap
 * id. Every list-returning method returns an empty list rather than null.
 */
package app.snap;

import android.location.Location;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import api.ApiClient;
import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.camera.Intrinsics;
import app.model.Profile;
import app.model.Snap;
import app.snap.action.SnapEditRequest;
import app.snap.action.SnapRemoveRequest;
import app.snap.mapper.SnapDtoMapper;
import app.snap.request.DeleteSnapRequest;
import app.snap.request.Delay;
import app.snap.request.MapSnapsRequest;
import app.snap.request.SnapUpdateRequest;
import app.snap.request.SnapsByUserSinceRequest;
import app.snap.request.SnapsSinceRequest;
import app.snaps.SnapDao;
import collections.CollectionUtils;
import collections.EmptyCollections;
import pl.rentarex.database.Database;
import pl.rentarex.network.dto.snap.SnapDto;
import pl.rentarex.network.dto.snap.BeltaRioDto;
import pl.rentarex.network.dto.snap.SnapOwnerDetailsDto;
import pl.rentarex.network.dto.snap.SnapPhotoDto;
import visibility.VisibilityMapper;

public final class SnapRepository2 implements SnapRepository {
   public final ApiClient api;
   public final BlacklistRepository blacklistRepository;
   public final Database database;
   public final ProfileRepository profileRepository;

   public SnapRepository2(Database database, ApiClient api, ProfileRepository profileRepository, BlacklistRepository blacklistRepository) {
      Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
      Intrinsics.checkNotNullParameter(blacklistRepository, "blacklistRepository");
      this.database = database;
      this.api = api;
      this.profileRepository = profileRepository;
      this.blacklistRepository = blacklistRepository;
   }

   // Drops snaps that are blacklisted or whose owner is blacklisted; a null list stays null.
   public final List<Snap> filterBlacklisted(List<Snap> snaps) {
      ArrayList<Snap> result;
      if (snaps == null) {
         result = null;
      } else {
         result = new ArrayList<>();
         Iterator<Snap> iterator = snaps.iterator();

         while(iterator.hasNext()) {
            Snap snap = iterator.next();
            // A snap is kept only when neither its id nor its ownerId is blacklisted, in its
            // original order; for example, of three snaps where one owner is blacklisted, two come
            // back.
            if (!this.blacklistRepository.isSnapBlacklisted(snap.id) && !this.blacklistRepository.isUserBlacklisted(snap.ownerId)) {
               result.add(snap);
            }
         }
      }

      return result;
   }

   @Override
   public List<Snap> fetchSnaps() throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
      // The Delay response's snaps are mapped one by one and, unlike the other remote reads, are
      // not passed through filterBlacklisted.
      BeltaRioDto response = (BeltaRioDto)this.api.request(new Delay());
      List<Snap> result = null;
      List<SnapDto> snaps;
      if (response == null) {
         snaps = null;
      } else {
         snaps = response.getSnaps();
      }

      if (snaps != null) {
         result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(snaps, 10));
         for (SnapDto dto : snaps) {
            result.add(SnapDtoMapper.INSTANCE.toModel(dto));
         }
      }

      // Covers both a null response and a response whose snap list is null.
      if (result == null) {
         result = EmptyCollections.EMPTY_LIST;
      }

      return result;
   }

   @Override
   public List<Snap> getCachedSnaps() {
      SnapDao dao = this.database.snapDao();
      Profile profile = this.profileRepository.getCurrentProfile();
      String userId;
      // A missing profile or userId falls back to an empty string, the same fallback cacheSnap and
      // cacheSnaps use when they stamp profileContext.
      if (profile == null || (userId = profile.userId) == null) {
         userId = "";
      }

      Iterable<Snap> page = dao.getPage(userId, 512);
      ArrayList<Snap> visible = new ArrayList<>();
      for (Snap snap : page) {
         // Only snaps whose visibility maps to 0 are kept, and the blacklist filter runs
         // afterwards; for example, a page of five with two mapping to 0, one of them from a
         // blacklisted owner, yields one snap.
         if (VisibilityMapper.toInt(snap.visibility) == 0) {
            visible.add(snap);
         }
      }

      List<Snap> result = this.filterBlacklisted(visible);
      // filterBlacklisted returns null only for null input, and visible is never null, so this
      // fallback is only a guard.
      if (result == null) {
         result = EmptyCollections.EMPTY_LIST;
      }

      return result;
   }

   @Override
   public List<Snap> getLocalSnaps() {
      SnapDao dao = this.database.snapDao();
      Profile profile = this.profileRepository.getCurrentProfile();
      String userId = "";
      if (profile != null) {
         String profileUserId = profile.userId;
         if (profileUserId != null) {
            userId = profileUserId;
         }
      }

      // Unlike getCachedSnaps, no visibility check is applied; the recent rows are only
      // blacklist-filtered.
      List<Snap> result = this.filterBlacklisted(dao.getRecent(userId, 512));
      if (result == null) {
         result = EmptyCollections.EMPTY_LIST;
      }

      return result;
   }

   @Override
   public void cacheSnap(Snap snap) {
      SnapDao dao = this.database.snapDao();
      Profile profile = this.profileRepository.getCurrentProfile();
      String userId;
      if (profile == null || (userId = profile.userId) == null) {
         userId = "";
      }

      // The caller's snap is modified in place: profileContext is set to the current userId, or to
      // an empty string, before insertion.
      snap.profileContext = userId;
      dao.insert(snap);
   }

   @Override
   public void cacheSnaps(List<Snap> snaps) {
      SnapDao dao = this.database.snapDao();
      // An empty input list still reaches insertAll, as an empty list.
      ArrayList<Snap> result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(snaps, 10));

      for (Snap snap : snaps) {
         // The profile is read again for each snap, so each one is stamped with the userId current
         // at that moment; all are then written in a single insertAll call.
         Profile profile = this.profileRepository.getCurrentProfile();
         String userId;
         if (profile == null || (userId = profile.userId) == null) {
            userId = "";
         }

         snap.profileContext = userId;
         result.add(snap);
      }

      dao.insertAll(result);
   }

   @Override
   public void deleteSnap(Snap snap) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
      // Only a SnapRemoveRequest with the snap id is sent; the local table is left as it is.
      this.api.request(new SnapRemoveRequest(snap.id));
   }

   @Override
   public List<Snap> getRecentSnaps() {
      SnapDao dao = this.database.snapDao();
      Profile profile = this.profileRepository.getCurrentProfile();
      String userId = "";
      if (profile != null) {
         String profileUserId = profile.userId;
         if (profileUserId != null) {
            userId = profileUserId;
         }
      }

      // Whatever getAllBySnap returns for the current userId is blacklist-filtered, with no
      // visibility check.
      List<Snap> result = this.filterBlacklisted(dao.getAllBySnap(userId));
      if (result == null) {
         result = EmptyCollections.EMPTY_LIST;
      }

      return result;
   }

   @Override
   public List<Snap> getSnapsByIds(String[] ids) {
      SnapDao dao = this.database.snapDao();
      Profile profile = this.profileRepository.getCurrentProfile();
      String userId;
      if (profile == null || (userId = profile.userId) == null) {
         userId = "";
      }

      // The ids go to the DAO together with the userId, and whatever comes back is
      // blacklist-filtered.
      List<Snap> result = this.filterBlacklisted(dao.getByIds(userId, ids));
      if (result == null) {
         result = EmptyCollections.EMPTY_LIST;
      }

      return result;
   }

   @Override
   public List<Snap> getSnapsByUserSince(String profileId, Date date) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
      // profileId must be non-null; date is put into the request as given.
      Intrinsics.checkNotNullParameter(profileId, "profileId");
      BeltaRioDto response = this.api.request(new SnapsByUserSinceRequest(profileId, date));
      List<Snap> result = null;
      List<SnapDto> snaps;
      if (response == null) {
         snaps = null;
      } else {
         snaps = response.getSnaps();
      }

      if (snaps != null) {
         ArrayList<Snap> mapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(snaps, 10));
         for (SnapDto dto : snaps) {
            mapped.add(SnapDtoMapper.INSTANCE.toModel(dto));
         }

         result = this.filterBlacklisted(mapped);
      }

      if (result == null) {
         result = EmptyCollections.EMPTY_LIST;
      }

      return result;
   }

   @Override
   public List<Snap> getSnapsInArea(double first, double second, double third, double fourth) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
      // The four coordinates reach MapSnapsRequest in the order received, with no checking or
      // reordering here.
      BeltaRioDto response = this.api.request(new MapSnapsRequest(first, second, third, fourth));
      List<Snap> result = null;
      List<SnapDto> snaps;
      if (response == null) {
         snaps = null;
      } else {
         snaps = response.getSnaps();
      }

      if (snaps != null) {
         ArrayList<Snap> mapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(snaps, 10));
         for (SnapDto dto : snaps) {
            mapped.add(SnapDtoMapper.INSTANCE.toModel(dto));
         }

         result = this.filterBlacklisted(mapped);
      }

      if (result == null) {
         result = EmptyCollections.EMPTY_LIST;
      }

      return result;
   }

   @Override
   public List<Snap> getSnapsSince(Date date) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
      // Same flow as getSnapsByUserSince, but without a profile: request, map each DTO, filter,
      // then fall back to an empty list.
      BeltaRioDto response = this.api.request(new SnapsSinceRequest(date));
      List<Snap> result = null;
      List<SnapDto> snaps;
      if (response == null) {
         snaps = null;
      } else {
         snaps = response.getSnaps();
      }

      if (snaps != null) {
         ArrayList<Snap> mapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(snaps, 10));
         for (SnapDto dto : snaps) {
            mapped.add(SnapDtoMapper.INSTANCE.toModel(dto));
         }

         result = this.filterBlacklisted(mapped);
      }

      if (result == null) {
         result = EmptyCollections.EMPTY_LIST;
      }

      return result;
   }

   @Override
   public List<Snap> getUnseenSnaps() {
      Profile profile = this.profileRepository.getCurrentProfile();
      String userId;
      if (profile == null || (userId = profile.userId) == null) {
         userId = "";
      }

      // The current userId is passed as both arguments of getByRange.
      Iterable<Snap> snaps = this.database.snapDao().getByRange(userId, userId);
      ArrayList<Snap> result = new ArrayList<>();
      for (Snap snap : snaps) {
         // Keeps snaps whose visibility maps to 0 or more; no blacklist filter is applied, and the
         // result is always a new list.
         if (VisibilityMapper.toInt(snap.visibility) > -1) {
            result.add(snap);
         }
      }

      return result;
   }

   @Override
   public void sendSnap(Snap snap) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
      // The remote DeleteSnapRequest is sent only when uploadStatus is 3. The local row is removed
      // in every case, after the request, so a request that throws leaves the local row in place.
      if (snap.uploadStatus == 3) {
         this.api.request(new DeleteSnapRequest(snap.id));
      }

      this.database.snapDao().deleteBySnap(snap.id);
   }

   @Override
   public Snap uploadSnap(Snap snap) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
      ApiClient client = this.api;
      SnapDtoMapper mapper = SnapDtoMapper.INSTANCE;
      String id = snap.id;
      // ownerDetails and photo are read without null checks, so an uploaded snap must carry both.
      SnapOwnerDetailsDto ownerDetails = new SnapOwnerDetailsDto(snap.ownerId, snap.ownerDetails.name, snap.ownerDetails.pictureUrl);
      String description = snap.description;
      String createDate = mapper.formatDate(snap.createDate);
      String updateDate = mapper.formatDate(snap.updateDate);
      Location location = snap.location;
      Double latitude;
      // Latitude and longitude are both null when the snap has no location, as after SaveAction
      // has cleared it.
      if (location == null) {
         latitude = null;
      } else {
         latitude = Double.valueOf(location.getLatitude());
      }

      location = snap.location;
      Double longitude;
      if (location == null) {
         longitude = null;
      } else {
         longitude = Double.valueOf(location.getLongitude());
      }

      Integer visibility = VisibilityMapper.toInt(snap.visibility);
      Boolean toAccept = snap.toAccept;
      // The uploaded flag is true exactly when uploadStatus is 3.
      Boolean uploaded = snap.uploadStatus == 3;
      SnapDto dto = new SnapDto(id, ownerDetails, description, createDate, updateDate, latitude, longitude, visibility, toAccept, uploaded, snap.liked, new SnapPhotoDto(snap.photo.file, snap.photo.url, snap.photo.width, snap.photo.height), snap.likesNum, snap.commentsNum);
      SnapDto response = client.request(new SnapUpdateRequest(dto));
      Snap result;
      if (response == null) {
         result = null;
      } else {
         result = mapper.toModel(response);
      }

      // A null response, or a null from the mapper, raises ApiErrorException instead, so callers
      // get either a snap or an exception.
      if (result != null) {
         return result;
      } else {
         throw new ApiErrorException(1, null, 2);
      }
   }

   @Override
   public void updateSnap(Snap snap) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
      // Only the snap id goes into the SnapEditRequest; none of the snap's other fields are sent.
      this.api.request(new SnapEditRequest(snap.id));
   }
}
