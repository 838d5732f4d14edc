package base

import androidx.databinding.ViewDataBinding
import app.injection.ActivityC
import app.ui3.BaseViewModel
import injection.InjectingActivity
import pl.rentarex.elnolia.main.MainActivity

/**
 * Hilt-style parent of MainActivity, in Kotlin terms: the activity names its layout (getLayoutId),
 * its fragment container, its view model and how it binds its layout; it is injected through
 * ActivityC.injectMainActivity (the Navigator lands in fragmentFactory).
 */
abstract class BaseMainActivity : InjectingActivity<ViewDataBinding, BaseViewModel>() {

    abstract val containerId: Int

    abstract val mainViewModel: BaseViewModel

    abstract fun bindLayout(binding: ViewDataBinding)

    override fun getContainerId(): Int? = containerId

    // The fragments are shown in the container, so back goes to the fragment shown there first.
    override fun getCurrentIndex(): Int? = containerId

    override fun getViewModel(): BaseViewModel = mainViewModel

    override fun bindViewModel(binding: ViewDataBinding) = bindLayout(binding)

    override fun inject(component: ActivityC) {
        component.injectMainActivity(this as MainActivity)
    }
}
