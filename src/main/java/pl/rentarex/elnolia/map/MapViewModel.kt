/*
 * Backs the map screen with snap markers, loading state, camera events and toolbar setup. On
 * creation it flags the shared state as showing the map and asks for fine location permission. It
 * then either loads stored snaps or downloads snaps for WORLD_BOUNDS, passing the result and retry
 * handlers to the use case. The companion's updateBeltaRio refills the one marker list in place
 * and then notifies observers. onCleared flags the map as closed and saves the last camera
 * position.
 */
package pl.rentarex.elnolia.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui3.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import location.LocationRepository as MapRepository
import event.ErrorMessage
import map.FirstDownloadHandler
import map.MapDataHandler
import handlers.MapEventHandler
import map.MapRetryHandler
import map.MapSyncHandler
import holder.StateHolder
import livedata.notifyObservers
import app.map.marker.SnapMarker
import error.result.ErrorResult
import app.beltario.factory.BeltaRioFragmentFactory
import app.nav.StringArgsAction as PermissionRequest
import pl.rentarex.elnolia.R
import app.snap.SettingsStore as PreferencesRepository
import app.device.RecaptchaTokenHandler
import ui.beltario.Screen
import kotlinx.coroutines.Job
import app.model.Snap
import state.SharedState
import ui.ToolbarConfig
import app.snaps.tasks.LoadLocalSnapsAction as LoadMapSnapsUseCase
import app.snaps.tasks.MergeBoundsAction

class MapViewModel(
    savedStateHandle: SavedStateHandle,
    private val resources: RecaptchaTokenHandler,
    private val mapRepository: MapRepository,
    private val loadMapSnapsUseCase: LoadMapSnapsUseCase,
    @JvmField val downloadMapSnapsUseCase: MergeBoundsAction,
    @JvmField val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    /**
     * Visible bounds plus zoom; onCleared saves only the bounds' center and the zoom, not the full
     * bounds.
     */
    class MapPosition(
        @JvmField val bounds: LatLngBounds,
        @JvmField val zoom: Float
    )

    companion object {
        /**
         * Latitudes stop at ±84.99999, inside the range a Mercator map can show, so these bounds
         * cover nearly the whole world; they are the argument for the first full download.
         */
        @JvmField
        val WORLD_BOUNDS: LatLngBounds = LatLngBounds(LatLng(-84.99999, -179.99999), LatLng(84.99999, 179.9999))

        @JvmStatic
        fun updateBeltaRio(model: MapViewModel, snaps: List<Snap>?) {
            // The list is emptied and refilled in place, so observers keep the same instance. A
            // null snaps argument leaves the map with only the extra snap, if any. If the LiveData
            // value were null, the list steps do nothing.
            model.snapsLiveData.value?.clear()
            snaps?.let {
                model.snapsLiveData.value?.addAll(it.map { SnapMarker(it) })
            }
            // The snap passed in as extra data stays on the map even if the loaded list lacks it
            if (model.extraSnap != null) {
                // Matching by id prevents a duplicate marker: for loaded ids [1, 2], an extra snap
                // with id 3 gives markers 1, 2, 3, while an extra snap with id 2 gives only 1, 2.
                val containingSnap = snaps?.firstOrNull { it.id == model.extraSnap!!.id }
                if (containingSnap == null) {
                    val extraSnap = SnapMarker(model.extraSnap!!)
                    model.snapsLiveData.value?.add(extraSnap)
                }
            }
            // The list's contents changed but the LiveData value was never reassigned, so this
            // explicit notification is what makes observers redraw.
            model.snapsLiveData.notifyObservers()
        }

        @JvmStatic
        fun showLoadError(model: MapViewModel) {
            model.navigate(ErrorResult(2, model.resources.getString(R.string.map_snaps_load_error), 0))
        }
    }

    var eventHandler: MapEventHandler? = null
    var mapOptions: Job? = null
    @JvmField
    var currentPosition: MapPosition? = null
    @JvmField
    var previousPosition: MapPosition? = null

    @JvmField
    val snapsLiveData: MutableLiveData<MutableList<SnapMarker>> = MutableLiveData<MutableList<SnapMarker>>().apply {
        value = ArrayList()
    }
    @JvmField
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val cameraEvent: MutableLiveData<ErrorMessage<Pair<LatLng, Float>>> = MutableLiveData()
    @JvmField
    val permissionDenied: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Wall-clock time captured once, when the view model is constructed.
     */
    val createdAtMillis: Long = System.currentTimeMillis()
    @JvmField
    val extraSnap: Snap? = savedStateHandle.get<Snap>("extra_data")

    init {
        // Mark the map screen as open in the shared state and notify its listener
        if (StateHolder.instance == null) {
            StateHolder.instance = SharedState()
        }
        val sharedState = StateHolder.instance!!
        sharedState.mapClosed = false
        if (sharedState.listener != null && !sharedState.paused) {
            sharedState.notifyListener()
        }
        eventHandler = MapEventHandler(this)
        navigate(PermissionRequest("android.permission.ACCESS_FINE_LOCATION"))
        // True means an earlier full download happened, so snaps are loaded locally. False, which
        // is also the default, downloads snaps for the whole world instead.
        if (preferencesRepository.getBoolean("first_map_download_pref", false)) {
            val loader = createResultUseCase(loadMapSnapsUseCase)
            loader.setLoader(isLoading)
            loader.execute(MapDataHandler(this), MapRetryHandler(this))
        } else {
            val downloader = buildUseCase(downloadMapSnapsUseCase)
            downloader.setLoader(isLoading)
            downloader.setArgument(WORLD_BOUNDS)
            downloader.execute(FirstDownloadHandler(this), MapSyncHandler(this))
        }
        // Opened for a specific snap: show the snap list title and a back icon. Otherwise use the
        // plain map toolbar.
        val config: ToolbarConfig = if (extraSnap != null) {
            ToolbarConfig(null, R.string.snap_list_title, R.drawable.ic_back, null, 0, 25)
        } else {
            ToolbarConfig(null, null, null, null, 2, 15)
        }
        toolbarConfigs.value = config
    }

    fun showSnapsOnMap(markers: List<SnapMarker>) {
        // Markers are unwrapped back to their snaps, since the snaps screen takes an array of
        // Snap.
        navigate(BeltaRioFragmentFactory(Screen.SnapsScreen(markers.map { it.snap }.toTypedArray()), true))
    }

    override fun onCleared() {
        // Mark the map screen as closed in the shared state and notify its listener
        if (StateHolder.instance == null) {
            StateHolder.instance = SharedState()
        }
        val sharedState = StateHolder.instance!!
        sharedState.mapClosed = true
        if (sharedState.listener != null && !sharedState.paused) {
            sharedState.notifyListener()
        }
        // Nothing is saved if the camera never reported a position.
        currentPosition?.let {
            preferencesRepository.putObject("last_map_position_pref", it.bounds.center)
            preferencesRepository.putFloat("last_map_zoom_pref", it.zoom)
        }
    }
}
