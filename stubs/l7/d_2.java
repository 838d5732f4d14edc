// Stand-in for Play services' ClientSettings under its obfuscated name (l7.d_2).
package l7;

public final class d_2 {
}
