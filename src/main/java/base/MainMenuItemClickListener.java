package base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.rentarex.elnolia.main.MainActivity;
import pl.rentarex.elnolia.main.MainViewModel;
import screen.ScreenType;

/**
 * Bottom menu taps: marks the tapped screen as current (the menu tints follow it) and opens it.
 */
public final class MainMenuItemClickListener implements Function1<ScreenType, Unit> {
    public final MainActivity activity;

    public MainMenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(ScreenType screenType) {
        MainViewModel viewModel = activity.getMainViewModel();
        viewModel.screen.setValue(screenType);
        viewModel.navigateTo(screenType);
        return Unit.INSTANCE;
    }
}
