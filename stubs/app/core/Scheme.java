// Stand-in for the AdMob SDK's URL scheme type, a field of ConfigData (app.core.Scheme).
package app.core;

public enum Scheme {
    HTTP,
    HTTPS
}
