// Stand-in for the ExoPlayer default extractor inlined in the AdMob SDK's (ads.rtb.DefaultStreamExtractor): holds its flags.
package ads.rtb;

public class DefaultStreamExtractor implements StreamExtractor {
    public final int flags;

    public DefaultStreamExtractor(int flags) {
        this.flags = flags;
    }
}
