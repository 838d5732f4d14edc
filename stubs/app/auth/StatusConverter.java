// Stand-in for Google Play services' internal API client helper, under the name the app's merged utilities use (app.auth.StatusConverter); the app only makes one.
package app.auth;

public final class StatusConverter {
}
