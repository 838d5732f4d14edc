// Stand-in for CameraX's config callback (a Consumer) under the name config.Configurable uses (callbacks.Callback); joined to androidx.core.util.Consumer.
package callbacks;

import androidx.core.util.Consumer;

public interface Callback<T> extends Consumer<T> {
}
