package directions;

import java.io.Serializable;

import app.nav.NavAction;

/**
 * The navigation a screen restores: the direction it was opened with.
 */
public final class NavigateTo implements NavAction, Serializable {
    public final Direction direction;

    public NavigateTo(Direction direction) {
        this.direction = direction;
    }
}
