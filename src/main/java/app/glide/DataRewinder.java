/*
 * Holds an encoder, the data it applies to and its options, all fixed at construction, as an
 * object-pool Rewinder. No behaviour beyond holding these values is defined here.
 */
package app.glide;

import cache.ObjectPool;

import load.Encoder;
import load.Options;

public class DataRewinder<DataType> implements ObjectPool.Rewinder {

    public final Encoder<DataType> encoder;
    public final Options options;
    public final DataType data;

    public DataRewinder(Encoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }
}
