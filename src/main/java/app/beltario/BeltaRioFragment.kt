/*
 * Shows a snap list in a RecyclerView, backed by a fragment-scoped BeltaRioViewModel and an
 * injected ads loader. onBindingReady builds the adapter once, seeds it with snaps already loaded,
 * and registers state observers against viewLifecycleOwner, plus a pull-to-refresh listener.
 * refresh chooses the download use case by the view model's listType and passes the view model's
 * lastDate. The adapter outlives each view, because onDestroyView only detaches it.
 */
package app.beltario

import addphoto.DispatchListener
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.ads.AdsLoader
import app.binding.BeltaRioBinding
import app.events3.Refreshable
import app.snaps.tasks.LoadProfileSnapsAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import liststate.ListStateObserver
import loading.LoadingStateObserver
import pl.rentarex.elnolia.R
import pl.rentarex.elnolia.list.snap.BeltaRioViewModel
import refresh.RefreshListener
import ui.beltario.Screen
import ui.beltario.BeltaRioAdapter
import java.util.LinkedHashMap

@AndroidEntryPoint
class BeltaRioFragment : BaseHiltFragment<ViewDataBinding, BeltaRioViewModel>(), Refreshable {
    @Inject
    lateinit var adsHelper: AdsLoader

    /**
     * Emptied in onDestroyView and clearViewCache, so entries do not outlive their view.
     */
    var fragmentViews: MutableMap<Int, View> =
        LinkedHashMap()

    override fun getLayoutId(): Int {
        return R.layout.fragment_snap_list
    }

    /**
     * JvmName avoids a JVM clash between this property's getter and the overriding getViewModel()
     * below.
     */
    @get:JvmName("getBeltaRioViewModel")
    private val viewModel: BeltaRioViewModel by viewModels<BeltaRioViewModel>()
    override fun getViewModel(): BeltaRioViewModel = viewModel
    @JvmField
    var adapter: BeltaRioAdapter? = null
    /**
     * Re-casts the base binding on each access, and JvmName avoids a clash with getBinding().
     */
    @get:JvmName("getBeltaRioBinding")
    private val binding: BeltaRioBinding
        get() = this.getBinding() as BeltaRioBinding

    /**
     * Returns true, consuming the press, only when the list type is closeable and the list is not
     * at the top; a null listType passes the press on.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.listType?.isCloseable == true) {
            if (binding.recyclerView.canScrollVertically(-1)) {
                // Far down the list, it jumps to position 1 first so the smooth scroll only
                // animates a short way rather than from, say, offset 12000.
                if (binding.recyclerView.computeVerticalScrollOffset() > 5000) {
                    binding.recyclerView.scrollToPosition(1)
                }
                binding.recyclerView.smoothScrollToPosition(INITIAL_POSITION)

                // return that we have canceled on back pressed
                return true
            }
        }
        return false
    }

    fun clearCard() {
        if (binding.cardView.childCount > 0) {
            binding.cardView.removeAllViews()
        }
        binding.cardView.visibility = View.GONE
    }

    override fun loadData() {
        syncToolbarWithParent()
        publishScreenState()
        viewModel.reloadEditedSnap()
    }

    /**
     * The parameter shadows the property; this.binding below goes through the property getter.
     */
    override fun onBindingReady(binding: ViewDataBinding) {
        val binding = binding as BeltaRioBinding
        binding.setViewModel(viewModel)
        // Without a context nothing is built or attached, but the observers below are still
        // registered.
        context?.let {
            // Seeding happens only when the adapter is first built; a recreated view reuses it
            // with its current data.
            if (adapter == null) {
                adapter = BeltaRioAdapter(
                    it,
                    this@BeltaRioFragment,
                    viewModel,
                    adsHelper
                )
                // Pre-fill with already loaded snaps
                if (viewModel.snaps.isNotEmpty()) {
                    adapter!!.setSnaps(viewModel.snaps)
                }
            }
            this.binding.recyclerView.adapter = adapter
        }

        // Observe snaps changes
        viewModel.snapsState.observe(
            viewLifecycleOwner,
            DispatchListener(this, 1)
        )

        // Listen for load state changes in order to display button
        viewModel.loadedState.observe(viewLifecycleOwner, BeltaRioStateObserver(this, 0))

        // Observe all snaps changes
        viewModel.beltaRioState.observe(viewLifecycleOwner, ListStateObserver(this, 1))

        // Observe refresh activity
        viewModel.loadingState.observe(viewLifecycleOwner, LoadingStateObserver(this, 2))

        // Observe banner changes
        viewModel.bannerState.observe(viewLifecycleOwner, ViewStateObserver(this))

        // Listen for pull to refresh
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
    }

    /**
     * Detaching first unregisters the RecyclerView from the retained adapter, so the old view is
     * not kept alive through it.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
        fragmentViews.clear()
    }

    /**
     * Only root and profile screens load; any other listType, including null, does nothing.
     * this@with is the view model given to both handlers.
     */
    override fun refresh() {
        with(viewModel) {
            val listType = listType
            if (listType is Screen.RootScreen) {
                buildUseCase(downloadPublicSnapsUseCase).apply {
                    setArgument(lastDate)
                    execute(
                        SnapsLoadedHandler(this@with),
                        LoadMoreErrorHandler(this@with)
                    )
                }
            } else if (listType is Screen.ProfileScreen) {
                val profileId = listType.profileId
                buildUseCase(downloadProfileSnapsUseCase).apply {
                    setArgument(LoadProfileSnapsAction.ProfileDateArgument(profileId, lastDate))
                    execute(
                        SnapsPageLoadedHandler(this@with),
                        LoadMoreFailHandler(this@with)
                    )
                }
            }
        }
    }

    override fun clearViewCache() {
        fragmentViews.clear()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
