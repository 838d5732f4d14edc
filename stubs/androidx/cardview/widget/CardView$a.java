// Stand-in for androidx.cardview's CardView delegate (an anonymous class there) under the name the app's copy casts to (androidx.cardview.widget.CardView$a): a = the background drawable, this$0 = the card, a() = corner-overlap prevention, b(...) = the shadow padding it keeps.
package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

import cardview.CardViewDelegate;

public class CardView$a implements CardViewDelegate {
    public Drawable a;
    public final CardView this$0;
    public final android.graphics.Rect shadowPadding = new android.graphics.Rect();

    public CardView$a(CardView card) {
        this.this$0 = card;
    }

    public boolean a() {
        return this$0.getPreventCornerOverlap();
    }

    public void b(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
        this$0.requestLayout();
    }
}
