// Stand-in for the AdMob SDK's auth configuration under its obfuscated name (m2.o_2), a field of ConfigData.
package m2;

public final class o_2 {
}
