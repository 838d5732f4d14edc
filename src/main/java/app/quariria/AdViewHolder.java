/*
 * Holder for an ad row in a list of BeltaRioItem rows. It requests the ad once, when the holder is
 * built, and bind does nothing, so a recycled holder keeps whatever ad it first loaded.
 */
package app.quariria;

import android.view.View;

import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import ui.beltario.BeltaRioItem;
import pl.rentarex.elnolia.settings.model.AdsAmount;

public final class AdViewHolder extends app.ui3.BaseViewHolder<BeltaRioItem> {
    public AdViewHolder(View itemView, app.ads.AdsLoader adsHelper) {
        super(itemView);
        AdView adView = itemView.findViewById(pl.rentarex.elnolia.R.id.ad_view);

        // Hide the row when no ad could be loaded
        adsHelper.loadAd(adView, AdsAmount.FEW, hasAd -> {
            if (!hasAd)
                itemView.setVisibility(View.INVISIBLE);

            return Unit.INSTANCE;
        });
    }

    @Override
    public void bind(BeltaRioItem item) {
    }
}
