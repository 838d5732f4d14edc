// Stand-in for CameraX's Preview built from its config (androidx.camera.core.Preview(PreviewConfig)) under the name the app's inlined CameraX code uses (app.camera.PreviewUseCase); Builder(MutableOptionsBundle).buildConfig() gives the config.
package app.camera;

import androidx.camera.core.Preview;

import app.camera.impl.MutableOptions;
import app.camera.impl.OptionsBundle;
import app.camera.impl.Settings;
import app.camera.impl.UseCaseOptions;

public final class PreviewUseCase extends Preview {
    public final Settings config;

    public PreviewUseCase(Settings config) {
        this.config = config;
    }

    public static final class Builder implements UseCaseOptions.Builder {
        private final MutableOptions options;

        public Builder(MutableOptions options) {
            this.options = options;
        }

        @Override
        public OptionsBundle buildConfig() {
            return new OptionsBundle(options);
        }
    }
}
