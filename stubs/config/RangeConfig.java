// Stand-in for CameraX's frame-rate range option (config.RangeConfig): the range it holds.
package config;

import android.util.Range;

public class RangeConfig {
    public final Range<Integer> range;

    public RangeConfig(Range<Integer> range) {
        this.range = range;
    }
}
