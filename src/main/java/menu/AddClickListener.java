package menu;

import android.view.View;

import kotlin.jvm.functions.Function1;

import pl.rentarex.elnolia.view.menu.MainMenuView;
import screen.ScreenType;

/**
 * The ADD item of the bottom menu: passes ScreenType.ADD to the menu's item listener, if
 * one is set.
 */
public final class AddClickListener implements View.OnClickListener {
    public final MainMenuView view;

    public AddClickListener(MainMenuView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Function1<ScreenType, kotlin.Unit> listener = this.view.getMenuItemClickListener();
        if (listener != null) {
            listener.invoke(ScreenType.ADD);
        }
    }
}
