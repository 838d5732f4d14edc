// Stand-in for Play In-App Updates' AppUpdateInfo under its obfuscated name (ba.a_2); every AppUpdateInfo is one.
package ba;

public abstract class a_2 {
}
