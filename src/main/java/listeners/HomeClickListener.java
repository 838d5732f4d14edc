package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import pl.rentarex.elnolia.view.menu.MainMenuView;
import screen.ScreenType;

/**
 * The HOME item of the bottom menu: passes ScreenType.HOME to the menu's item listener, if
 * one is set. The kind is kept as the caller passes it.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final MainMenuView view;
    public final int kind;

    public HomeClickListener(MainMenuView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Function1<ScreenType, kotlin.Unit> listener = this.view.getMenuItemClickListener();
        if (listener != null) {
            listener.invoke(ScreenType.HOME);
        }
    }
}
