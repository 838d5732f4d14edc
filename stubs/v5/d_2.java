// Stand-in for the AdMob custom-event listener under its obfuscated name (v5.d_2).
package v5;

public interface d_2 {
}
