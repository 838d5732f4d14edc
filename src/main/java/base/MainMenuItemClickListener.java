package base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.rentarex.elnolia.main.MainActivity;
import pl.rentarex.elnolia.main.MainViewModel;
import screen.ScreenType;

/**
 * Bottom-menu taps of the main activity: a tap on another item makes it the current screen (the
 * binding then accents its icon) and opens that screen; a tap on the current item does nothing.
 */
public final class MainMenuItemClickListener implements Function1<ScreenType, Unit> {
    public final MainActivity activity;

    public MainMenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(ScreenType screenType) {
        MainViewModel viewModel = this.activity.getMainViewModel();
        if (viewModel.screen.getValue() != screenType) {
            viewModel.screen.setValue(screenType);
            viewModel.navigateTo(screenType);
        }
        return Unit.INSTANCE;
    }
}
