/*
 * Horizontal bottom-menu layout that inflates main_menu_view into itself. It reads two colours
 * from resources and gives each of the four menu images (home, map, add, profile) its own click
 * listener, each holding this view. Child views are looked up through a map cache keyed by id.
 * menuItemClickListener holds an optional callback that takes a ScreenType; it is public and can
 * be set from outside.
 */
package pl.rentarex.elnolia.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners.HomeClickListener;
import listeners.ProfileClickListener;

import menu.AddClickListener;
import menu.MapClickListener;
import screen.ScreenType;

import pl.rentarex.elnolia.R;

public final class MainMenuView extends LinearLayout {
  public Function1<? super ScreenType, Unit> menuItemClickListener;
  public Map<Integer, View> viewCache = new LinkedHashMap<>();
  /**
   * Placeholder value that the constructor overwrites with the main_menu_icon_color resource;
   * accentColor is handled the same way.
   */
  public int iconColor = -16777216;
  public int accentColor = -16777216;

  // Looks up a child view by id, caching the result.
  public View findCachedView(int id) {
    // A hit returns the stored view without searching the hierarchy; on a miss, findViewById
    // searches it and the result is stored.
    Map<Integer, View> views = viewCache;
    View view = views.get(id);
    if (view == null) {
      view = findViewById(id);
      // A missing id returns null and is not cached, so a later call searches again; for example,
      // an id added after the first miss will still be found.
      if (view == null) {
        return view;
      } else {
        views.put(id, view);
      }
    }
    return view;
  }

  public final Function1<ScreenType, Unit> getMenuItemClickListener() {
    return (Function1<ScreenType, Unit>) this.menuItemClickListener;
  }

  public final void setMenuItemClickListener(Function1<? super ScreenType, Unit> function1) {
    this.menuItemClickListener = function1;
  }

  public static final int DEFAULT_VALUE = 0;
  public MainMenuView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    LayoutInflater.from(this.getContext())
        .inflate(R.layout.main_menu_view, this, true);
    // The colours are read once, here; a later resource or theme change does not update these
    // fields.
    this.iconColor = this.getContext().getResources().getColor(R.color.main_menu_icon_color);
    this.accentColor = this.getContext().getResources().getColor(R.color.accent_text_color);
    ((ImageView) findCachedView(R.id.main_menu_home)).setOnClickListener(new HomeClickListener(this, 1));
    ((ImageView) this.findCachedView(R.id.main_menu_map)).setOnClickListener(new MapClickListener(this));
    ((ImageView) this.findCachedView(R.id.main_menu_add)).setOnClickListener(new AddClickListener(this));
    ((ImageView) this.findCachedView(R.id.main_menu_profile)).setOnClickListener(new ProfileClickListener(this, 1));
  }
}
