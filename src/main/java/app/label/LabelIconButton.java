/*
 * Compound view that inflates its layout into itself and lets callers set an icon, a text and a
 * click handler on the inflated children. Each child view is looked up once by id and then served
 * from viewCache.
 */
package app.label;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.rentarex.elnolia.R;

/**
 * Custom view with an icon, text, and root view with an onClick listener
 */
public final class LabelIconButton extends LinearLayout {

    public LabelIconButton (Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.label_icon_button, this, true);
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * Misses are not cached, so an id absent from the layout is searched again on each call and
     * returns null.
     */
    public View findCachedViewById (int id) {
        Map<Integer, View> viewMap = viewCache;
        View viewCached = (View) viewMap.get(Integer.valueOf(id));
        if (viewCached == null) {
            View contentView = findViewById(id);
            if (contentView == null) {
                return null;
            }
            viewMap.put(Integer.valueOf(id), contentView);
            return contentView;
        }
        return viewCached;
    }

    public final void setIcon(int iconId) {
        ((ImageView) findCachedViewById(R.id.label_icon_button_image)).setImageResource(iconId);
    }

    public final void setText(String text) {
        ((AppCompatTextView) findCachedViewById(R.id.label_icon_button_text)).setText(text);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.label_icon_button_text);
        // Null and empty text both count as empty. Visibility 8 is GONE and 0 is VISIBLE, so a
        // blank label takes no space.
        boolean isEmpty = true;
        if (text != null) {
            if (text.length() != 0) {
                isEmpty = false;
            }
        }
        appCompatTextView.setVisibility(isEmpty ? 8 : 0);
    }

    /**
     * Forwards the listener to the inner root view, so clicks are handled there and not on this
     * layout itself.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        ((LinearLayout) findCachedViewById(R.id.label_icon_button_root)).setOnClickListener(listener);
    }

}
