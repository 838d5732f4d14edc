// Stand-in for the shadow-padding sums of androidx.cardview's RoundRectDrawableWithShadow (cardview.ShadowPadding): the padding a shadow of the given size needs, with the corner's share when corners are inset.
package cardview;

public final class ShadowPadding {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private ShadowPadding() {
    }

    public static float calculateVertical(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    public static float calculateHorizontal(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
