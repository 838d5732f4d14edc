// Stand-in for the view attach/detach listener R8 merged into DateAdapter (app.view.ViewListener).
package app.view;

import android.view.View;

public interface ViewListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
