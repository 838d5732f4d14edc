// Stand-in for the ExoPlayer extractor type inlined in the AdMob SDK's (ads.rtb.StreamExtractor).
package ads.rtb;

public interface StreamExtractor {
}
