// Stand-in for the AdMob SDK's request signer under its obfuscated name (ads.rtb.rz), a field of ConfigData.
package ads.rtb;

public final class rz {
}
