/*
 * Groups unrelated static helpers with an ObjectCreator role: ConstructorFactory uses a
 * CredentialUtils for SortedMap types, and each create call returns a new TreeMap. The static side
 * wraps Kotlin coroutine continuations, maps provider-specific credential objects to
 * AuthCredential, fills a spinner from a list and converts a Location to a LatLng. Two parallel
 * tables pair reserved key names with short forms. The log sink returns the credentials of
 * FirebaseHolder, and release expects a Disposable and disposes it.
 */
package app.factory;

import ads.rtb.Disposable;
import ads.rtb.Mutex;
import ads.rtb.Releasable;

import android.content.Context;
import android.location.Location;

import androidx.appcompat.widget.AppCompatSpinner;

import app.auth.AuthCredential;
import app.config.FirebaseHolder;
import ed.c_2;
import ed.b_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.credentials.Credential;
import app.credentials.FacebookCredential;
import app.credentials.GithubCredential;
import app.credentials.GoogleCredential;
import app.credentials.OAuthCredential;
import app.credentials.PlayGamesCredential;
import app.credentials.TwitterCredential;
import app.logging.LogLevel;
import app.logging.LogSink;
import app.logging.Logs;
import app.visibility.VisibilityAdapter;

import com.google.android.gms.maps.model.LatLng;

import functions.Function2;

import java.util.List;
import java.util.TreeMap;

public class CredentialUtils implements ObjectCreator, LogSink, Releasable
{
  public static final CredentialUtils SHARED_INSTANCE = new CredentialUtils();

  /**
   * Both tables have 15 entries; ga_session_number and session_number share _sno, and
   * ga_session_id and session_id share _sid, so going from a short form back to a key is not
   * one-to-one.
   */
  public static final String[] RESERVED_KEYS = {"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};

  /**
   * Short forms of {@link #RESERVED_KEYS}, index for index.
   */
  public static final String[] RESERVED_KEY_ABBREVIATIONS = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};

  public static final byte[] START_CODE = {0, 0, 0, 1};

  public static final float[] PIXEL_ASPECT_RATIOS = {1.0F, 1.0F, 1.0909091F, 0.90909094F, 1.4545455F, 1.2121212F, 2.1818182F, 1.8181819F, 2.909091F, 2.4242425F, 1.6363636F, 1.3636364F, 1.939394F, 1.6161616F, 1.3333334F, 1.5F, 2.0F};

  public static final CredentialUtils INSTANCE = new CredentialUtils();

  public static final Mutex LOCK = new Mutex();

  public CredentialUtils() {}

  public CredentialUtils(ConstructorFactory constructorFactory) {}

  /**
   * Returns the cached intercepted continuation, creating and caching it on first use.
   */
  public static final Continuation intercepted(Continuation continuation)
  {
    // Anything other than a ContinuationImpl, null included, is returned unchanged.
    ContinuationImpl impl;
    if(continuation instanceof ContinuationImpl)
    {
      impl = (ContinuationImpl) continuation;
    }
    else
    {
      impl = null;
    }

    if(impl != null)
    {
      // A non-null intercepted() result is returned as is; only when it is null is the context's
      // ContinuationInterceptor asked, and without an interceptor the continuation itself is
      // returned. Nothing is stored by this method.
      continuation = impl.intercepted();
      if(continuation == null)
      {
        CoroutineContext context = impl.getContext();
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        if(interceptor == null)
        {
          continuation = impl;
        }
        else
        {
          continuation = interceptor.interceptContinuation(impl);
        }
      }
    }

    return continuation;
  }

