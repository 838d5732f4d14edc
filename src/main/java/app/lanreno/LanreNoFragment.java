/*
 * Edit screen for a single snap. It inflates fragment_edit_snap, binds its view model into the
 * layout and shows a toolbar with the edit_snap_title text, an ic_close icon and an accept action.
 * The view model comes from a ViewModelLazy built from ViewModelStoreProvider and
 * ViewModelFactoryProvider, both around an OwnerProvider that returns this fragment. On accept,
 * SaveAction hides the keyboard and copies the visibility, description and location choice from
 * the view model onto its snap. It then starts the upload use case with EditSuccessHandler and
 * EditErrorHandler as callbacks.
 */
package app.lanreno;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelLazy;

import java.util.LinkedHashMap;
import java.util.Map;

import app.binding.LanreNoBinding;
import app.camera.Intrinsics;
import app.model.Snap;
import app.runtime.LambdaBase;
import app.runtime.Reflection;
import app.usecase.UseCaseBuilder;
import app.visibility.VisibilityOption;
import kotlin.Lazy;
import kotlin.Unit;
import functions.Function0;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.edit.LanreNoViewModel;
import kotlin.reflect.KClass;
import ui.ToolbarAction;
import ui.ToolbarConfig;

public final class LanreNoFragment extends HiltBaseFragment<LanreNoBinding, LanreNoViewModel> {
   public static final int DEFAULT_INDEX = 0;
   public final int layoutId;
   public final Lazy viewModelLazy;
   /**
    * Emptied by clearViewCache and again in onDestroyView.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   /**
    * Built in the constructor with the accept action; setToolbarConfig can replace it.
    */
   public ToolbarConfig toolbarState;

   public LanreNoFragment() {
      this.layoutId = R.layout.fragment_edit_snap;
      // The owner is this fragment itself, so both the view model store and the factory come from
      // it.
      OwnerProvider ownerProvider = new OwnerProvider(this);
      KClass viewModelClass = Reflection.createKClass(LanreNoViewModel.class);
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerProvider);
      ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(ownerProvider, this);
      // No view model exists yet; it is resolved on the first getViewModel call, which needs an
      // attached fragment for the store and factory to be reachable.
      this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider);

      // Toolbar "accept" action: hides the keyboard and uploads the edited snap.
      final class SaveAction extends LambdaBase implements Function0 {
         @Override
         public Object invoke() {
            LanreNoFragment fragment = LanreNoFragment.this;
            // Each null check skips only the keyboard step when the view, root view, window token,
            // context or input service is missing; the upload below still runs.
            View view = fragment.getView();
            if (view != null) {
               View rootView = view.getRootView();
               if (rootView != null) {
                  IBinder windowToken = rootView.getWindowToken();
                  if (windowToken != null) {
                     Context context = fragment.getContext();
                     Object service;
                     if (context == null) {
                        service = null;
                     } else {
                        service = context.getSystemService("input_method");
                     }

                     InputMethodManager manager;
                     if (service instanceof InputMethodManager) {
                        manager = (InputMethodManager)service;
                     } else {
                        manager = null;
                     }

                     // Focus is cleared only when an InputMethodManager was found and asked to
                     // hide the keyboard.
                     if (manager != null) {
                        manager.hideSoftInputFromWindow(windowToken, 0);
                        View focusedView = fragment.getView();
                        if (focusedView != null) {
                           focusedView.clearFocus();
                        }
                     }
                  }
               }
            }

            LanreNoViewModel model = LanreNoFragment.this.getViewModel();
            Snap snap = model.snap;
            // With no snap in the view model, nothing is uploaded and neither handler runs.
            if (snap != null) {
               Object selectedVisibility = model.selectedVisibility.getValue();
               // selectedVisibility must hold a value here; its VisibilityOption supplies the
               // visibility written onto the snap.
               Intrinsics.checkNotNull(selectedVisibility);
               snap.setVisibility(((VisibilityOption)selectedVisibility).visibility);
               // The description is copied as is, so a null value clears the snap's description.
               snap.description = model.description.getValue();
               // The location is dropped unless the check box (hasLocationFlag) is exactly TRUE;
               // null counts as false.
               if (!Intrinsics.areEqual(model.hasLocationFlag.getValue(), Boolean.TRUE)) {
                  snap.location = null;
               }

               // The view model's uploadProgress serves as loader and the edited snap as argument;
               // the outcome goes to EditSuccessHandler or EditErrorHandler.
               UseCaseBuilder builder = model.buildUseCase(model.uploadSnapUseCase);
               builder.setLoader(model.uploadProgress);
               builder.setArgument(snap);
               builder.execute(new EditSuccessHandler(model), new EditErrorHandler(model));
            }

            return Unit.INSTANCE;
         }

         public SaveAction() {
            super(0);
         }
      }

      // The single toolbar action uses the ic_accept icon and a new SaveAction bound to this
      // fragment.
      this.toolbarState = new ToolbarConfig(null, Integer.valueOf(R.string.edit_snap_title), Integer.valueOf(R.drawable.ic_close), new ToolbarAction[]{new ToolbarAction(0, Integer.valueOf(R.drawable.ic_accept), 0, null, 0, new SaveAction(), 28)}, 0, 17);
   }

   @Override
   public void onBindingReady(LanreNoBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      // The layout and SaveAction share one view model instance, so the values bound in the layout
      // are the ones SaveAction reads.
      binding.setViewModel(this.getViewModel());
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public ToolbarConfig getToolbarConfig() {
      return this.toolbarState;
   }

   @Override
   public LanreNoViewModel getViewModel() {
      return (LanreNoViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void setToolbarConfig(ToolbarConfig toolbarState) {
      Intrinsics.checkNotNullParameter(toolbarState, "<set-?>");
      this.toolbarState = toolbarState;
   }
}
