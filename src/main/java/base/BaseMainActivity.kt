package base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.nav.Navigator
import app.ui3.BaseBindingViewModelActivity
import app.ui3.BaseViewModel

/**
 * Activity base of the main shell: the subclass names its layout, fragment container, view model
 * and toolbar, and binds its own layout in bindLayout. The Navigator injected as
 * navigationHandler performs the view model's navigation actions.
 */
abstract class BaseMainActivity : BaseBindingViewModelActivity<ViewDataBinding, BaseViewModel>() {

    @JvmField
    var navigationHandler: Navigator? = null

    abstract val containerId: Int

    abstract val mainViewModel: BaseViewModel

    abstract fun bindLayout(binding: ViewDataBinding)

    override fun getContainerId(): Int? = containerId

    // The fragments are shown in the container, so back goes to the fragment shown there first.
    override fun getCurrentIndex(): Int? = containerId

    override fun getViewModel(): BaseViewModel = mainViewModel

    override fun bindViewModel(binding: ViewDataBinding) {
        bindLayout(binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (fragmentFactory == null) {
            fragmentFactory = navigationHandler
        }
        super.onCreate(savedInstanceState)
    }
}