  /**
   * Picks a provider by the runtime class of credential, tested in the order below, so a class
   * matching two branches takes the first; a null credential fails at getClass with
   * NullPointerException, and an unmatched type throws IllegalArgumentException. Branches fill
   * different slots of the eight AuthCredential arguments: idpConfig goes sixth wherever a new one
   * is built, Google adds idToken first, Twitter adds its secret fourth, and Play Games passes
   * only serverAuthCode, fifth.
   */
  public static AuthCredential toAuthCredential(Credential credential, String idpConfig)
  {
    if(GoogleCredential.class.isAssignableFrom(credential.getClass()))
    {
      GoogleCredential googleCredential = (GoogleCredential) credential;
      return new AuthCredential(googleCredential.idToken,
                                googleCredential.accessToken,
                                "google.com",
                                null,
                                null,
                                idpConfig,
                                null,
                                null);
    }
    else if(FacebookCredential.class.isAssignableFrom(credential.getClass()))
    {
      FacebookCredential facebookCredential = (FacebookCredential) credential;
      return new AuthCredential(null,
                                facebookCredential.accessToken,
                                "facebook.com",
                                null,
                                null,
                                idpConfig,
                                null,
                                null);
    }
    else if(TwitterCredential.class.isAssignableFrom(credential.getClass()))
    {
      TwitterCredential twitterCredential = (TwitterCredential) credential;
      return new AuthCredential(null,
                                twitterCredential.accessToken,
                                "twitter.com",
                                twitterCredential.secret,
                                null,
                                idpConfig,
                                null,
                                null);
    }
    else if(GithubCredential.class.isAssignableFrom(credential.getClass()))
    {
      GithubCredential githubCredential = (GithubCredential) credential;
      return new AuthCredential(null,
                                githubCredential.accessToken,
                                "github.com",
                                null,
                                null,
                                idpConfig,
                                null,
                                null);
    }
    else if(PlayGamesCredential.class.isAssignableFrom(credential.getClass()))
    {
      PlayGamesCredential playGamesCredential = (PlayGamesCredential) credential;
      return new AuthCredential(null,
                                null,
                                "playgames.google.com",
                                null,
                                playGamesCredential.serverAuthCode,
                                idpConfig,
                                null,
                                null);
    }
    else if(OAuthCredential.class.isAssignableFrom(credential.getClass()))
    {
      OAuthCredential oAuthCredential = (OAuthCredential) credential;
      // A prebuilt AuthCredential on the OAuth credential wins and is returned untouched, so
      // idpConfig is not applied to it; only without one are idToken, accessToken, providerId,
      // secret, rawNonce and pendingToken copied into a new one.
      AuthCredential authCredential = oAuthCredential.authCredential;
      if(authCredential == null)
      {
        authCredential = new AuthCredential(oAuthCredential.idToken,
                                            oAuthCredential.accessToken,
                                            oAuthCredential.providerId,
                                            oAuthCredential.secret,
                                            null,
                                            idpConfig,
                                            oAuthCredential.rawNonce,
                                            oAuthCredential.pendingToken);
      }

      return authCredential;
    }

    throw new IllegalArgumentException("Unsupported credential type.");
  }

  /**
   * Returns the credentials object of the current FirebaseHolder value.
   */
  @Override
  public Object getSink()
  {
    LogLevel level = Logs.DEFAULT_LEVEL;
    return FirebaseHolder.INSTANCE.get()
                                  .getCredentials();
  }

  /**
   * Builds the first continuation of block without interception. A block that is a
   * BaseContinuationImpl creates its own through create(receiver, completion); any other block is
   * wrapped, in b_2 when completion's context is EmptyCoroutineContext and in c_2, which also
   * receives that context, otherwise.
   */
  public static final Continuation createUnintercepted(Function2 block, Object receiver, Continuation completion)
  {
    Continuation continuation;
    if(block instanceof BaseContinuationImpl)
    {
      continuation = ((BaseContinuationImpl) block).create(receiver, completion);
    }
    else
    {
      CoroutineContext context = completion.getContext();
      continuation = context == EmptyCoroutineContext.INSTANCE
                     ? new b_2(completion, block, receiver)
                     : new c_2(completion, context, block, receiver);
    }

    return continuation;
  }

  /**
   * A null list leaves the spinner's current adapter in place; otherwise a VisibilityAdapter built
   * from the spinner's own context replaces it.
   */
  public static final void setItems(AppCompatSpinner spinner, List list)
  {
    if(list != null)
    {
      Context context = spinner.getContext();
      spinner.setAdapter(new VisibilityAdapter(context, list));
    }
  }

  /**
   * A null location becomes (0.0, 0.0) instead of throwing.
   */
  public static final LatLng toLatLng(Location location)
  {
    return new LatLng(location == null ? 0.0 : location.getLatitude(),
                      location != null ? location.getLongitude() : 0.0);
  }

  /**
   * A TreeMap without a comparator orders keys by natural ordering, so the keys put into it must
   * be mutually Comparable.
   */
  @Override
  public Object create()
  {
    return new TreeMap<>();
  }

  /**
   * The argument must be a Disposable; anything else fails with ClassCastException.
   */
  @Override
  public void release(Object value)
  {
    ((Disposable) value).dispose();
  }
}
