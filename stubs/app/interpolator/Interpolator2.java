// Stand-in for androidx.interpolator's FastOutSlowInInterpolator, under the name the app's animation helpers use (app.interpolator.Interpolator2).
package app.interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class Interpolator2 extends FastOutSlowInInterpolator {
}
