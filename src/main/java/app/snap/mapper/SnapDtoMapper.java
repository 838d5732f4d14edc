/*
 * Turns a network SnapDto into a Snap, replacing each missing field with a fixed default instead
 * of failing. Only the dto argument is checked before use. Dates are read through DateFormatter,
 * and formatDate applies the same formatter in the other direction.
 */
package app.snap.mapper;

import android.location.Location;

import entity.CommentAuthor;
import app.model.Snap;
import entity.SnapStats;
import app.visibility.Visibility;

import java.util.Date;

import pl.rentarex.network.dto.snap.SnapDto;
import pl.rentarex.network.dto.snap.SnapOwnerDetailsDto;
import pl.rentarex.network.dto.snap.SnapPhotoDto;

import app.camera.e_2;

public final class SnapDtoMapper {

    public static final SnapDtoMapper INSTANCE = new SnapDtoMapper();

    public Snap toModel(final SnapDto dto) {
        e_2.l(dto, "dto");
        String id = dto.getId();
        SnapOwnerDetailsDto owner = dto.getOwner();
        // A missing owner or owner id becomes an empty userId; name and avatar may stay null.
        String userId = owner == null ? null : owner.getId();
        if (userId == null) {
            userId = "";
        }
        String userName = owner == null ? null : owner.getName();
        String avatarUrl = owner == null ? null : owner.getPictureUrl();
        CommentAuthor author = new CommentAuthor(userName, e_2.u(api.ApiSettings.profileImagesUrl(), avatarUrl));
        String description = dto.getDescription();
        String createdAtLong = dto.getCreateDate();
        // When the text is missing or parseDate yields null, the current time at mapping is used;
        // the same holds for updatedAt.
        Date createdAt = createdAtLong == null ? null : parseDate(createdAtLong);
        if (createdAt == null) {
            createdAt = new Date();
        }
        String updatedAtLong = dto.getUpdateDate();
        Date updatedAt = updatedAtLong == null ? null : parseDate(updatedAtLong);
        if (updatedAt == null) {
            updatedAt = new Date();
        }
        Number lat = dto.getLat();
        Location location = null;
        // A Location is built only when both lat and lng are present; either one missing leaves it
        // null.
        if (lat == null) {
            location = null;
        } else {
            final double latitude = lat.doubleValue();
            Number lng = dto.getLng();
            if (lng == null) {
                location = null;
            } else {
                final double longitude = lng.doubleValue();
                location = new Location("");
                location.setLatitude(latitude);
                location.setLongitude(longitude);
            }
        }
        Integer v = dto.getVisibility();
        // A missing visibility is treated as raw value 1. The loop picks the first constant whose
        // getValue matches, and 0 marks no match, which then becomes 3.
        int visibilityValue = v == null ? 1 : v.intValue();

        // szukamy widocznosci o podanej wartosci, gdy brak - 3
        int visibility = 0;
        for (final int visibilityStatus : Visibility.values()) {
            if (Visibility.getValue(visibilityStatus) == visibilityValue) {
                visibility = visibilityStatus;
                break;
            }
        }
        if (visibility == 0) {
            visibility = 3;
        }
        Boolean toAccept = dto.getToAccept();
        // Both flags are taken from comparing the nullable DTO Booleans with Boolean.TRUE, so null
        // counts as false.
        boolean isAuth = e_2.a(toAccept, Boolean.TRUE);
        boolean isUploaded = e_2.a(dto.getUploaded(), Boolean.TRUE);
        // 3 and 1 are the numbers UploadStatusUtils names UPLOADED and NEW.
        int status = 3;
        if (!isUploaded) {
          status = 1;
        }

        SnapPhotoDto photo = dto.getPhoto();
        // Without a photo the url is null and both sizes are 0.
        SnapStats provider = new SnapStats(null, photo == null ? null : photo.getUrl(),
                photo == null ? 0 : photo.getWidth(), photo == null ? 0 : photo.getHeight());

        boolean isLiked = e_2.a(dto.getLiked(), Boolean.TRUE);
        Integer likes = dto.getLikesNum();
        // Missing like and comment counts become 0.
        int likeCount = likes == null ? 0 : likes.intValue();
        Integer comments = dto.getCommentsNum();
        int commentsCount = comments == null ? 0 : comments.intValue();
        Snap snap = new Snap(id, "", userId, author, description, createdAt, updatedAt, location, visibility, isAuth, status,
          provider, isLiked, likeCount, commentsCount, false);
        return snap;
    }

    // Dates travel as DateFormatter text in both directions.
    public Date parseDate(String value) {
        return app.dates.DateFormatter.parse(value);
    }

    public String formatDate(Date value) {
        return app.dates.DateFormatter.format(value);
    }
}
