// Stand-in for Glide's DataFetcher under the name the app's Glide copies use (data.DataFetcher); joined to the real com.bumptech.glide.load.data.DataFetcher; DataFetcherCallback = its DataCallback.
package data;

public interface DataFetcher<T> extends com.bumptech.glide.load.data.DataFetcher<T> {
    interface DataFetcherCallback<T> extends com.bumptech.glide.load.data.DataFetcher.DataCallback<T> {
    }
}
