/*
 * Wires the app's object graph as nested Hilt components: an app-wide AppComponent, an
 * ActivityRetainedCImpl per retained scope, a ViewModelCImpl per view model, an ActivityCImpl per
 * activity, a FragmentCImpl per fragment and a ServiceCImpl for MessagingService. Each component
 * keeps zc.a_2 providers made from its own nested SwitchingProvider, whose integer id picks one
 * constructor call in a switch. Inner components reach outward through the appComponent and
 * activityRetainedCImpl references they hold. Builders chain the scopes: AppComponent.c() yields a
 * ViewCBuilder that builds an ActivityRetainedCImpl, whose a() yields an ActivityCBuilder, whose
 * ActivityCImpl hands out a FragmentCBuilder from o() and a view model factory from a(). No
 * constructor here calls get(), so objects are only built, and their dependencies only resolved,
 * when a provider's get() runs.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiClient;

import addphoto.AddPhotoDetailsFragment;

import app.ads.AdsLoader;
import app.command.ReceiveCommandHandler;
import app.command.SendCommandHandler;
import app.command2.ItemActionHandler;
import app.command2.PhotoActionHandler;
import app.command2.TextActionHandler;
import app.comment.CommentActionUseCase;
import app.comment.CommentDeleteUseCase;
import app.comment.CommentFetchUseCase;
import app.comment.CommentLoadUseCase;
import app.device.RecaptchaTokenHandler;
import app.lanreno.LanreNoFragment;
import app.forms.CommentValidator;
import app.forms.ReportDraft;
import app.forms.ReportInput;
import app.forms.ReportState;
import app.forms.ReportValidator;
import app.messaging.sync.MessagingEnabledAction;
import app.messaging.sync.ProfileTokenSyncWorker;
import app.messaging.sync.TokenUpdateHandler;
import app.migration.ProfileMigrations;
import app.nav.Navigator;
import app.notificationinfo.NotificationInfoFragment;
import app.profile.MyProfileFragment;
import app.profile.fragment.ProfileFragment;
import app.profile.usecase.CurrentProfileFetcher;
import app.profile.usecase.CurrentProfileLoader;
import app.profile.usecase.ProfileByIdLoader;
import app.profile.usecase.ProfileImageLoader;
import app.profile.usecase.ProfileSaver;
import app.snap.BlacklistRepository;
import app.snap.BlacklistRepositoryImpl;
import app.snap.CommentRepository;
import app.snap.CommentRepositoryImpl;
import app.snap.ConsentPreferences;
import app.snap.MessagingTokenPreferences;
import app.snap.ProfileRepository;
import app.snap.ProfileRepositoryImpl;
import app.snap.ProfileScopedSettings;
import app.snap.SnapRepository;
import app.snap.SnapRepository2;
import app.beltario.BeltaRioFragment;
import app.snaps.list.BeltaRioLoadAction;
import app.snaps.list.BeltaRioRefreshAction;
import app.snaps.merge.SnapMerger;
import app.snaps.tasks.DeleteSnapAction;
import app.snaps.tasks.LoadCachedSnapsAction;
import app.snaps.tasks.LoadLocalSnapsAction;
import app.snaps.tasks.LoadOnlineSnapsAction;
import app.snaps.tasks.LoadProfileSnapsAction;
import app.snaps.tasks.LoadSnapsBeforeAction;
import app.snaps.tasks.LoadSnapsByIdsAction;
import app.snaps.tasks.MarkViewedAction;
import app.snaps.tasks.MergeAllAction;
import app.snaps.tasks.MergeBoundsAction;
import app.snaps.tasks.RefreshSnapAction;
import app.snaps.tasks.SaveSnapAction;
import app.timer.TimerSettingsReader;
import app.timer.TimerSettingsWriter;
import app.ui.MyBeltaRioFragment;

import backend.state.BackendStateLoader;

import d2.q_2;
import d2.r_2;

import guest.fragment.GuestFragment;

import image.SaveBitmapAsFileUseCase;
import image.SaveBitmapRotatedAction;
import image.SaveBitmapToPictures;

import location.LocationRepository;

import map.MapFragment;

import profile.ProfileEditFragment;
import profile.photo.ProfilePhotoPickFragment;

import settings.SettingsFragment;

import ui.addchoose.AddChooseFragment;

import wd.w_2;

import javax.inject.Provider;

import i8.s4_2;

import ads.rtb.a10;
import ads.rtb.lr;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Objects;

import pl.rentarex.database.Database;
import pl.rentarex.elnolia.add.camera.CameraActivity;
import pl.rentarex.elnolia.add.camera.CameraViewModel;
import pl.rentarex.elnolia.add.choose.AddChooseViewModel;
import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;
import pl.rentarex.elnolia.application.ElnoLiaApplication;
import pl.rentarex.elnolia.comment.CommentsActivity;
import pl.rentarex.elnolia.comment.CommentsViewModel;
import pl.rentarex.elnolia.edit.LanreNoViewModel;
import pl.rentarex.elnolia.guest.GuestViewModel;
import pl.rentarex.elnolia.home.HomeViewModel;
import pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel;
import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;
import pl.rentarex.elnolia.login.LoginActivity;
import pl.rentarex.elnolia.login.LoginViewModel;
import pl.rentarex.elnolia.main.MainActivity;
import pl.rentarex.elnolia.main.MainViewModel;
import pl.rentarex.elnolia.maintenance.MaintenanceActivity;
import pl.rentarex.elnolia.maintenance.MaintenanceViewModel;
import pl.rentarex.elnolia.map.MapViewModel;
import pl.rentarex.elnolia.notification.MessagingService;
import pl.rentarex.elnolia.profile.edit.ProfileEditViewModel;
import pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel;
import pl.rentarex.elnolia.profile.my.MyProfileViewModel;
import pl.rentarex.elnolia.profile.view.ProfileViewModel;
import pl.rentarex.elnolia.report.blocked.BlockedContentActivity;
import pl.rentarex.elnolia.report.blocked.BlockedContentViewModel;
import pl.rentarex.elnolia.report.comment.ReportCommentActivity;
import pl.rentarex.elnolia.report.comment.ReportCommentViewModel;
import pl.rentarex.elnolia.report.snap.ReportSnapActivity;
import pl.rentarex.elnolia.report.snap.ReportSnapViewModel;
import pl.rentarex.elnolia.report.user.ReportUserActivity;
import pl.rentarex.elnolia.report.user.ReportUserViewModel;
import pl.rentarex.elnolia.settings.SettingsViewModel;
import pl.rentarex.elnolia.splash.SplashActivity;
import pl.rentarex.elnolia.splash.SplashViewModel;
import pl.rentarex.elnolia.terms.consent.ConsentActivity;
import pl.rentarex.elnolia.terms.consent.ConsentViewModel;
import pl.rentarex.elnolia.terms.personaldata.PersonalDataActivity;
import pl.rentarex.elnolia.terms.personaldata.PersonalDataViewModel;
import pl.rentarex.elnolia.terms.web.WebActivity;
import pl.rentarex.elnolia.terms.web.WebViewModel;
import pl.rentarex.elnolia.unverified.UnverifiedViewModel;
import pl.rentarex.elnolia.update.AppUpdateActivity;
import pl.rentarex.elnolia.update.AppUpdateViewModel;

/**
 * App-wide component: its constructor creates one SwitchingProvider per app-level binding, and the
 * nested classes below read these fields through their appComponent reference to build retained,
 * view model, activity, fragment and service objects.
 */
public final class AppComponent extends SingletonC {
  /**
   * Self reference handed to ServiceCBuilder and ViewCBuilder in b() and c(), so each child
   * component built from them points back at this same instance.
   */
  public final AppComponent component = this;

  /**
   * Source of the application Context: providers and factory methods below call vc.b_2.a on this
   * field, and ActivityCImpl.a() reads its a field to get the Application.
   */
  public final vc.a_2 applicationModule;

  public final s4_2 appDataModule;

  /**
   * mapModule and networkModule share type e.g_2, and the primary constructor lists mapModule
   * before networkModule while assigning them in the other order, so swapped arguments at a call
   * site compile without complaint.
   */
  public final e.g_2 networkModule;

  public final a10 prefsModule;

  public final e.g_2 mapModule;

  /**
   * Unwrapped provider with id 0 (ProfileRepositoryImpl); appRepositoryLazy wraps this same
   * SwitchingProvider in xc.a_2, and the switch cases below read the profile repository through
   * appRepositoryLazy.
   */
  public zc.a_2<ProfileRepositoryImpl> appRepository;

