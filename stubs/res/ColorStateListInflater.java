// Stand-in for androidx.core's ColorStateListInflaterCompat under the name the app's AppCompatResources copy uses (res.ColorStateListInflater); delegates to the real one.
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class ColorStateListInflater {
    private ColorStateListInflater() {
    }

    public static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
