// Stand-in for the AdMob SDK's buffer-factory interface R8 merged into AppUtils (ads.rtb.AdCallback): createDefault() gives a new empty buffer.
package ads.rtb;

import buffers.Buffer;

public interface AdCallback {
    Buffer createDefault();
}