  /**
   * The most widely read binding: app ids 2, 4, 8, 9 and 12, several retained-level loaders and
   * view models such as MainViewModel and BeltaRioViewModel take their profile repository from it.
   */
  public zc.a_2<ProfileRepository> appRepositoryLazy;

  /**
   * Id 3, read by ids 2, 7 and 11; the case 3 branch shows which preferences file it opens.
   */
  public zc.a_2<SharedPreferences> sharedPreferences;

  /**
   * Id 2, a ProfileScopedSettings built from sharedPreferences and appRepositoryLazy. Read by
   * AdsLoader (id 1), the timer reader and writer (ids 14 and 15), MessagingService, and the Map,
   * MyBeltaRio and Settings view models.
   */
  public zc.a_2<ProfileScopedSettings> preferencesStore;

  /**
   * Id 1, holding the AdsLoader that MainActivity, BeltaRioFragment and MapFragment receive as
   * adsHelper and that injectCommentsActivity also requests.
   */
  public zc.a_2<AdsLoader> authStore;

  /**
   * Id 5 (BlacklistRepositoryImpl), kept both raw and through cacheStoreLazy; SnapRepository2,
   * CommentRepositoryImpl, BlockedContentViewModel, the three report view models and
   * BeltaRioViewModel read cacheStoreLazy.
   */
  public zc.a_2<BlacklistRepositoryImpl> cacheStore;

  public zc.a_2<BlacklistRepository> cacheStoreLazy;

  /**
   * Id 4 (SnapRepository2); snapRepositoryLazy feeds app ids 13 and 17 and most snap actions in
   * ActivityRetainedCImpl.
   */
  public zc.a_2<SnapRepository2> snapRepository;

  public zc.a_2<SnapRepository> snapRepositoryLazy;

  /**
   * Id 6 (CommentRepositoryImpl); the four comment use cases at retained ids 4 to 7 read it
   * through userRepositoryLazy.
   */
  public zc.a_2<CommentRepositoryImpl> userRepository;

  public zc.a_2<CommentRepository> userRepositoryLazy;

  /**
   * Id 7 (ConsentPreferences), read by ConsentViewModel and SplashViewModel.
   */
  public zc.a_2<ConsentPreferences> settingsStore;

  /**
   * Id 8 (SnapMerger over the profile repository); passed as second argument to RefreshSnapAction,
   * MergeBoundsAction, MergeAllAction, LoadSnapsBeforeAction and LoadProfileSnapsAction.
   */
  public zc.a_2<SnapMerger> mapDataSource;

  /**
   * Id 9 (ProfileSaver); read by ProfileTokenSyncWorker (id 12) and by the Login, ProfileEdit and
   * ProfilePhotoPick view models.
   */
  public zc.a_2<ProfileSaver> notificationSource;

  /**
   * Id 11 (MessagingTokenPreferences); ids 10, 12 and 16 each take it as their first constructor
   * argument.
   */
  public zc.a_2<MessagingTokenPreferences> deviceIdStore;

  /**
   * Id 10 (MessagingEnabledAction), passed only to LoginViewModel.
   */
  public zc.a_2<MessagingEnabledAction> remoteSnapSource;

  /**
   * Id 12 (ProfileTokenSyncWorker), read by MainViewModel and by MessagingService for its
   * sendNotUploadedMessagingTokenUseCase field.
   */
  public zc.a_2<ProfileTokenSyncWorker> snapRemoteRepository;

  /**
   * Id 13 (LoadOnlineSnapsAction over snapRepositoryLazy); read by the MyBeltaRio, Settings and
   * BeltaRio view models.
   */
  public zc.a_2<LoadOnlineSnapsAction> commentSource;

  /**
   * Ids 14 and 15 both wrap preferencesStore.get(); BeltaRioViewModel takes the reader and the
   * writer as its 15th and 16th arguments.
   */
  public zc.a_2<TimerSettingsReader> reportRepository;

  public zc.a_2<TimerSettingsWriter> blockRepository;

  /**
   * Id 16 (TokenUpdateHandler over deviceIdStore), injected into MessagingService.
   */
  public zc.a_2<TokenUpdateHandler> remoteUserSource;

  /**
   * Id 17 (MarkViewedAction over snapRepositoryLazy); MessagingService wraps it in a new
   * CommentMessageHandler at each injection.
   */
  public zc.a_2<MarkViewedAction> userSource;

  /**
   * Creates providers without calling get(), so no repository, database or preferences file is
   * touched here. Ids are assigned in a different order from the switch (3 before 2, 11 before
   * 10); this does no harm because each case reads its dependencies from the fields when get()
   * runs, and every field is set before the constructor returns. The id passed to each
   * SwitchingProvider, not the field name, selects the object.
   */
  public AppComponent(
      vc.a_2 applicationModule,
      s4_2 appDataModule,
      e.g_2 mapModule,
      e.g_2 networkModule,
      a10 prefsModule) {
    this.applicationModule = applicationModule;
    this.appDataModule = appDataModule;
    this.networkModule = networkModule;
    this.prefsModule = prefsModule;
    this.mapModule = mapModule;
    // The raw id 0 provider is stored as well as its wrapped form; cacheStore, snapRepository and
    // userRepository below follow the same pairing.
    zc.a_2 appRepositoryProvider = new SwitchingProvider<>(this, 0);
    this.appRepository = appRepositoryProvider;
    Object uninitialized = xc.a_2.c;
    // Providers already wrapped in xc.a_2 are reused; all others get wrapped once.
    this.appRepositoryLazy = !(appRepositoryProvider instanceof xc.a_2) ? new xc.a_2<>(appRepositoryProvider) : appRepositoryProvider;
    // For SharedPreferences only the wrapped provider is kept, so each reader goes through xc.a_2.
    zc.a_2 sharedPreferencesProvider = new SwitchingProvider<>(this, 3);
    this.sharedPreferences = !(sharedPreferencesProvider instanceof xc.a_2) ? new xc.a_2<>(sharedPreferencesProvider) : sharedPreferencesProvider;
    zc.a_2 preferencesStoreProvider = new SwitchingProvider<>(this, 2);
    this.preferencesStore = !(preferencesStoreProvider instanceof xc.a_2) ? new xc.a_2<>(preferencesStoreProvider) : preferencesStoreProvider;
    zc.a_2 authStoreProvider = new SwitchingProvider<>(this, 1);
    this.authStore = !(authStoreProvider instanceof xc.a_2) ? new xc.a_2<>(authStoreProvider) : authStoreProvider;
    zc.a_2 cacheStoreProvider = new SwitchingProvider<>(this, 5);
    this.cacheStore = cacheStoreProvider;
    this.cacheStoreLazy = !(cacheStoreProvider instanceof xc.a_2) ? new xc.a_2<>(cacheStoreProvider) : cacheStoreProvider;
    zc.a_2 snapRepositoryProvider = new SwitchingProvider<>(this, 4);
    this.snapRepository = snapRepositoryProvider;
    this.snapRepositoryLazy = !(snapRepositoryProvider instanceof xc.a_2) ? new xc.a_2<>(snapRepositoryProvider) : snapRepositoryProvider;
    zc.a_2 userRepositoryProvider = new SwitchingProvider<>(this, 6);
    this.userRepository = userRepositoryProvider;
    this.userRepositoryLazy = !(userRepositoryProvider instanceof xc.a_2) ? new xc.a_2<>(userRepositoryProvider) : userRepositoryProvider;
    zc.a_2 settingsStoreProvider = new SwitchingProvider<>(this, 7);
    this.settingsStore = !(settingsStoreProvider instanceof xc.a_2) ? new xc.a_2<>(settingsStoreProvider) : settingsStoreProvider;
    zc.a_2 mapDataSourceProvider = new SwitchingProvider<>(this, 8);
    this.mapDataSource = !(mapDataSourceProvider instanceof xc.a_2) ? new xc.a_2<>(mapDataSourceProvider) : mapDataSourceProvider;
    zc.a_2 notificationSourceProvider = new SwitchingProvider<>(this, 9);
    this.notificationSource = !(notificationSourceProvider instanceof xc.a_2) ? new xc.a_2<>(notificationSourceProvider) : notificationSourceProvider;
    zc.a_2 deviceIdStoreProvider = new SwitchingProvider<>(this, 11);
    this.deviceIdStore = !(deviceIdStoreProvider instanceof xc.a_2) ? new xc.a_2<>(deviceIdStoreProvider) : deviceIdStoreProvider;
    zc.a_2 remoteSnapSourceProvider = new SwitchingProvider<>(this, 10);
    this.remoteSnapSource = !(remoteSnapSourceProvider instanceof xc.a_2) ? new xc.a_2<>(remoteSnapSourceProvider) : remoteSnapSourceProvider;
    zc.a_2 snapRemoteRepositoryProvider = new SwitchingProvider<>(this, 12);
    this.snapRemoteRepository = !(snapRemoteRepositoryProvider instanceof xc.a_2) ? new xc.a_2<>(snapRemoteRepositoryProvider) : snapRemoteRepositoryProvider;
    zc.a_2 commentSourceProvider = new SwitchingProvider<>(this, 13);
    this.commentSource = !(commentSourceProvider instanceof xc.a_2) ? new xc.a_2<>(commentSourceProvider) : commentSourceProvider;
    zc.a_2 reportRepositoryProvider = new SwitchingProvider<>(this, 14);
    this.reportRepository = !(reportRepositoryProvider instanceof xc.a_2) ? new xc.a_2<>(reportRepositoryProvider) : reportRepositoryProvider;
    zc.a_2 blockRepositoryProvider = new SwitchingProvider<>(this, 15);
    this.blockRepository = !(blockRepositoryProvider instanceof xc.a_2) ? new xc.a_2<>(blockRepositoryProvider) : blockRepositoryProvider;
    zc.a_2 remoteUserSourceProvider = new SwitchingProvider<>(this, 16);
    this.remoteUserSource = !(remoteUserSourceProvider instanceof xc.a_2) ? new xc.a_2<>(remoteUserSourceProvider) : remoteUserSourceProvider;
    zc.a_2 userSourceProvider = new SwitchingProvider<>(this, 17);
    this.userSource = !(userSourceProvider instanceof xc.a_2) ? new xc.a_2<>(userSourceProvider) : userSourceProvider;
  }

