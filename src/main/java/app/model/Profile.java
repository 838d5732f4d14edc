/*
 * Holds a user's profile, from id and contact fields to picture, role flags, messaging token and
 * last picture download time, and parcels, compares and hashes all nine fields. copy builds a new
 * Profile field by field, taking each value either from the given profile or from the passed
 * arguments by a bit mask, and copy$default forwards to it. The mask constructor uses only bit
 * 0x100, to zero the download date. writeToParcel and CREATOR write and read the fields in the
 * same order, so both must change together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Objects;

import app.camera.e_2;

public final class Profile implements Parcelable {

    /**
     * User identifier.
     */
    public String userId;

    /**
     * User nickname.
     */
    public String nickname;

    /**
     * User email.
     */
    public String email;

    /**
     * User profile picture URL.
     */
    public String profilePictureUrl;

    /**
     * Local profile picture file.
     */
    public File profilePictureFile;

    /**
     * Guest-user flag.
     */
    public boolean guest;

    /**
     * Moderator flag.
     */
    public boolean moderator;

    /**
     * Device messaging token.
     */
    public String messagingToken;

    /**
     * Date of the last profile picture download.
     */
    public long downloadDate;

    /**
     * Copies a profile: fields whose bit is set in the mask are taken from the given profile,
     * and the others take the passed values.
     */
    public static Profile copy(Profile profile, String userId, String nickname, String email,
                               String profilePictureUrl, File profilePictureFile, boolean guest,
                               boolean moderator, String messagingToken, long downloadDate, int mask) {
        // Mask bits follow field order: 1 userId, 2 nickname, 4 email, 8 picture URL, 0x10 picture
        // file, 0x20 guest, 0x40 moderator, 0x80 token, 0x100 download date. Example: mask 0x3
        // keeps the profile's userId and nickname, and takes email, URL, file, guest,
        // moderator, token and date from the arguments.
        String newUserId = (mask & 1) != 0 ? profile.userId : userId;
        String newNickname = (mask & 2) != 0 ? profile.nickname : nickname;
        String newEmail = (mask & 4) != 0 ? profile.email : email;
        String newPictureUrl = (mask & 8) != 0 ? profile.profilePictureUrl : profilePictureUrl;
        File newPictureFile = (mask & 0x10) != 0 ? profile.profilePictureFile : profilePictureFile;
        boolean newGuest = (mask & 0x20) != 0 ? profile.guest : guest;
        boolean newModerator = (mask & 0x40) != 0 ? profile.moderator : moderator;
        String newMessagingToken = (mask & 0x80) != 0 ? profile.messagingToken : messagingToken;
        long newDownloadDate = (mask & 0x100) != 0 ? profile.downloadDate : downloadDate;
        // Runs after the field reads, so a null profile fails here even with mask 0, when no field
        // was taken from it; with bit 1 set, reading profile.userId has already thrown.
        Objects.requireNonNull(profile);
        e_2.l(newUserId, "userId");
        return new Profile(newUserId, newNickname, newEmail, newPictureUrl, newPictureFile, newGuest,
                newModerator, newMessagingToken, newDownloadDate);
    }

    /** The name the repositories call copy by. */
    public static Profile copy$default(Profile profile, String userId, String nickname, String email,
                               String profilePictureUrl, File profilePictureFile, boolean guest,
                               boolean moderator, String messagingToken, long downloadDate, int mask) {
        // Returns exactly what copy returns for the same arguments, under the same mask rules.
        return copy(profile, userId, nickname, email, profilePictureUrl, profilePictureFile, guest,
                moderator, messagingToken, downloadDate, mask);
    }

    public Profile(String userId, String nickname, String email, String profilePictureUrl,
                    File profilePictureFile, boolean guest, boolean moderator,
                    String messagingToken, long downloadDate) {
        e_2.l(userId, "userId");
        this.userId = userId;
        this.nickname = nickname;
        this.email = email;
        this.profilePictureUrl = profilePictureUrl;
        this.profilePictureFile = profilePictureFile;
        this.guest = guest;
        this.moderator = moderator;
        this.messagingToken = messagingToken;
        this.downloadDate = downloadDate;
    }

    /**
     * Uses a download date of 0 when bit 0x100 of the mask is set.
     */
    public Profile(String userId, String nickname, String email, String profilePictureUrl,
                   File profilePictureFile, boolean guest, boolean moderator,
                   String messagingToken, long downloadDate, int mask) {
        // Bits other than 0x100 have no effect; for example mask 0x101 with downloadDate 500 gives
        // downloadDate 0, while mask 0x1 keeps 500.
        this(userId, nickname, email, profilePictureUrl, profilePictureFile, guest, moderator,
                messagingToken, (mask & 0x100) != 0 ? 0L : downloadDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all nine fields, so two profiles that differ only in downloadDate or messagingToken
     * are not equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Profile)) return false;
        Profile it2 = (Profile) other;
        if (!e_2.a(this.userId, it2.userId)) return false;
        if (!e_2.a(this.nickname, it2.nickname)) return false;
        if (!e_2.a(this.email, it2.email)) return false;
        if (!e_2.a(this.profilePictureUrl, it2.profilePictureUrl)) return false;
        if (!e_2.a(this.profilePictureFile, it2.profilePictureFile)) return false;
        if (this.guest != it2.guest) return false;
        if (this.moderator != it2.moderator) return false;
        if (!e_2.a(this.messagingToken, it2.messagingToken)) return false;
        if (this.downloadDate != it2.downloadDate) return false;
        return true;
    }

    public int hashCode() {
        // userId is hashed without a null branch, so hashCode needs it set; the other reference
        // fields count as 0 when null.
        int result = this.userId.hashCode();
        result = result * 31 + (this.nickname == null ? 0 : this.nickname.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + (this.profilePictureUrl == null ? 0 : this.profilePictureUrl.hashCode());
        result = result * 31 + (this.profilePictureFile == null ? 0 : this.profilePictureFile.hashCode());
        // Booleans add 1 or 0 here, not the 1231 and 1237 of Boolean.hashCode, so the result
        // differs from hashing boxed values.
        result = result * 31 + (!this.guest ? 0 : 1);
        result = result * 31 + (!this.moderator ? 0 : 1);
        result = result * 31 + (this.messagingToken != null ? this.messagingToken.hashCode() : 0);
        // XORs the high and low 32 bits of the long, as Long.hashCode does; for downloadDate
        // 4294967297 (high word 1, low word 1) this adds 0.
        result = result * 31 + ((int)(this.downloadDate ^ this.downloadDate >>> 32));
        return result;
    }

    public String toString() {
        return "Profile(userId=" + this.userId + ", nickname=" + this.nickname + ", email=" + this.email + ", profilePictureUrl=" + this.profilePictureUrl + ", profilePictureFile=" + this.profilePictureFile + ", guest=" + this.guest + ", moderator=" + this.moderator + ", messagingToken=" + this.messagingToken + ", downloadDate=" + this.downloadDate + ')';
    }


    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {

        public Profile createFromParcel(Parcel parcel) {
            e_2.l(parcel, "parcel");
            // Reads fields in writeToParcel's order; booleans come back true for any nonzero int,
            // and the picture file is restored from its serialized form.
            return new Profile(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (File)parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readLong());
        }

        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {
        e_2.l(out, "out");
        // userId leads because createFromParcel passes the first string read to the constructor's
        // userId parameter.
        out.writeString(this.userId);
        out.writeString(this.nickname);
        out.writeString(this.email);
        out.writeString(this.profilePictureUrl);
        // File implements Serializable, so the picture file travels through writeSerializable
        // rather than as a path string.
        out.writeSerializable(this.profilePictureFile);
        // Booleans go out as 1 or 0 because createFromParcel rebuilds them with a != 0 test.
        out.writeInt(this.guest ? 1 : 0);
        out.writeInt(this.moderator ? 1 : 0);
        out.writeString(this.messagingToken);
        out.writeLong(this.downloadDate);
    }
}
