/*
 * Parcelable navigation destinations. Each subclass fixes, through the base constructor, whether
 * it is modal, whether it is closeable and which toolbar it uses. Each writes only its own payload
 * to a Parcel. Its CREATOR reads that payload back in the same order to rebuild the screen or, for
 * the root, to return the shared instance.
 */
package ui.beltario;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.model.Snap;

import pl.rentarex.elnolia.R;

import ui.ToolbarConfig;

public abstract class Screen implements Parcelable {
    public final boolean isModal;
    /**
     * Null for the root and profile screens; the two snap screens share DEFAULT_TOOLBAR.
     */
    public final ToolbarConfig toolbarConfig;
    public final boolean isCloseable;

    public Screen(boolean isModal, boolean isCloseable, ToolbarConfig toolbarConfig, DefaultConstructorMarker defaultConstructorMarker) {
        this.isModal = isModal;
        this.isCloseable = isCloseable;
        this.toolbarConfig = toolbarConfig;
    }

    // Default-argument form: the toolbar config is stored as given
    public Screen(boolean isModal, boolean isCloseable, ToolbarConfig toolbarConfig, int mask) {
        this.isModal = isModal;
        this.isCloseable = isCloseable;
        this.toolbarConfig = toolbarConfig;
    }

    public static final class RootScreen extends Screen {
        public static final RootScreen INSTANCE = new RootScreen();

        public RootScreen() {
            // Root is modal and closeable with no toolbar; the 4 passed as mask changes nothing
            // here.
            super(true, true, null, 4);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Root carries no data, so a lone int is written; createFromParcel reads and discards
            // it.
            out.writeInt(1);
        }

        public static final Creator<RootScreen> CREATOR = new Creator() {
            @Override
            public RootScreen createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Unparceling always yields the shared INSTANCE, so identity comparisons with
                // RootScreen.INSTANCE still hold after a round trip.
                return RootScreen.INSTANCE;
            }

            @Override
            public RootScreen[] newArray(int size) {
                return new RootScreen[size];
            }
        };
    }

    public static final class ProfileScreen extends Screen {
        public final String profileId;

        public ProfileScreen(String profileId) {
            // Profile screens are closeable but not modal, and have no toolbar.
            super(false, true, null, 4);
            this.profileId = profileId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Only profileId is written; a null id round-trips as null through writeString and
            // readString.
            out.writeString(this.profileId);
        }

        public static final Creator<ProfileScreen> CREATOR = new Creator() {
            @Override
            public ProfileScreen createFromParcel(Parcel parcel) {
                return new ProfileScreen(parcel.readString());
            }

            @Override
            public ProfileScreen[] newArray(int size) {
                return new ProfileScreen[size];
            }
        };
    }

    public static final class SnapsScreen extends Screen {
        public final Snap[] snaps;

        public SnapsScreen(Snap[] snaps) {
            // null selects the marker overload, since an int parameter cannot take null. Snap-list
            // screens are modal, not closeable, and use the shared toolbar.
            super(true, false, DEFAULT_TOOLBAR, null);
            this.snaps = snaps;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Snap[] snaps = this.snaps;
            int length = snaps.length;
            // The count comes first, then each snap. For example, two snaps write the int 2 and
            // then two parcelables. createFromParcel reads the count to size the array, then reads
            // exactly that many.
            out.writeInt(length);
            for (int i = 0; i != length; i++) {
                out.writeParcelable(snaps[i], flags);
            }
        }

        public static final Creator<SnapsScreen> CREATOR = new Creator() {
            @Override
            public SnapsScreen createFromParcel(Parcel parcel) {
                int count = parcel.readInt();
                Snap[] snapArray = new Snap[count];
                for (int i = 0; i != count; i++) {
                    // The class loader of SnapsScreen is used to find the Snap class when each
                    // element is read.
                    snapArray[i] = (Snap) parcel.readParcelable(SnapsScreen.class.getClassLoader());
                }
                return new SnapsScreen(snapArray);
            }

            @Override
            public SnapsScreen[] newArray(int size) {
                return new SnapsScreen[size];
            }
        };
    }

    public static final class SnapScreen extends Screen {
        public final Snap snap;

        public SnapScreen() {
            // A SnapScreen built this way holds a null snap.
            this(null);
        }

        public SnapScreen(Snap snap) {
            // Single-snap screens are neither modal nor closeable, and use the shared toolbar.
            super(false, false, DEFAULT_TOOLBAR, null);
            this.snap = snap;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // A null snap is written as a null parcelable and read back as null.
            out.writeParcelable(this.snap, flags);
        }

        public static final Creator<SnapScreen> CREATOR = new Creator() {
            @Override
            public SnapScreen createFromParcel(Parcel parcel) {
                return new SnapScreen((Snap) parcel.readParcelable(SnapScreen.class.getClassLoader()));
            }

            @Override
            public SnapScreen[] newArray(int size) {
                return new SnapScreen[size];
            }
        };
    }

    /**
     * Shared by SnapsScreen and SnapScreen: it sets the snap list title string and the back icon,
     * with the other arguments passed as given.
     */
    public static final ToolbarConfig DEFAULT_TOOLBAR = new ToolbarConfig(null, Integer.valueOf(R.string.snap_list_title), Integer.valueOf(R.drawable.ic_back), null, 0, 25);
}
