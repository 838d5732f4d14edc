/*
 * Feeds a RecyclerView with snap rows interleaved with ad rows. setSnaps wraps each snap as an
 * item, and buildItems inserts ad markers at a spacing the constructor chooses from the ad
 * setting. The result replaces the items list. getItemViewType and onCreateViewHolder map items to
 * snap or ad holders. Binding the row five from the end asks the navigation callback for more.
 */
package ui.beltario;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsLoader;
import app.events3.PlaybackListener;
import app.events3.Refreshable;
import app.model.Snap;
import app.quariria.AdViewHolder;
import app.quariria.QuariRiaViewHolder;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.ui3.BaseViewHolder;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.settings.model.AdsAmount;

public final class BeltaRioAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final Refreshable navigation;
    public final PlaybackListener clickListener;
    public final AdsLoader adsSettings;
    public final List<BeltaRioItem> items;
    public final boolean showAds;
    public final int adInterval;
    /**
     * Position that last triggered refresh, so rebinding that same row does not request another
     * load.
     */
    public int lastPrefetchPosition;
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a snap row. Any other item, which here means an ad marker, is type 2.
        return items.get(position) instanceof BeltaRioItem.QuariRia ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position));
        // Ask for more snaps once the list is five rows from its end
        boolean shouldRefresh = this.getItemCount() - 5 == position && lastPrefetchPosition != position;
        // With 20 items, binding position 15 calls refresh once. Binding 15 again does nothing,
        // because lastPrefetchPosition is already 15.
        if (shouldRefresh) {
            lastPrefetchPosition = position;
            Refreshable navigation = this.navigation;
            if (navigation != null) {
                navigation.refresh();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the ad layout and holder. Every other type gets a snap row.
        if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_snap_list_ad_row, parent, false);
            return new AdViewHolder(view, adsSettings);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_snap_list_row, parent, false);
            return new QuariRiaViewHolder(view, clickListener);
        }
    }

    public final List<BeltaRioItem> buildItems(List<Snap> snaps, int startIndex) {
        // Because snaps is a List, collectionSizeOrDefault returns its size, so the capacity hint
        // is exact.
        ArrayList<BeltaRioItem> newItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(snaps, 10));
        for (Snap snap : snaps) {
            newItems.add(new BeltaRioItem.QuariRia(snap));
        }
        ArrayList<BeltaRioItem> mutableNewItems = new ArrayList<>(newItems);
        if (showAds) {
            // Insert an ad item every adInterval positions, starting at startIndex
            int i = startIndex;
            // The bound is <= size because each insert grows the list and an ad may go at the very
            // end. With 6 snaps, start 1 and interval 3, ads land at 1, 4 and 7, giving 9 items.
            // The next index, 10, exceeds 9 and the loop stops.
            while (i <= mutableNewItems.size()) {
                mutableNewItems.add(i, BeltaRioItem.AdItem.INSTANCE);
                i += adInterval;
            }
        }
        return mutableNewItems;
    }

    public final void setSnaps(List<Snap> snaps) {
        this.items.clear();
        // Start index 1 keeps the first row a snap.
        this.items.addAll(buildItems(snaps, 1));
        this.notifyDataSetChanged();
    }

    public BeltaRioAdapter(Context context, Refreshable navigation, PlaybackListener clickListener, AdsLoader adsSettings) {
        this.context = context;
        this.navigation = navigation;
        this.clickListener = clickListener;
        this.adsSettings = adsSettings;
        this.items = new ArrayList<>();
        AdsAmount adsAmount = adsSettings.getAdsAmount();
        // The first operand is always true, so ads show only when the setting is at least FEW.
        this.showAds = Boolean.TRUE.booleanValue() && adsAmount.getAmount() >= AdsAmount.FEW.getAmount();
        int adInterval;
        // More ads means a shorter gap: at least MANY gives 3, at least NORMAL gives 5, and
        // anything lower gives 7.
        if (adsAmount.getAmount() >= AdsAmount.MANY.getAmount()) {
            adInterval = 3;
        } else if (adsAmount.getAmount() >= AdsAmount.NORMAL.getAmount()) {
            adInterval = 5;
        } else {
            adInterval = 7;
        }
        this.adInterval = adInterval;
    }
}