  /**
   * Builds the component from Hilt's application-context module; the other modules hold no state.
   */
  public AppComponent(ApplicationContextModule applicationModule, Object appDataModule,
      Object mapModule, Object networkModule, Object prefsModule) {
    // Wraps the Context from Hilt's ApplicationContextModule in a new vc.a_2; of the two new e.g_2
    // arguments, the first lands in mapModule and the second in networkModule, matching the
    // primary constructor's parameter order.
    this(new vc.a_2(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule)),
        new s4_2(), new e.g_2(), new e.g_2(), new a10());
  }

  /**
   * Builds through q_2.a with the application Context, the Database class and the name "database",
   * registers both ProfileMigrations, sets the builder's i and j flags, then casts builder.b() to
   * Database. Each call repeats the whole sequence; ids 0, 4, 5 and 6 each call it when their case
   * runs, so the profile, snap, blacklist and comment repositories receive results of separate
   * calls.
   */
  public final Database createDatabase() {
    Context context = vc.b_2.a(applicationModule);
    r_2.a_2 builder = q_2.a(context, Database.class, "database");
    // Only the migrations listed in this call are registered; a migration defined in
    // ProfileMigrations but not listed here is not handed to the builder.
    builder.a(ProfileMigrations.FIRST_MIGRATION, ProfileMigrations.SECOND_MIGRATION);
    builder.i = false;
    builder.j = true;
    return (Database) builder.b();
  }

  /**
   * Each call creates a new w_2 and a new ApiClient around it, so app ids 0, 4 and 6 and retained
   * ids 18 to 20 and 27 to 29 each get their own client object whenever their case runs.
   */
  public final ApiClient createApi() {
    w_2 client = new w_2();
    return new ApiClient(client);
  }

  /**
   * Left empty: this component sets no field on ElnoLiaApplication.
   */
  @Override
  public void injectApplication(ElnoLiaApplication application) {
  }

  /**
   * Entry for service injection: the returned ServiceCBuilder takes the Service and builds a
   * ServiceCImpl tied to this component, which then fills MessagingService.
   */
  @Override
  public tc.d_2 b() {
    return new ServiceCBuilder(component);
  }

  /**
   * Returns a ViewCBuilder whose build() creates a new ActivityRetainedCImpl on this component;
   * that retained component is the root for activities, fragments and view models.
   */
  @Override
  public tc.b_2 c() {
    return new ViewCBuilder(component);
  }

  /**
   * Serves all 18 app-level bindings from one class: id picks the case, and appComponent lets a
   * case reach other bindings through their fields. The constructor uses each id from 0 to 17
   * once.
   */
  public static final class SwitchingProvider<T> implements zc.a_2<T> {
    public final AppComponent appComponent;

    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each call runs the selected case again and returns a newly constructed object; whether
      // callers share one instance is decided by what wraps this provider, not here.
      switch (id) {
        case 0: // app.snap.ProfileRepositoryImpl
        // Worked trace for appRepositoryLazy.get(): id 0 calls createDatabase() and createApi(),
        // so the profile repository receives a Database from builder.b() and an ApiClient over a
        // new w_2.
        return (T) new ProfileRepositoryImpl(appComponent.createDatabase(), appComponent.createApi());

        case 1: // app.ads.AdsLoader
        // Worked trace for authStore.get(): id 1 reads the application Context and
        // preferencesStore.get(), which runs id 2, which in turn reads sharedPreferences (id 3,
        // the "ElnoLiaPref" file) and appRepositoryLazy (id 0, database plus API).
        return (T) new AdsLoader(vc.b_2.a(appComponent.applicationModule), appComponent.preferencesStore.get());

        case 2: // app.snap.ProfileScopedSettings
        return (T) new ProfileScopedSettings(appComponent.sharedPreferences.get(), appComponent.appRepositoryLazy.get());

        case 3: { // android.content.SharedPreferences
          Context context = vc.b_2.a(appComponent.applicationModule);
          // Mode 0 is Context.MODE_PRIVATE. ProfileScopedSettings, ConsentPreferences and
          // MessagingTokenPreferences all read the file named "ElnoLiaPref" through this provider.
          SharedPreferences preferences = context.getSharedPreferences("ElnoLiaPref", 0);
          return (T) preferences;
        }

        case 4: // app.snap.SnapRepository2
        // SnapRepository2 makes its own createDatabase() and createApi() calls and also pulls the
        // profile repository (id 0) and the blacklist repository (id 5), so resolving it can lead
        // to three createDatabase() calls: one here and one each in ids 0 and 5.
        return (T) new SnapRepository2(appComponent.createDatabase(), appComponent.createApi(), appComponent.appRepositoryLazy.get(), appComponent.cacheStoreLazy.get());

        case 5: // app.snap.BlacklistRepositoryImpl
        // Id 5 needs only a database, with no API client and no other binding.
        return (T) new BlacklistRepositoryImpl(appComponent.createDatabase());

        case 6: // app.snap.CommentRepositoryImpl
        // The comment repository combines its own database and API client with the blacklist
        // repository from id 5, read through cacheStoreLazy.
        return (T) new CommentRepositoryImpl(appComponent.createDatabase(), appComponent.createApi(), appComponent.cacheStoreLazy.get());

        case 7: // app.snap.ConsentPreferences
        return (T) new ConsentPreferences(appComponent.sharedPreferences.get());

        case 8: // app.snaps.merge.SnapMerger
        // SnapMerger (id 8) and ProfileSaver (id 9) each wrap only the profile repository from id
        // 0.
        return (T) new SnapMerger(appComponent.appRepositoryLazy.get());

        case 9: // app.profile.usecase.ProfileSaver
        return (T) new ProfileSaver(appComponent.appRepositoryLazy.get());

        case 10: // app.messaging.sync.MessagingEnabledAction
        // Id 10 takes deviceIdStore, whose own id is 11; a binding's id and the ids it depends on
        // are independent numbers.
        return (T) new MessagingEnabledAction(appComponent.deviceIdStore.get());

        case 11: // app.snap.MessagingTokenPreferences
        return (T) new MessagingTokenPreferences(appComponent.sharedPreferences.get());

        case 12: // app.messaging.sync.ProfileTokenSyncWorker
        // Draws on three other bindings: MessagingTokenPreferences (id 11), the profile repository
        // (id 0) and ProfileSaver (id 9).
        return (T) new ProfileTokenSyncWorker(appComponent.deviceIdStore.get(), appComponent.appRepositoryLazy.get(), appComponent.notificationSource.get());

        case 13: // app.snaps.tasks.LoadOnlineSnapsAction
        return (T) new LoadOnlineSnapsAction(appComponent.snapRepositoryLazy.get());

        case 14: // app.timer.TimerSettingsReader
        // Reader (id 14) and writer (id 15) both take what preferencesStore.get() returns, so they
        // go through the same ProfileScopedSettings provider and, beneath it, the same
        // "ElnoLiaPref" SharedPreferences provider.
        return (T) new TimerSettingsReader(appComponent.preferencesStore.get());

        case 15: // app.timer.TimerSettingsWriter
        return (T) new TimerSettingsWriter(appComponent.preferencesStore.get());

        case 16: // app.messaging.sync.TokenUpdateHandler
        return (T) new TokenUpdateHandler(appComponent.deviceIdStore.get());

        case 17: // app.snaps.tasks.MarkViewedAction
        return (T) new MarkViewedAction(appComponent.snapRepositoryLazy.get());

        // Reached for an id outside 0 to 17, with the id carried in the AssertionError; adding a
        // binding means adding both a case here and a constructor line that uses the same id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Service-level component; it keeps only appComponent and fills MessagingService from app-level
   * providers or with small wrappers it creates.
   */
  public static final class ServiceCImpl extends ServiceC {
    public final AppComponent appComponent;

    public ServiceCImpl(AppComponent appComponent, Service service) {
      this.appComponent = appComponent;
    }

    @Override
    public void injectMessagingService(MessagingService service) {
      // The field names do not match the injected types. saveNewMessagingTokenUseCase receives
      // TokenUpdateHandler (id 16), sendNotUploadedMessagingTokenUseCase receives
      // ProfileTokenSyncWorker (id 12), and commentMessageHandler wraps MarkViewedAction (id
      // 17).
      service.saveNewMessagingTokenUseCase = appComponent.remoteUserSource.get();
      service.sendNotUploadedMessagingTokenUseCase = appComponent.snapRemoteRepository.get();
      // PreferencesRepository and CommentMessageHandler are created with new at each injection,
      // while the two token fields above come directly from app-level providers.
      service.preferencesRepository = new preferences.PreferencesRepository(appComponent.preferencesStore.get());
      service.commentMessageHandler = new comments.CommentMessageHandler(appComponent.userSource.get());
    }
  }

  /**
   * Retained component created by ViewCBuilder.build(); it holds 30 providers, ids 0 to 29, each
   * wrapped in xc.a_2, and reaches app-level bindings through appComponent. ActivityCImpl and
   * ViewModelCImpl instances built under it read these same providers.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedC {
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final AppComponent appComponent;

    public zc.a_2 retainedLifecycleProvider;

    public zc.a_2<SaveSnapAction> sessionManagerProvider;

    public zc.a_2<SaveBitmapAsFileUseCase> sessionIdGeneratorProvider;

    public zc.a_2<SaveBitmapRotatedAction> sessionRepositoryProvider;

    public zc.a_2<CommentActionUseCase> cameraSourceProvider;

    public zc.a_2<CommentDeleteUseCase> galleryReaderProvider;

    public zc.a_2<CommentLoadUseCase> imageCacheProvider;

    public zc.a_2<CommentFetchUseCase> uploadQueueProvider;

    public zc.a_2<RefreshSnapAction> snapSaverProvider;

    public zc.a_2<CurrentProfileFetcher> userCacheProvider;

    public zc.a_2<SaveBitmapToPictures> sessionSwitcherProvider;

    public zc.a_2<ProfileImageLoader> profileSourceProvider;

    public zc.a_2<LoadLocalSnapsAction> remoteCommentSourceProvider;

    public zc.a_2<MergeBoundsAction> remoteReportSourceProvider;

    public zc.a_2<CurrentProfileLoader> profileCacheProvider;

    public zc.a_2<MergeAllAction> remoteSnapStoreProvider;

    public zc.a_2<DeleteSnapAction> remoteSnapSourceProvider;

    public zc.a_2<ProfileByIdLoader> followSourceProvider;

    public zc.a_2<PhotoActionHandler> locationSourceProvider;

    public zc.a_2<ItemActionHandler> geoSourceProvider;

    public zc.a_2<TextActionHandler> mapSourceProvider;

    public zc.a_2<LoadSnapsBeforeAction> commentRepoProvider;

    public zc.a_2<LoadProfileSnapsAction> reportRepoProvider;

    public zc.a_2<LoadCachedSnapsAction> userRepoProvider;

    public zc.a_2<LoadSnapsByIdsAction> followRepoProvider;

    public zc.a_2<BeltaRioLoadAction> notificationRepoProvider;

    public zc.a_2<BeltaRioRefreshAction> tokenRepoProvider;

    public zc.a_2<SendCommandHandler> settingsSourceProvider;

    public zc.a_2<ReceiveCommandHandler> settingsRepoProvider;

    public zc.a_2<BackendStateLoader> exportSourceProvider;

    /**
     * Ids 3 and 11 are created before ids 2 and 10, which matches dependency order (2 needs 3, 10
     * needs 11) but is not required: nothing calls get() here, and all 30 fields are set before
     * the constructor returns.
     */
    public ActivityRetainedCImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      zc.a_2 retainedLifecycle = new SwitchingProvider<>(appComponent, this, 0);
      Object uninitialized = xc.a_2.c;
      this.retainedLifecycleProvider = !(retainedLifecycle instanceof xc.a_2) ? new xc.a_2<>(retainedLifecycle) : retainedLifecycle;
      zc.a_2 sessionManager = new SwitchingProvider<>(appComponent, this, 1);
      this.sessionManagerProvider = !(sessionManager instanceof xc.a_2) ? new xc.a_2<>(sessionManager) : sessionManager;
      zc.a_2 sessionIdGenerator = new SwitchingProvider<>(appComponent, this, 3);
      this.sessionIdGeneratorProvider = !(sessionIdGenerator instanceof xc.a_2) ? new xc.a_2<>(sessionIdGenerator) : sessionIdGenerator;
      zc.a_2 sessionRepository = new SwitchingProvider<>(appComponent, this, 2);
      this.sessionRepositoryProvider = !(sessionRepository instanceof xc.a_2) ? new xc.a_2<>(sessionRepository) : sessionRepository;
      zc.a_2 cameraSource = new SwitchingProvider<>(appComponent, this, 4);
      this.cameraSourceProvider = !(cameraSource instanceof xc.a_2) ? new xc.a_2<>(cameraSource) : cameraSource;
      zc.a_2 galleryReader = new SwitchingProvider<>(appComponent, this, 5);
      this.galleryReaderProvider = !(galleryReader instanceof xc.a_2) ? new xc.a_2<>(galleryReader) : galleryReader;
      zc.a_2 imageCache = new SwitchingProvider<>(appComponent, this, 6);
      this.imageCacheProvider = !(imageCache instanceof xc.a_2) ? new xc.a_2<>(imageCache) : imageCache;
      zc.a_2 uploadQueue = new SwitchingProvider<>(appComponent, this, 7);
      this.uploadQueueProvider = !(uploadQueue instanceof xc.a_2) ? new xc.a_2<>(uploadQueue) : uploadQueue;
      zc.a_2 snapSaver = new SwitchingProvider<>(appComponent, this, 8);
      this.snapSaverProvider = !(snapSaver instanceof xc.a_2) ? new xc.a_2<>(snapSaver) : snapSaver;
      zc.a_2 userCache = new SwitchingProvider<>(appComponent, this, 9);
      this.userCacheProvider = !(userCache instanceof xc.a_2) ? new xc.a_2<>(userCache) : userCache;
      zc.a_2 sessionSwitcher = new SwitchingProvider<>(appComponent, this, 11);
      this.sessionSwitcherProvider = !(sessionSwitcher instanceof xc.a_2) ? new xc.a_2<>(sessionSwitcher) : sessionSwitcher;
      zc.a_2 profileSource = new SwitchingProvider<>(appComponent, this, 10);
      this.profileSourceProvider = !(profileSource instanceof xc.a_2) ? new xc.a_2<>(profileSource) : profileSource;
      zc.a_2 remoteCommentSource = new SwitchingProvider<>(appComponent, this, 12);
      this.remoteCommentSourceProvider = !(remoteCommentSource instanceof xc.a_2) ? new xc.a_2<>(remoteCommentSource) : remoteCommentSource;
      zc.a_2 remoteReportSource = new SwitchingProvider<>(appComponent, this, 13);
      this.remoteReportSourceProvider = !(remoteReportSource instanceof xc.a_2) ? new xc.a_2<>(remoteReportSource) : remoteReportSource;
      zc.a_2 profileCache = new SwitchingProvider<>(appComponent, this, 14);
      this.profileCacheProvider = !(profileCache instanceof xc.a_2) ? new xc.a_2<>(profileCache) : profileCache;
      zc.a_2 remoteSnapStore = new SwitchingProvider<>(appComponent, this, 15);
      this.remoteSnapStoreProvider = !(remoteSnapStore instanceof xc.a_2) ? new xc.a_2<>(remoteSnapStore) : remoteSnapStore;
      zc.a_2 remoteSnapSource = new SwitchingProvider<>(appComponent, this, 16);
      this.remoteSnapSourceProvider = !(remoteSnapSource instanceof xc.a_2) ? new xc.a_2<>(remoteSnapSource) : remoteSnapSource;
      zc.a_2 followSource = new SwitchingProvider<>(appComponent, this, 17);
      this.followSourceProvider = !(followSource instanceof xc.a_2) ? new xc.a_2<>(followSource) : followSource;
      zc.a_2 locationSource = new SwitchingProvider<>(appComponent, this, 18);
      this.locationSourceProvider = !(locationSource instanceof xc.a_2) ? new xc.a_2<>(locationSource) : locationSource;
      zc.a_2 geoSource = new SwitchingProvider<>(appComponent, this, 19);
      this.geoSourceProvider = !(geoSource instanceof xc.a_2) ? new xc.a_2<>(geoSource) : geoSource;
      zc.a_2 mapSource = new SwitchingProvider<>(appComponent, this, 20);
      this.mapSourceProvider = !(mapSource instanceof xc.a_2) ? new xc.a_2<>(mapSource) : mapSource;
      zc.a_2 commentRepo = new SwitchingProvider<>(appComponent, this, 21);
      this.commentRepoProvider = !(commentRepo instanceof xc.a_2) ? new xc.a_2<>(commentRepo) : commentRepo;
      zc.a_2 reportRepo = new SwitchingProvider<>(appComponent, this, 22);
      this.reportRepoProvider = !(reportRepo instanceof xc.a_2) ? new xc.a_2<>(reportRepo) : reportRepo;
      zc.a_2 userRepo = new SwitchingProvider<>(appComponent, this, 23);
      this.userRepoProvider = !(userRepo instanceof xc.a_2) ? new xc.a_2<>(userRepo) : userRepo;
      zc.a_2 followRepo = new SwitchingProvider<>(appComponent, this, 24);
      this.followRepoProvider = !(followRepo instanceof xc.a_2) ? new xc.a_2<>(followRepo) : followRepo;
      zc.a_2 notificationRepo = new SwitchingProvider<>(appComponent, this, 25);
      this.notificationRepoProvider = !(notificationRepo instanceof xc.a_2) ? new xc.a_2<>(notificationRepo) : notificationRepo;
      zc.a_2 tokenRepo = new SwitchingProvider<>(appComponent, this, 26);
      this.tokenRepoProvider = !(tokenRepo instanceof xc.a_2) ? new xc.a_2<>(tokenRepo) : tokenRepo;
      zc.a_2 settingsSource = new SwitchingProvider<>(appComponent, this, 27);
      this.settingsSourceProvider = !(settingsSource instanceof xc.a_2) ? new xc.a_2<>(settingsSource) : settingsSource;
      zc.a_2 settingsRepo = new SwitchingProvider<>(appComponent, this, 28);
      this.settingsRepoProvider = !(settingsRepo instanceof xc.a_2) ? new xc.a_2<>(settingsRepo) : settingsRepo;
      zc.a_2 exportSource = new SwitchingProvider<>(appComponent, this, 29);
      this.exportSourceProvider = !(exportSource instanceof xc.a_2) ? new xc.a_2<>(exportSource) : exportSource;
    }

    /**
     * Builds activity components on this retained component; each ActivityCImpl it produces reads
     * retained providers from here and app providers from appComponent.
     */
    @Override
    public tc.a_2 a() {
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    /**
     * The provider is raw, so the result of case 0, a RetainedLifecycleImpl, is cast here; if case
     * 0 returned another type, the failure would show up as a ClassCastException at this cast.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }

    /**
     * Reads appComponent from activityRetainedCImpl on each get(), so a case sees the app
     * component this retained component was built with.
     */
    public static final class SwitchingProvider<T> implements zc.a_2<T> {
      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        AppComponent appComponent = activityRetainedCImpl.appComponent;
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.c_2.d_2
          return (T) new RetainedLifecycleImpl();

          case 1: // app.snaps.tasks.SaveSnapAction
          return (T) new SaveSnapAction(appComponent.snapRepositoryLazy.get());

          case 2: // image.SaveBitmapRotatedAction
          // Worked trace: id 2 takes the application Context and the result of
          // sessionIdGeneratorProvider, which runs id 3 and yields a SaveBitmapAsFileUseCase built
          // with no arguments.
          return (T) new SaveBitmapRotatedAction(vc.b_2.a(appComponent.applicationModule), activityRetainedCImpl.sessionIdGeneratorProvider.get());

          case 3: // image.SaveBitmapAsFileUseCase
          return (T) new SaveBitmapAsFileUseCase();

          case 4: // app.comment.CommentActionUseCase
          // Ids 4 to 7 all read the app-level userRepositoryLazy, so the four comment use cases
          // reach CommentRepositoryImpl (app id 6), and through it the blacklist repository, by
          // one provider.
          return (T) new CommentActionUseCase(appComponent.userRepositoryLazy.get());

          case 5: // app.comment.CommentDeleteUseCase
          return (T) new CommentDeleteUseCase(appComponent.userRepositoryLazy.get());

          case 6: // app.comment.CommentLoadUseCase
          return (T) new CommentLoadUseCase(appComponent.userRepositoryLazy.get());

          case 7: // app.comment.CommentFetchUseCase
          return (T) new CommentFetchUseCase(appComponent.userRepositoryLazy.get());

          case 8: // app.snaps.tasks.RefreshSnapAction
          // RefreshSnapAction pairs the snap repository with the SnapMerger from app id 8; cases
          // 13, 15, 21 and 22 use the same pair.
          return (T) new RefreshSnapAction(appComponent.snapRepositoryLazy.get(), appComponent.mapDataSource.get());

          case 9: // app.profile.usecase.CurrentProfileFetcher
          return (T) new CurrentProfileFetcher(appComponent.appRepositoryLazy.get());

          case 10: // app.profile.usecase.ProfileImageLoader
          // Worked trace for profileSourceProvider.get(): id 10 needs sessionSwitcherProvider (id
          // 11, SaveBitmapToPictures), which needs sessionIdGeneratorProvider (id 3,
          // SaveBitmapAsFileUseCase); id 3 therefore feeds both id 2 and id 11.
          return (T) new ProfileImageLoader(vc.b_2.a(appComponent.applicationModule), activityRetainedCImpl.sessionSwitcherProvider.get());

          case 11: // image.SaveBitmapToPictures
          return (T) new SaveBitmapToPictures(vc.b_2.a(appComponent.applicationModule), activityRetainedCImpl.sessionIdGeneratorProvider.get());

          case 12: // app.snaps.tasks.LoadLocalSnapsAction
          return (T) new LoadLocalSnapsAction(appComponent.snapRepositoryLazy.get());

          case 13: // app.snaps.tasks.MergeBoundsAction
          return (T) new MergeBoundsAction(appComponent.snapRepositoryLazy.get(), appComponent.mapDataSource.get());

          case 14: // app.profile.usecase.CurrentProfileLoader
          return (T) new CurrentProfileLoader(appComponent.appRepositoryLazy.get());

          case 15: // app.snaps.tasks.MergeAllAction
          return (T) new MergeAllAction(appComponent.snapRepositoryLazy.get(), appComponent.mapDataSource.get());

          case 16: // app.snaps.tasks.DeleteSnapAction
          return (T) new DeleteSnapAction(appComponent.snapRepositoryLazy.get());

          case 17: // app.profile.usecase.ProfileByIdLoader
          return (T) new ProfileByIdLoader(appComponent.appRepositoryLazy.get());

          case 18: // app.command2.PhotoActionHandler
          // Ids 18, 19 and 20 each call createApi(), so each handler gets its own ApiClient and
          // w_2 when its case runs; ids 27 to 29 do the same.
          return (T) new PhotoActionHandler(appComponent.createApi());

          case 19: // app.command2.ItemActionHandler
          return (T) new ItemActionHandler(appComponent.createApi());

          case 20: // app.command2.TextActionHandler
          return (T) new TextActionHandler(appComponent.createApi());

          case 21: // app.snaps.tasks.LoadSnapsBeforeAction
          return (T) new LoadSnapsBeforeAction(appComponent.snapRepositoryLazy.get(), appComponent.mapDataSource.get());

          case 22: // app.snaps.tasks.LoadProfileSnapsAction
          return (T) new LoadProfileSnapsAction(appComponent.snapRepositoryLazy.get(), appComponent.mapDataSource.get());

          case 23: // app.snaps.tasks.LoadCachedSnapsAction
          return (T) new LoadCachedSnapsAction(appComponent.snapRepositoryLazy.get());

          case 24: // app.snaps.tasks.LoadSnapsByIdsAction
          return (T) new LoadSnapsByIdsAction(appComponent.snapRepositoryLazy.get());

          case 25: // app.snaps.list.BeltaRioLoadAction
          return (T) new BeltaRioLoadAction(appComponent.snapRepositoryLazy.get());

          case 26: // app.snaps.list.BeltaRioRefreshAction
          return (T) new BeltaRioRefreshAction(appComponent.snapRepositoryLazy.get());

          case 27: // app.command.SendCommandHandler
          return (T) new SendCommandHandler(appComponent.createApi());

          case 28: // app.command.ReceiveCommandHandler
          return (T) new ReceiveCommandHandler(appComponent.createApi());

          case 29: // backend.state.BackendStateLoader
          return (T) new BackendStateLoader(appComponent.createApi());

          // Reached for an id outside 0 to 29; a new retained binding needs both a case here and a
          // constructor line with the matching id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-view-model component built by ViewModelCBuilder with one SavedStateHandle. Its 28
   * providers are plain SwitchingProviders with no xc.a_2 wrapper, so each get() constructs a new
   * view model; shared pieces come from activityRetainedCImpl and appComponent.
   */
  public static final class ViewModelCImpl extends ViewModelC {
    public final ViewModelCImpl viewModelCImpl = this;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final SavedStateHandle savedStateHandle;

    public zc.a_2<AddChooseViewModel> addChooseViewModelProvider;

    public zc.a_2<AddPhotoDetailsViewModel> addPhotoDetailsViewModelProvider;

    public zc.a_2<AppUpdateViewModel> appUpdateViewModelProvider;

    public zc.a_2<BlockedContentViewModel> blockedContentViewModelProvider;

    public zc.a_2<CameraViewModel> cameraViewModelProvider;

    public zc.a_2<CommentsViewModel> commentsViewModelProvider;

    public zc.a_2<ConsentViewModel> consentViewModelProvider;

    public zc.a_2<LanreNoViewModel> lanreNoViewModelProvider;

    public zc.a_2<GuestViewModel> guestViewModelProvider;

    public zc.a_2<HomeViewModel> homeViewModelProvider;

    public zc.a_2<LoginViewModel> loginViewModelProvider;

    public zc.a_2<MainViewModel> mainViewModelProvider;

    public zc.a_2<MaintenanceViewModel> maintenanceViewModelProvider;

    public zc.a_2<MapViewModel> mapViewModelProvider;

    public zc.a_2<MyProfileViewModel> myProfileViewModelProvider;

    public zc.a_2<MyBeltaRioViewModel> myBeltaRioViewModelProvider;

    public zc.a_2<PersonalDataViewModel> personalDataViewModelProvider;

    public zc.a_2<ProfileEditViewModel> profileEditViewModelProvider;

    public zc.a_2<ProfilePhotoPickViewModel> profilePhotoPickViewModelProvider;

    public zc.a_2<ProfileViewModel> profileViewModelProvider;

    public zc.a_2<ReportCommentViewModel> reportCommentViewModelProvider;

    public zc.a_2<ReportSnapViewModel> reportSnapViewModelProvider;

    public zc.a_2<ReportUserViewModel> reportUserViewModelProvider;

    public zc.a_2<SettingsViewModel> settingsViewModelProvider;

    public zc.a_2<BeltaRioViewModel> beltaRioViewModelProvider;

    public zc.a_2<SplashViewModel> splashViewModelProvider;

    public zc.a_2<UnverifiedViewModel> unverifiedViewModelProvider;

    public zc.a_2<WebViewModel> webViewModelProvider;

    /**
     * Ids 0 to 27 are assigned in the same order as the map keys in a() and the name list in
     * ActivityCImpl.a(), which keeps the three lists easy to compare when adding a view model.
     */
    public ViewModelCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      this.addChooseViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 0);
      this.addPhotoDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 1);
      this.appUpdateViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 2);
      this.blockedContentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 3);
      this.cameraViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 4);
      this.commentsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 5);
      this.consentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 6);
      this.lanreNoViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 7);
      this.guestViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 8);
      this.homeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 9);
      this.loginViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 10);
      this.mainViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 11);
      this.maintenanceViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 12);
      this.mapViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 13);
      this.myProfileViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 14);
      this.myBeltaRioViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 15);
      this.personalDataViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 16);
      this.profileEditViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 17);
      this.profilePhotoPickViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 18);
      this.profileViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 19);
      this.reportCommentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 20);
      this.reportSnapViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 21);
      this.reportUserViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 22);
      this.settingsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 23);
      this.beltaRioViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 24);
      this.splashViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 25);
      this.unverifiedViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 26);
      this.webViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 27);
    }

    /**
     * Maps each view model's fully qualified class name to its provider. The keys must match the
     * names listed in ActivityCImpl.a(); a name present in one list and absent from the other
     * breaks that pairing for that view model.
     */
    @Override
    public Map<String, Provider<ViewModel>> a() {
      // Entries go into the Map held in mapBuilder.w; a repeated key would replace the earlier
      // provider instead of failing.
      p0.d_2 mapBuilder = new p0.d_2(28);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.add.choose.AddChooseViewModel", addChooseViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel", addPhotoDetailsViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.update.AppUpdateViewModel", appUpdateViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.report.blocked.BlockedContentViewModel", blockedContentViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.add.camera.CameraViewModel", cameraViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.comment.CommentsViewModel", commentsViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.terms.consent.ConsentViewModel", consentViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.edit.LanreNoViewModel", lanreNoViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.guest.GuestViewModel", guestViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.home.HomeViewModel", homeViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.login.LoginViewModel", loginViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.main.MainViewModel", mainViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.maintenance.MaintenanceViewModel", maintenanceViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.map.MapViewModel", mapViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.profile.my.MyProfileViewModel", myProfileViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel", myBeltaRioViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.terms.personaldata.PersonalDataViewModel", personalDataViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.profile.edit.ProfileEditViewModel", profileEditViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel", profilePhotoPickViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.profile.view.ProfileViewModel", profileViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.report.comment.ReportCommentViewModel", reportCommentViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.report.snap.ReportSnapViewModel", reportSnapViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.report.user.ReportUserViewModel", reportUserViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.settings.SettingsViewModel", settingsViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.list.snap.BeltaRioViewModel", beltaRioViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.splash.SplashViewModel", splashViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.unverified.UnverifiedViewModel", unverifiedViewModelProvider);
      ((Map) mapBuilder.w).put("pl.rentarex.elnolia.terms.web.WebViewModel", webViewModelProvider);
      // With 28 entries the non-empty branch runs and returns an unmodifiable view, so callers
      // cannot add or remove entries.
      return ((Map) mapBuilder.w).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) mapBuilder.w);
    }

    /**
     * Each call asks Google Play services for a FusedLocationProviderClient on the application
     * context and wraps it in a new LocationRepository; AddPhotoDetailsViewModel and MapViewModel
     * call it once per construction.
     */
    public final LocationRepository createStorage() {
      Context context = vc.b_2.a(appComponent.applicationModule);
      com.google.android.gms.location.FusedLocationProviderClient locationClient =
          com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
      return new LocationRepository(locationClient);
    }

    /**
     * Returns a new RecaptchaTokenHandler on the application context at each call; a view model
     * whose case calls this more than once receives separate instances.
     */
    public final RecaptchaTokenHandler createNetworkMonitor() {
      return new RecaptchaTokenHandler(vc.b_2.a(appComponent.applicationModule));
    }

    /**
     * Builds a ReportValidator around its own new RecaptchaTokenHandler, separate from any other
     * one the caller creates.
     */
    public final ReportValidator createReportRepository() {
      return new ReportValidator(createNetworkMonitor());
    }

    /**
     * Switches over ids 0 to 27, reading appComponent and activityRetainedCImpl from
     * viewModelCImpl so each view model is wired to the scopes of the component that created it.
     */
    public static final class SwitchingProvider<T> implements zc.a_2<T> {
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        AppComponent appComponent = viewModelCImpl.appComponent;
        ActivityRetainedCImpl activityRetainedCImpl = viewModelCImpl.activityRetainedCImpl;
        switch (id) {
          case 0: // pl.rentarex.elnolia.add.choose.AddChooseViewModel
          // AddChooseViewModel gets the SavedStateHandle, the application Context and a new
          // RecaptchaTokenHandler.
          return (T) new AddChooseViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor());

          case 1: // pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel
          // Worked trace: after the handle, a new RecaptchaTokenHandler and a new location
          // repository come retained id 1 (SaveSnapAction), id 2 (SaveBitmapRotatedAction, itself
          // built from id 3) and id 3, then the profile repository from app id 0.
          return (T) new AddPhotoDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.createNetworkMonitor(), viewModelCImpl.createStorage(), activityRetainedCImpl.sessionManagerProvider.get(), activityRetainedCImpl.sessionRepositoryProvider.get(), activityRetainedCImpl.sessionIdGeneratorProvider.get(), appComponent.appRepositoryLazy.get());

          case 2: // pl.rentarex.elnolia.update.AppUpdateViewModel
          return (T) new AppUpdateViewModel();

          case 3: // pl.rentarex.elnolia.report.blocked.BlockedContentViewModel
          return (T) new BlockedContentViewModel(appComponent.cacheStoreLazy.get());

          case 4: // pl.rentarex.elnolia.add.camera.CameraViewModel
          return (T) new CameraViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule));

          case 5: // pl.rentarex.elnolia.comment.CommentsViewModel
          // Calls createNetworkMonitor() twice, so the view model and its CommentValidator hold
          // two distinct RecaptchaTokenHandler objects; the retained comment use cases (ids 4 to
          // 7) and SaveSnapAction (id 1) follow.
          return (T) new CommentsViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), appComponent.appRepositoryLazy.get(), new CommentValidator(viewModelCImpl.createNetworkMonitor()), activityRetainedCImpl.cameraSourceProvider.get(), activityRetainedCImpl.galleryReaderProvider.get(), activityRetainedCImpl.imageCacheProvider.get(), activityRetainedCImpl.uploadQueueProvider.get(), activityRetainedCImpl.sessionManagerProvider.get());

          case 6: // pl.rentarex.elnolia.terms.consent.ConsentViewModel
          // ConsentViewModel reads ConsentPreferences (app id 7), which is backed by the shared
          // "ElnoLiaPref" preferences.
          return (T) new ConsentViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.createNetworkMonitor(), appComponent.settingsStore.get());

          case 7: // pl.rentarex.elnolia.edit.LanreNoViewModel
          return (T) new LanreNoViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), activityRetainedCImpl.snapSaverProvider.get());

          case 8: // pl.rentarex.elnolia.guest.GuestViewModel
          return (T) new GuestViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule));

          case 9: // pl.rentarex.elnolia.home.HomeViewModel
          return (T) new HomeViewModel(viewModelCImpl.savedStateHandle);

          case 10: // pl.rentarex.elnolia.login.LoginViewModel
          // Login pulls from both scopes: retained ids 9 and 10 (CurrentProfileFetcher,
          // ProfileImageLoader) and app ids 9 and 10 (ProfileSaver, MessagingEnabledAction);
          // resolving retained id 10 also runs retained ids 11 and 3.
          return (T) new LoginViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), activityRetainedCImpl.userCacheProvider.get(), appComponent.notificationSource.get(), activityRetainedCImpl.profileSourceProvider.get(), appComponent.remoteSnapSource.get());

          case 11: // pl.rentarex.elnolia.main.MainViewModel
          // MainViewModel reads ProfileTokenSyncWorker through app id 12, the same provider
          // MessagingService reads.
          return (T) new MainViewModel(viewModelCImpl.savedStateHandle, appComponent.appRepositoryLazy.get(), appComponent.snapRemoteRepository.get());

          case 12: // pl.rentarex.elnolia.maintenance.MaintenanceViewModel
          return (T) new MaintenanceViewModel();

          case 13: // pl.rentarex.elnolia.map.MapViewModel
          // MapViewModel combines a new location repository with retained ids 12 and 13
          // (LoadLocalSnapsAction, MergeBoundsAction) and the app-level ProfileScopedSettings.
          return (T) new MapViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.createNetworkMonitor(), viewModelCImpl.createStorage(), activityRetainedCImpl.remoteCommentSourceProvider.get(), activityRetainedCImpl.remoteReportSourceProvider.get(), appComponent.preferencesStore.get());

          case 14: // pl.rentarex.elnolia.profile.my.MyProfileViewModel
          return (T) new MyProfileViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), activityRetainedCImpl.profileCacheProvider.get());

          case 15: // pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel
          // Arguments after the handler: app id 13, retained ids 15, 8 and 16, then
          // ProfileScopedSettings; retained id 8 is RefreshSnapAction, which LanreNoViewModel also
          // takes.
          return (T) new MyBeltaRioViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), appComponent.commentSource.get(), activityRetainedCImpl.remoteSnapStoreProvider.get(), activityRetainedCImpl.snapSaverProvider.get(), activityRetainedCImpl.remoteSnapSourceProvider.get(), appComponent.preferencesStore.get());

          case 16: // pl.rentarex.elnolia.terms.personaldata.PersonalDataViewModel
          return (T) new PersonalDataViewModel();

          case 17: // pl.rentarex.elnolia.profile.edit.ProfileEditViewModel
          return (T) new ProfileEditViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), activityRetainedCImpl.followSourceProvider.get(), appComponent.notificationSource.get());

          case 18: // pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel
          return (T) new ProfilePhotoPickViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), activityRetainedCImpl.sessionSwitcherProvider.get(), appComponent.notificationSource.get());

          case 19: // pl.rentarex.elnolia.profile.view.ProfileViewModel
          return (T) new ProfileViewModel(viewModelCImpl.savedStateHandle);

          case 20: // pl.rentarex.elnolia.report.comment.ReportCommentViewModel
          // Worked trace: createNetworkMonitor() runs three times here, once for the view model,
          // once for ReportInput and once inside createReportRepository() for ReportValidator,
          // giving three RecaptchaTokenHandler objects. Cases 21 and 22 repeat the pattern with
          // ReportDraft and ReportState.
          return (T) new ReportCommentViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), activityRetainedCImpl.locationSourceProvider.get(), new ReportInput(viewModelCImpl.createNetworkMonitor(), viewModelCImpl.createReportRepository()), appComponent.cacheStoreLazy.get());

          case 21: // pl.rentarex.elnolia.report.snap.ReportSnapViewModel
          return (T) new ReportSnapViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), activityRetainedCImpl.geoSourceProvider.get(), new ReportDraft(viewModelCImpl.createNetworkMonitor(), viewModelCImpl.createReportRepository()), appComponent.cacheStoreLazy.get());

          case 22: // pl.rentarex.elnolia.report.user.ReportUserViewModel
          return (T) new ReportUserViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), activityRetainedCImpl.mapSourceProvider.get(), new ReportState(viewModelCImpl.createNetworkMonitor(), viewModelCImpl.createReportRepository()), appComponent.cacheStoreLazy.get());

          case 23: // pl.rentarex.elnolia.settings.SettingsViewModel
          return (T) new SettingsViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), appComponent.preferencesStore.get(), appComponent.commentSource.get());

          case 24: // pl.rentarex.elnolia.list.snap.BeltaRioViewModel
          // The largest view model, with 17 arguments, drawing on app ids 13, 0, 14, 15 and 5 and
          // on retained ids 21 to 28 plus 16.
          return (T) new BeltaRioViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), viewModelCImpl.createNetworkMonitor(), appComponent.commentSource.get(), activityRetainedCImpl.commentRepoProvider.get(), activityRetainedCImpl.reportRepoProvider.get(), activityRetainedCImpl.userRepoProvider.get(), activityRetainedCImpl.followRepoProvider.get(), activityRetainedCImpl.notificationRepoProvider.get(), activityRetainedCImpl.tokenRepoProvider.get(), activityRetainedCImpl.remoteSnapSourceProvider.get(), activityRetainedCImpl.settingsSourceProvider.get(), activityRetainedCImpl.settingsRepoProvider.get(), appComponent.appRepositoryLazy.get(), appComponent.reportRepository.get(), appComponent.blockRepository.get(), appComponent.cacheStoreLazy.get());

          case 25: // pl.rentarex.elnolia.splash.SplashViewModel
          // SplashViewModel uses retained ids 14 and 29 (CurrentProfileLoader, BackendStateLoader)
          // and ConsentPreferences; it is the only view model here that takes BackendStateLoader.
          return (T) new SplashViewModel(viewModelCImpl.savedStateHandle, vc.b_2.a(appComponent.applicationModule), activityRetainedCImpl.profileCacheProvider.get(), activityRetainedCImpl.exportSourceProvider.get(), appComponent.settingsStore.get());

          case 26: // pl.rentarex.elnolia.unverified.UnverifiedViewModel
          return (T) new UnverifiedViewModel(viewModelCImpl.createNetworkMonitor());

          case 27: // pl.rentarex.elnolia.terms.web.WebViewModel
          return (T) new WebViewModel(viewModelCImpl.savedStateHandle);

          // Reached for an id outside 0 to 27; a new view model needs a case here, a provider
          // field, a map entry in a() and a name in ActivityCImpl.a().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component; it holds one provider of its own, the Navigator wrapped in xc.a_2,
   * and otherwise forwards to the retained and app components.
   */
  public static final class ActivityCImpl extends ActivityC {
    public final ActivityCImpl activityCImpl = this;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * ActivityCBuilder.build() passes null here.
     */
    public final lr activityModule;

    /**
     * Read by each inject method in this class and by FragmentCImpl, so an activity and its
     * fragments take their Navigator from the same provider.
     */
    public zc.a_2<Navigator> fragmentFactoryProvider;

    public ActivityCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        lr activityModule, Activity activity) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModule;
      zc.a_2 navigatorProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 0);
      Object uninitialized = xc.a_2.c;
      this.fragmentFactoryProvider = !(navigatorProvider instanceof xc.a_2) ? new xc.a_2<>(navigatorProvider) : navigatorProvider;
    }

    /**
     * Builds the view model factory from the Application obtained from applicationModule, the set
     * of view model class names and a new ViewModelCBuilder bound to this activity's retained
     * component.
     */
    @Override
    public InternalFactoryFactory a() {
      Application application = s7.a_2.c(appComponent.applicationModule.a);
      // Throws NullPointerException with this message if s7.a_2.c returns null, before any name is
      // collected.
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // Capacity 28 matches the number of names added below.
      ArrayList viewModelKeys = new ArrayList<>(28);
      viewModelKeys.add("pl.rentarex.elnolia.add.choose.AddChooseViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.update.AppUpdateViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.report.blocked.BlockedContentViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.add.camera.CameraViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.comment.CommentsViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.terms.consent.ConsentViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.edit.LanreNoViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.guest.GuestViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.home.HomeViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.login.LoginViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.main.MainViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.maintenance.MaintenanceViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.map.MapViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.profile.my.MyProfileViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.terms.personaldata.PersonalDataViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.profile.edit.ProfileEditViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.profile.view.ProfileViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.report.comment.ReportCommentViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.report.snap.ReportSnapViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.report.user.ReportUserViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.settings.SettingsViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.list.snap.BeltaRioViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.splash.SplashViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.unverified.UnverifiedViewModel");
      viewModelKeys.add("pl.rentarex.elnolia.terms.web.WebViewModel");
      // With 28 names the third branch runs; the first two cover zero and one name, and duplicate
      // names would collapse into one entry in the HashSet.
      Set keySet = viewModelKeys.isEmpty() ? Collections.emptySet()
          : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
          : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
      // A new builder per call, so each factory creates view model components under the same
      // ActivityRetainedCImpl and shares its retained providers.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl);
      return new InternalFactoryFactory(application, keySet, viewModelCBuilder);
    }

    @Override
    public void injectReportCommentActivity(ReportCommentActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
    }

    @Override
    public void injectMaintenanceActivity(MaintenanceActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
    }

    @Override
    public void injectBlockedContentActivity(BlockedContentActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
    }

    @Override
    public void injectPersonalDataActivity(PersonalDataActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
    }

    @Override
    public void injectCommentsActivity(CommentsActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
      // CommentsActivity also receives the profile repository from app id 0.
      activity.profileRepository = appComponent.appRepositoryLazy.get();
      // The ads loader is created here but not stored on the activity.
      appComponent.authStore.get();
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
      // MainActivity's adsHelper comes from the app-level AdsLoader provider, id 1.
      activity.adsHelper = appComponent.authStore.get();
    }

    @Override
    public void injectConsentActivity(ConsentActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
    }

    @Override
    public void injectReportSnapActivity(ReportSnapActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
    }

    @Override
    public void injectReportUserActivity(ReportUserActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
    }

    @Override
    public void injectAppUpdateActivity(AppUpdateActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
      // The AppUpdateManager is made by Google Play's AppUpdateManagerFactory from the application
      // context, not from the activity passed in.
      Context context = vc.b_2.a(appComponent.applicationModule);
      // The shared app update component is created once, on first use, from the application
      // context.
      com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager =
          com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
      activity.appUpdateManager = appUpdateManager;
    }

    @Override
    public void injectCameraActivity(CameraActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
    }

    @Override
    public void injectWebActivity(WebActivity activity) {
      activity.fragmentFactory = fragmentFactoryProvider.get();
    }

    /**
     * Builds fragment components that keep this ActivityCImpl, so fragments read the same
     * fragmentFactoryProvider as their activity.
     */
    @Override
    public tc.c_2 o() {
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
    }

    /**
     * get() returns a new Navigator on each call, whatever id was passed in.
     */
    public static final class SwitchingProvider<T> implements zc.a_2<T> {
      public SwitchingProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) new Navigator();
      }
    }
  }

  /**
   * Fragment-level component; it reads the Navigator from activityCImpl and the AdsLoader from
   * appComponent, and creates no providers of its own.
   */
  public static final class FragmentCImpl extends FragmentC {
    public final AppComponent appComponent;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.appComponent = appComponent;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectNotificationInfoFragment(NotificationInfoFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
    }

    @Override
    public void injectMyProfileFragment(MyProfileFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
    }

    @Override
    public void injectAddPhotoDetailsFragment(AddPhotoDetailsFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
    }

    @Override
    public void injectBeltaRioFragment(BeltaRioFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
      // BeltaRioFragment, MapFragment and MainActivity all read AdsLoader from the same app-level
      // authStore provider.
      fragment.adsHelper = appComponent.authStore.get();
    }

    @Override
    public void injectMyBeltaRioFragment(MyBeltaRioFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
    }

    @Override
    public void injectLanreNoFragment(LanreNoFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
    }

    @Override
    public void injectProfilePhotoPickFragment(ProfilePhotoPickFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
    }

    @Override
    public void injectMapFragment(MapFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
      fragment.adsHelper = appComponent.authStore.get();
    }

    @Override
    public void injectAddChooseFragment(AddChooseFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
    }

    @Override
    public void injectGuestFragment(GuestFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
      fragment.fragmentFactory = activityCImpl.fragmentFactoryProvider.get();
    }

    /**
     * Delegates to the activity's factory, so a fragment's view models come from the same name set
     * and retained component as its activity's.
     */
    @Override
    public InternalFactoryFactory a() {
      return activityCImpl.a();
    }
  }

  /**
   * Collects the Service for ServiceCImpl; build() passes the stored service as is, null if
   * service() was not called first.
   */
  public static final class ServiceCBuilder implements tc.d_2 {
    public Service service;

    public final AppComponent appComponent;

    public ServiceCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here, at the builder call.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public ServiceC build() {
      return new ServiceCImpl(appComponent, service);
    }
  }

  /**
   * Collects the SavedStateHandle for one ViewModelCImpl; build() passes the stored handle as is,
   * so a build() without savedStateHandle(...) first hands null to each view model constructor
   * that takes it.
   */
  public static final class ViewModelCBuilder implements tc.e_2 {
    public SavedStateHandle savedStateHandle;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    /**
     * The lifecycle argument is accepted for the builder interface and not kept; the call just
     * returns this for chaining.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public ViewModelC build() {
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builds a FragmentCImpl for one fragment under a fixed activity and retained component.
   */
  public static final class FragmentCBuilder implements tc.c_2 {
    public Fragment fragment;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public FragmentC build() {
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds an ActivityCImpl for one activity under the retained component that created this
   * builder in ActivityRetainedCImpl.a().
   */
  public static final class ActivityCBuilder implements tc.a_2 {
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      // Passes null for activityModule and the stored activity, which is null if activity() was
      // not called first.
      return new ActivityCImpl(appComponent, activityRetainedCImpl, null, activity);
    }
  }

  /**
   * Root builder returned by AppComponent.c(); it ignores the SavedStateHandleHolder and builds
   * retained components.
   */
  public static final class ViewCBuilder implements tc.b_2 {
    public final AppComponent appComponent;

    public ViewCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ViewCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      return this;
    }

    /**
     * Each call creates a separate ActivityRetainedCImpl with its own 30 providers, so objects
     * resolved in one retained component are not reached through another.
     */
    @Override
    public ActivityRetainedC build() {
      return new ActivityRetainedCImpl(appComponent);
    }
  }
}
