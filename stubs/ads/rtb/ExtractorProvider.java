// Stand-in for the ExoPlayer ExtractorsFactory inlined in the AdMob SDK's (ads.rtb.ExtractorProvider).
package ads.rtb;

public interface ExtractorProvider {
    StreamExtractor[] createExtractors();
}
