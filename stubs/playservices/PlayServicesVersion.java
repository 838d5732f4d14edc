// Stand-in for Google Play services' version constant, under the name the sign-in intent factory uses (playservices.PlayServicesVersion).
package playservices;

public final class PlayServicesVersion {
    public static final int VERSION_CODE = 12451000;

    private PlayServicesVersion() {
    }
}
