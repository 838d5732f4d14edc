/*
 * Shows the snap list backed by MyBeltaRioViewModel, which is created lazily from the owner, store
 * and factory lambdas. When the binding is ready, the view model goes into the layout and a
 * SolbeTecAdapter goes onto the recycler view. Four streams are then observed with the view
 * lifecycle: solbeTec, downloading snaps replacing rows, uploading snaps removing rows, and the
 * loading flag driving the swipe-refresh spinner. loadData syncs the toolbar, publishes screen
 * state and asks the view model to load the list.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui3.DispatchingObserver;
import app.binding.FragmentMyBeltaRioBinding;
import app.camera.RefreshListener;
import app.solbetec.SolbeTecAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel;

public final class MyBeltaRioFragment extends BaseHiltFragment {

   public static final int CLASS_ID = 0;
   public Map<Integer, View> viewCache;
   public final int layoutId;
   public SolbeTecAdapter adapter;
   public final kotlin.Lazy viewModelLazy;


   public MyBeltaRioFragment() {
      super();
      viewCache = (Map<Integer, View>)(Map) new LinkedHashMap();
      this.layoutId = pl.rentarex.elnolia.R.layout.fragment_my_snap_list;
      FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(this);
      // Nothing is created until the first getViewModel call. FragmentOwnerLambda makes this
      // fragment the store owner, so the view model is scoped to it and built with the factory
      // from BaseHiltFragment.
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyBeltaRioViewModel.class), new ViewModelStoreLambda(ownerProducer), () -> this.getDefaultViewModelCreationExtras(), new ViewModelFactoryLambda(ownerProducer, this));
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public MyBeltaRioViewModel getViewModel() {
      return (MyBeltaRioViewModel)viewModelLazy.getValue();
   }

   @Override
   public void loadData() {
      syncToolbarWithParent();
      publishScreenState();
      this.getViewModel().loadSolbeTec();
   }

   @Override
   public void onBindingReady(ViewDataBinding viewBinding) {
      FragmentMyBeltaRioBinding binding = (FragmentMyBeltaRioBinding) viewBinding;
      z.e_2.l(binding, "binding");
      binding.setViewModel(this.getViewModel());
      // A null context means the fragment is not attached. In that case no adapter is set, but the
      // observers are still registered.
      Context context = this.getContext();
      if (context != null) {
         // The adapter outlives view recreation and keeps its items. A new binding only reattaches
         // the existing adapter to the new recycler view.
         if (this.adapter == null) {
            this.adapter = new SolbeTecAdapter(context, this.getViewModel());
         }

         ((FragmentMyBeltaRioBinding) getBinding()).solbeTecRecyclerView.setAdapter(this.adapter);
      }

      // The observers are tied to the view lifecycle owner, so they are removed when the view is
      // destroyed, and registering again on the next binding does not stack them.
      this.getViewModel().solbeTec.observe(this.getViewLifecycleOwner(), new DispatchingObserver(this, 1));
      this.getViewModel().downloadingSnaps.observe(this.getViewLifecycleOwner(), new BeltaRioObserver(this, 0));
      this.getViewModel().uploadingSnaps.observe(this.getViewLifecycleOwner(), new MultiCallback(this, 0));
      this.getViewModel().loading.observe(this.getViewLifecycleOwner(), new RefreshObserver(this));
      binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }
}
