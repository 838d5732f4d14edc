/*
 * Navigation action that produces BeltaRioFragment instances for one screen type fixed at
 * construction, so each fragment can read that type back from its arguments.
 */
package app.beltario.factory;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import app.camera.Intrinsics;
import app.nav.FragmentAction;
import app.beltario.BeltaRioFragment;
import ui.beltario.Screen;

/**
 * Builds a new BeltaRioFragment on each call. Its arguments carry the screen type under
 * "extra_data".
 */
public final class BeltaRioFragmentFactory extends FragmentAction {
   public final Screen beltaRioType;

   public BeltaRioFragmentFactory(Screen beltaRioType, boolean flag) {
      // flag goes unchanged to FragmentAction, and beltaRioType is passed to checkNotNullParameter
      // before it is stored.
      super(flag);
      Intrinsics.checkNotNullParameter(beltaRioType, "beltaRioType");
      this.beltaRioType = beltaRioType;
   }

   @Override
   public Fragment createFragment() {
      Fragment fragment = new BeltaRioFragment();
      Bundle arguments = new Bundle();
      // putParcelable requires Screen to be Parcelable.
      arguments.putParcelable("extra_data", this.beltaRioType);
      fragment.setArguments(arguments);
      return fragment;
   }
}
