// Stand-in for the AdMob SDK's cache configuration under its obfuscated name (r6.f_2), a field of ConfigData.
package r6;

public final class f_2 {
}
