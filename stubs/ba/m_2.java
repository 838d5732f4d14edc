// Stand-in for Play In-App Updates' AppUpdateOptions under its obfuscated name (ba.m_2(appUpdateType, allowAssetPackDeletion)).
package ba;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class m_2 extends AppUpdateOptions {
    public m_2(int appUpdateType, boolean allowAssetPackDeletion) {
        super(appUpdateType, allowAssetPackDeletion);
    }
}
