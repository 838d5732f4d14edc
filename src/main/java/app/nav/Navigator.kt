/*
 * Turns NavAction values into Android effects for an activity or a fragment: starting activities,
 * returning results, requesting permissions, swapping fragments, going back, asking for an in-app
 * review, or showing a dialog, toast or bottom sheet. navigateActivity and navigateFragment
 * dispatch on the action's runtime type and recurse through ActionList, so nested actions run in
 * list order. Both hand fragment work to replaceFragment and popBackStackOrFinish, and send
 * unmatched actions to showDialog. The class keeps no state, so calls may come in any order and
 * act only on the activity, fragment or context passed in.
 */
package app.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.hooks.NoOpHandler
import app.label.LabelIconButton
import app.screen.ScreenParams
import app.ui3.BaseBindingViewModelActivity as BaseBindingActivity
import app.ui3.BaseBindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManagerFactory
import error.result.ErrorResult
import pl.rentarex.elnolia.R
import toast.ToastMaker
import ads.rtb.BottomSheetItemClickListener
import ads.rtb.BottomSheetModel
import ads.rtb.BottomSheetView

class Navigator {

    /**
     * A null activity does nothing; otherwise the review request runs asynchronously and any
     * failed request is dropped without feedback.
     */
    fun requestInAppReview(activity: Activity?){
        activity?.let {
            // The application context builds the manager when present, falling back to the
            // activity itself.
            val manager = ReviewManagerFactory.create(it.applicationContext?: it)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    val reviewInfo = request.result
                    // Launching the flow needs the activity, not the application context, so the
                    // outer it is used here rather than the listener's task.
                    manager.launchReviewFlow(it, reviewInfo)
                }
            }
        }
    }

    /**
     * Dispatches on the action's type; the order of branches matters because the first matching
     * type wins, and anything unmatched is treated as something to show with showDialog.
     */
    fun navigateActivity(activity: BaseBindingActivity<*, *>, navigationAction: NavAction) {
        when (navigationAction) {
            is ActionList -> navigationAction.actions.forEach {
                // Recursion lets a list contain further lists; an empty list does nothing.
                navigateActivity(activity, it)
            }
            is IntentFactoryAction -> {
                // With NEW_TASK plus CLEAR_TASK the existing task is wiped, so the current
                // activity is not finished explicitly here.
                if (navigationAction.newTask) {
                    val intent = navigationAction.createIntent(activity).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(navigationAction.createIntent(activity))
                    // clearTop only finishes this activity after starting the next one; it adds no
                    // intent flag.
                    if (navigationAction.clearTop) {
                        activity.finish()
                    }
                }
            }
            is IntentFactoryWithCode -> {
                // When finish is set, the activity closes right after launching, so it will not be
                // around to receive the result.
                activity.startActivityForResult(navigationAction.createIntent(activity), navigationAction.requestCode)
                if(navigationAction.finish) {
                    activity.finish()
                }
            }
            is IntentAction -> {
                // A null intent still finishes the activity, just without setting RESULT_OK.
                navigationAction.intent?.let {
                    activity.setResult(Activity.RESULT_OK, it)
                }
                activity.finish()
            }
            is StringArgsAction -> {
                // Runtime permission requests exist only from API 23; on older versions this
                // branch does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.requestPermissions(navigationAction.args, navigationAction.requestCode)
                }
            }
            is FragmentAction -> replaceFragment(activity, navigationAction)
            is ResultAction -> {
                // The action's requestCode is passed as the result code, with the result intent
                // attached only when it is non-null.
                navigationAction.result?.let {
                    activity.setResult(navigationAction.requestCode, it)
                }?: activity.setResult(navigationAction.requestCode)
                if(navigationAction.finish) {
                    activity.finish()
                }
            }
            is EmptyAction -> {
                // A back action here goes through the activity's own back handling rather than
                // popBackStackOrFinish.
                activity.onBackPressed()
            }
            is NoOpHandler -> {
                // A NoOpHandler action triggers the in-app review request.
                requestInAppReview(activity)
            }
            else -> showDialog(activity, navigationAction)
        }
    }

    /**
     * Mirrors navigateActivity but works through the fragment's context and host activity, each of
     * which may be null when the fragment is detached, in which case most branches do nothing.
     */
    fun navigateFragment(fragment: BaseBindingFragment<*,*>, navigationAction: NavAction) {
        when (navigationAction) {
            is ActionList -> navigationAction.actions.forEach {
                navigateFragment(fragment, it)
            }
            is IntentFactoryAction -> {
                fragment.context?.let {
                    if (navigationAction.newTask) {
                        val intent = navigationAction.createIntent(it).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        fragment.startActivity(intent)
                    } else {
                        fragment.startActivity(navigationAction.createIntent(it))

                        if (navigationAction.clearTop) {
                            // Finishes the host activity, not just the fragment.
                            fragment.activity?.finish()
                        }
                    }
                }
            }
            is IntentFactoryWithCode -> {
                fragment.context?.let {
                    fragment.startActivityForResult(navigationAction.createIntent(it), navigationAction.requestCode)

                    if(navigationAction.finish) {
                        fragment.activity?.finish()
                    }
                }
            }
            is IntentAction -> {
                val activity = fragment.activity
                navigationAction.intent?.let {
                    activity?.setResult(Activity.RESULT_OK, it)
                }
                activity?.finish()
            }
            is StringArgsAction -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    fragment.requestPermissions(navigationAction.args, navigationAction.requestCode)
                }
            }
            is FragmentAction -> replaceFragment(fragment.activity as? BaseBindingActivity<*, *>, navigationAction)
            is EmptyAction -> {
                // Pops one back-stack entry, or finishes the host when the stack is empty.
                popBackStackOrFinish(fragment.activity)
            }
            is ScreenAction -> {
                // Removes only this fragment; commit schedules the removal rather than running it
                // immediately.
                fragment.activity?.supportFragmentManager?.let {
                    it.beginTransaction().apply {
                        remove(fragment)
                    }.commit()
                }
            }
            is NoOpHandler -> {
                requestInAppReview(fragment.activity)
            }
            else -> {
                // Without a context nothing is shown.
                fragment.context?.let {
                    showDialog(it, navigationAction)
                }
            }
        }
    }

    /**
     * Needs a non-null activity with a containerId; otherwise transaction stays null and the
     * method throws. retainState adds the new fragment on top and records a back-stack entry,
     * while the other path replaces the container's content.
     */
    fun replaceFragment(activity: BaseBindingActivity<*, *>?, fragmentAction: FragmentAction) {
        var transaction: FragmentTransaction? = null
        activity?.containerId?.let {
            val fragmentManager = activity.supportFragmentManager
            transaction = fragmentManager.beginTransaction().apply {
                if (fragmentAction.retainState) {
                    add(it, fragmentAction.createFragment())
                    addToBackStack(null)
                } else {
                    replace(it, fragmentAction.createFragment())
                    // When entries exist, one is popped through popBackStackOrFinish before this
                    // replace is committed.
                    if (activity.supportFragmentManager.backStackEntryCount > 0) {
                        popBackStackOrFinish(activity)
                    }
                }
                commit()
            }
        }

        // transaction is set only inside the let, so null here means the activity or its
        // containerId was missing.
        if (transaction == null) {
            throw IllegalStateException("fragmentContainer must be set to perform fragment navigation")
        }
    }

    /**
     * Treats a null activity or manager as an empty stack; popBackStackImmediate runs the pop
     * synchronously.
     */
    fun popBackStackOrFinish(activity: FragmentActivity?) {
        if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
            activity?.supportFragmentManager?.popBackStackImmediate()
        } else {
            activity?.finish()
        }
    }

    /**
     * Handles only ScreenParams, ErrorResult and BottomSheetModel; any other action type is
     * silently ignored.
     */
    fun showDialog(activity: Context, navigationAction: NavAction)
    {
        when (navigationAction) {
            is ScreenParams -> {
                with(AlertDialog.Builder(activity)) {
                    setMessage(navigationAction.message)
                    // The positive button is always set; title, negative and neutral buttons are
                    // added only when present.
                    setPositiveButton(navigationAction.positiveButton.text, NavigationClickListener(navigationAction))
                    navigationAction.title?.let { setTitle(it) }
                    navigationAction.negativeButton?.let {
                        setNegativeButton(it.text, DismissClickListener(it))
                    }
                    navigationAction.neutralButton?.let {
                        setNeutralButton(it.text, CallbackClickListener(it))
                    }
                    show()
                }
            }
            is ErrorResult -> {
                // Type ordinals: 0 = success, 1 = error, 2 = info; any other type shows nothing
                val toast = when (navigationAction.type - 1) {
                    // Because one is subtracted first, a type of 1 reaches this branch, 2 the
                    // error branch and 3 the info branch; a type of 0 gives -1 and falls to null.
                    0 -> ToastMaker.makeToast(
                        activity,
                        navigationAction.message,
                        AppCompatResources.getDrawable(activity, 2131230864),
                        ContextCompat.getColor(activity, R.color.successColor),
                        ContextCompat.getColor(activity, R.color.defaultTextColor),
                        navigationAction.duration,
                        true,
                        true
                    )
                    1 -> ToastMaker.makeToast(
                        activity,
                        navigationAction.message,
                        AppCompatResources.getDrawable(activity, 2131230865),
                        ContextCompat.getColor(activity, R.color.errorColor),
                        ContextCompat.getColor(activity, R.color.defaultTextColor),
                        navigationAction.duration,
                        true,
                        true
                    )
                    2 -> ToastMaker.makeToast(
                        activity,
                        navigationAction.message,
                        AppCompatResources.getDrawable(activity, 2131230884),
                        ContextCompat.getColor(activity, R.color.infoColor),
                        ContextCompat.getColor(activity, R.color.defaultTextColor),
                        navigationAction.duration,
                        true,
                        true
                    )
                    else -> null
                }
                // A null toast means nothing is shown.
                toast?.show()
            }
            is BottomSheetModel -> {
                val bottomSheet = BottomSheetDialog(activity)
                val view = BottomSheetView(activity)
                val items = navigationAction.buttons.toTypedArray()
                // One dismiss task for this sheet is shared by every item's click listener.
                val dismissTask = DismissBottomSheetTask(bottomSheet)
                for (item in items) {
                    val button = LabelIconButton(view.context)
                    button.setIcon(item.icon)
                    button.setText(item.text)
                    val params = GridLayout.LayoutParams()
                    // Undefined start with weight 1 spreads the buttons evenly across the grid's
                    // columns.
                    params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    // The same vertical margin is applied above and below each button.
                    val margin = view.context.resources.getDimensionPixelSize(R.dimen.margin_big)
                    params.setMargins(0, margin, 0, margin)
                    button.layoutParams = params
                    button.setOnClickListener(BottomSheetItemClickListener(item, dismissTask))
                    // The double-bang throws if the view has no grid with this id.
                    view.findViewById<GridLayout>(R.id.bottom_sheet_grid)!!.addView(button)
                }
                // The content is set only after all buttons are added, then the sheet is shown.
                bottomSheet.setContentView(view)
                bottomSheet.show()
            }
        }
    }


}
