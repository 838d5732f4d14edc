package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import pl.rentarex.elnolia.view.menu.MainMenuView;
import screen.ScreenType;

/**
 * The PROFILE item of the bottom menu: passes ScreenType.PROFILE to the menu's item listener, if
 * one is set. The kind is kept as the caller passes it.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final MainMenuView view;
    public final int kind;

    public ProfileClickListener(MainMenuView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Function1<ScreenType, kotlin.Unit> listener = this.view.getMenuItemClickListener();
        if (listener != null) {
            listener.invoke(ScreenType.PROFILE);
        }
    }
}
