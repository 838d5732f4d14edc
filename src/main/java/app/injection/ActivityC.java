/*
 * Declares what one activity's injection component offers and routes each screen's injection call
 * to it. Screens call the names from the injector interfaces they know: injectReportComment,
 * inject, attach and onCameraAttached. Each of these bodies forwards to the matching abstract
 * injectXxxActivity method. fragmentComponentBuilder hands out whatever o() returns.
 * DefaultViewModelFactories calls a() to wrap an activity's default view-model factory.
 */
package app.injection;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import pl.rentarex.elnolia.add.camera.CameraActivity;
import pl.rentarex.elnolia.comment.CommentsActivity;
import pl.rentarex.elnolia.login.LoginActivity;
import pl.rentarex.elnolia.main.MainActivity;
import pl.rentarex.elnolia.maintenance.MaintenanceActivity;
import pl.rentarex.elnolia.report.blocked.BlockedContentActivity;
import pl.rentarex.elnolia.report.comment.ReportCommentActivity;
import pl.rentarex.elnolia.report.snap.ReportSnapActivity;
import pl.rentarex.elnolia.report.user.ReportUserActivity;
import pl.rentarex.elnolia.splash.SplashActivity;
import pl.rentarex.elnolia.terms.consent.ConsentActivity;
import pl.rentarex.elnolia.terms.personaldata.PersonalDataActivity;
import pl.rentarex.elnolia.terms.web.WebActivity;
import pl.rentarex.elnolia.update.AppUpdateActivity;

/**
 * The component of one activity (Hilt's generated ActivityC): injects the activities and makes the
 * view-model factory and the fragment components.
 */
public abstract class ActivityC implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        app.maintenance.MaintenanceInjector, app.report.comment.ReportCommentInjectable,
        app.personaldata.injection.PersonalDataInjector, app.report2.ReportSnapInjector,
        app.update.AppUpdateActivityInjector, terms.web.WebActivityInjector, app.consent.ConsentView,
        app.camera.actions.CameraAttachCallback {
    /**
     * fragmentComponentBuilder passes this result on unchanged, so fragment components for this
     * activity are built from it.
     */
    public abstract tc.c_2 o();

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return o();
    }


    /**
     * DefaultViewModelFactories.getActivityFactory casts the activity's component to this class
     * and then calls this. A component of any other class fails there with ClassCastException.
     */
    public abstract InternalFactoryFactory a();

    /**
     * These are the abstract injection entry points, one per activity type. Only some of them have
     * a forwarder in this class.
     */
    public abstract void injectReportCommentActivity(ReportCommentActivity activity);

    public abstract void injectMaintenanceActivity(MaintenanceActivity activity);

    public abstract void injectBlockedContentActivity(BlockedContentActivity activity);

    public abstract void injectLoginActivity(LoginActivity activity);

    public abstract void injectPersonalDataActivity(PersonalDataActivity activity);

    public abstract void injectCommentsActivity(CommentsActivity activity);

    public abstract void injectMainActivity(MainActivity activity);

    public abstract void injectConsentActivity(ConsentActivity activity);

    public abstract void injectSplashActivity(SplashActivity activity);

    public abstract void injectReportSnapActivity(ReportSnapActivity activity);

    public abstract void injectReportUserActivity(ReportUserActivity activity);

    public abstract void injectAppUpdateActivity(AppUpdateActivity activity);

    public abstract void injectCameraActivity(CameraActivity activity);

    public abstract void injectWebActivity(WebActivity activity);

    // The screens reach their injection through these names.

    @Override
    public void injectReportComment(ReportCommentActivity activity) {
        // The forwarders keep the names the screens call apart from the names of this class's
        // methods. Renaming either side means changing only the forwarder.
        injectReportCommentActivity(activity);
    }

    @Override
    public void inject(PersonalDataActivity activity) {
        // inject is overloaded here for four activity types, and Java picks the overload from the
        // argument's declared type at compile time.
        injectPersonalDataActivity(activity);
    }

    @Override
    public void inject(ReportSnapActivity activity) {
        injectReportSnapActivity(activity);
    }

    @Override
    public void inject(AppUpdateActivity activity) {
        injectAppUpdateActivity(activity);
    }

    @Override
    public void inject(WebActivity activity) {
        injectWebActivity(activity);
    }

    @Override
    public void attach(ConsentActivity activity) {
        // Although ConsentActivity's interface calls this attach, the body does nothing but
        // inject.
        injectConsentActivity(activity);
    }

    @Override
    public void onCameraAttached(CameraActivity activity) {
        // The camera callback's name describes a moment, but its body likewise only injects
        // CameraActivity.
        injectCameraActivity(activity);
    }
}
