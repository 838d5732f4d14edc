// Stand-in for FitButton (com.github.nikartm.button.FitButton): a button of an optional icon and a text, laid out in a row; reads android:text, android:src and android:textColor from its layout.
package com.github.nikartm.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FitButton extends LinearLayout {
    /**
     * The library reads its own fb_-prefixed attributes such as fb_text, fb_icon and fb_textColor,
     * while this stub reads only these three framework attributes.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.src, android.R.attr.textColor};

    private final ImageView iconView;
    private final TextView textView;

    public FitButton(Context context) {
        this(context, null);
    }

    public FitButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        iconView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        iconView.setVisibility(GONE);
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
            try {
                CharSequence text = a.getText(0);
                if (text != null) {
                    setText(text);
                }
                Drawable icon = a.getDrawable(1);
                if (icon != null) {
                    setIcon(icon);
                }
                ColorStateList color = a.getColorStateList(2);
                if (color != null) {
                    textView.setTextColor(color);
                }
            } finally {
                a.recycle();
            }
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        textView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        iconView.setEnabled(enabled);
        textView.setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.5f);
    }
}
