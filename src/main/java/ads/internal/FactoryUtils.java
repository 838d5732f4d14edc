/*
 * Builds an nb.c_2 from two lookups on a component container and offers small static helpers for
 * enum values, length sums, parser messages, log text and layer type names. None of them share
 * state.
 */
package ads.internal;

import android.content.Context;

import app.util.Enums;

import org.xmlpull.v1.XmlPullParser;

public final class FactoryUtils implements ra.e_2 {

    public static final FactoryUtils INSTANCE = new FactoryUtils();

    @Override
    public Object b(ra.c_2 componentContainer) {
        return new nb.c_2(componentContainer.a(Context.class), componentContainer.b(nb.d_2.class));
    }

    public static int[] getEnumValues() {
        return Enums.values(7);
    }

    /**
     * Plain sum of the three values: ("abc", 2, 4) gives 9.
     */
    public static int computeLength(String pattern, int start, int end) {
        return pattern.length() + start + end;
    }

    /**
     * The parser position comes first. The return value is the whole buffer, including any text it
     * already held.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder outBuf, String description) {
        outBuf.append(parser.getPositionDescription());
        outBuf.append(description);
        return outBuf.toString();
    }

    /**
     * Appends in argument order, so ("n=", 3, "/", 7) builds "n=3/7".
     */
    public static StringBuilder buildLogMessage(int capacity, String message, int count, String prefix, int index) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(message);
        sb.append(count);
        sb.append(prefix);
        sb.append(index);
        return sb;
    }

    /**
     * Values 1..7 map to names; any other value, 0 included, returns the four-letter string
     * "null", not a null reference.
     */
    public static String layerTypeName(int layerType) {
        if (layerType == 1) {
            return "PRE_COMP";
        } else if (layerType == 2) {
            return "SOLID";
        } else if (layerType == 3) {
            return "IMAGE";
        } else if (layerType == 4) {
            return "NULL";
        } else if (layerType == 5) {
            return "SHAPE";
        } else if (layerType == 6) {
            return "TEXT";
        } else if (layerType == 7) {
            return "UNKNOWN";
        }
        return "null";
    }
}
