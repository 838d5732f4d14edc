// Stand-in for the AdMob mediation marker interface under its obfuscated name (w5.b_2), merged into CommonUtils.
package w5;

public interface b_2 {
}
