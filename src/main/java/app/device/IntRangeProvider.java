/*
 * Reads an integer Range once, at construction, from the RangeConfig entry of a CameraConfig. The
 * range is null when the config has no such entry.
 */
package app.device;

import android.util.Range;

import config.RangeConfig;

import support.CameraConfig;

public class IntRangeProvider {

    public final Range<Integer> range;

    public IntRangeProvider(CameraConfig cameraConfig) {
        RangeConfig config = (RangeConfig) cameraConfig.get(RangeConfig.class);
        range = config == null ? null : config.range;
    }
}
