/*
 * Collects unrelated helpers behind a single instance that serves as a stack-trace trimmer,
 * card-view shadow implementation, log sink and component factory, alongside static utilities. The
 * static parts cancel coroutine jobs, set terms-and-privacy text, toggle ad debug logging, decode
 * UTF-8 sequences into chars, wrap platform tracing, and send JavaScript into an ad web view. The
 * card methods all read the same RoundRectDrawable held by the delegate, so setMaxElevation writes
 * the drawable before reading its padding and radius back.
 */
package ads.internal;

import android.content.Context;
import android.os.Trace;
import android.provider.Settings;
import android.widget.TextView;

import androidx.cardview.widget.CardView$a;

import futures.FutureUtils;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import suppliers.FirebaseHolder;
import suppliers.MemoizingSupplier;
import suppliers.SerializableMemoizingSupplier;
import suppliers.Supplier;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

import pl.rentarex.elnolia.R;

import adutil.AdDebugLogUpdater;
import adutil.AdLog;

import logging.LogLevel;
import logging.LogSink;
import logging.Logs;

import kotlinx.coroutines.Job;

import ads.AdFlags;
import ads.AdWebView;
import ads.DebugLogState;
import ads.DeviceInfo;
import ads.rtb.ListenableFuture;
import ads.Utf8Exception;

import authui.FlowParameters;
import authutil.PrivacyDisclosureUtils;

import cardview.CardViewDelegate;
import cardview.CardViewImpl;
import cardview.RoundRectDrawable;
import cardview.ShadowPadding;

import components.ComponentContainer;
import components.ComponentFactory;

import kotlin.coroutines.CoroutineContext;

import crash.StackTraceTrimmer;

public class AdsInternalHelper implements StackTraceTrimmer, CardViewImpl, LogSink, ComponentFactory {
    /**
     * Assigned in the static block; SHARED_INSTANCE is a separate object, so the two references
     * are never the same instance.
     */
    public static final AdsInternalHelper INSTANCE;
    public static final AdsInternalHelper SHARED_INSTANCE = new AdsInternalHelper();
    public static final int ZERO = 0;
    /**
     * One-element attribute array holding only the spinner background color attribute.
     */
    public static final int[] SPINNER_ATTRS = {R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor};

    static {
        AdsInternalHelper adsInternalHelper = new AdsInternalHelper();
        INSTANCE = adsInternalHelper;
    }

    public AdsInternalHelper() {}

    public AdsInternalHelper(int i) {}

    /**
     * Bit 1 of the flags argument selects a null cause and ignores the given exception; with no
     * Job in the context nothing happens.
     */
    public static void cancelJob(CoroutineContext CoroutineScope, CancellationException cancellationException, int i, Object obj) {
        Job job = (Job) CoroutineScope.get(Job.Key);
        if (job != null) {
            job.cancel((i & 1) != 0 ? null : cancellationException);
        }
    }

    /**
     * The combined terms-and-privacy string is passed only when both URLs are present; otherwise
     * -1 is passed as the resource.
     */
    public static void setTosAndPpText(Context context, FlowParameters tuiProviders, TextView textView) {
        boolean hasTermsUrl = tuiProviders.hasTermsUrl();
        boolean hasPrivacyPolicyUrl = tuiProviders.hasPrivacyPolicyUrl();
        PrivacyDisclosureUtils.setupTermsText(
                context,
                tuiProviders,
                -1,
                hasTermsUrl && hasPrivacyPolicyUrl ? R.string.fui_tos_and_pp : -1,
                textView);
    }

    public static void setTosAndPpFooterText(Context context, FlowParameters tuiProviders, TextView textView) {
        boolean hasTermsUrl = tuiProviders.hasTermsUrl();
        boolean hasPrivacyPolicyUrl = tuiProviders.hasPrivacyPolicyUrl();
        PrivacyDisclosureUtils.setupTermsText(
                context,
                tuiProviders,
                -1,
                hasTermsUrl && hasPrivacyPolicyUrl ? R.string.fui_tos_and_pp_footer : -1,
                textView);
    }

    /**
     * Starts an update only when the ad debug flag is on, the device's development settings are
     * on, and debug logging is not already enabled; a failed settings read counts as off.
     */
    public static void updateAdDebugLogging(Context context) {
        Object lock = DebugLogState.LOCK;
        boolean isDebugSettingEnabled = (Boolean) AdFlags.DEBUG_LOGGING.get();
        boolean enabled = false;
        if (isDebugSettingEnabled) {
            try {
                if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
                    enabled = true;
                }
            } catch (Exception exception) {
                AdLog.warn("Fail to determine debug setting.", exception);
            }
        }
        if (!enabled) {
            return;
        }
        boolean loggingEnabled;
        // The enabled state is read under the shared lock, but the update itself runs outside it.
        synchronized (DebugLogState.LOCK) {
            loggingEnabled = DebugLogState.enabled;
        }
        if (!loggingEnabled) {
            ListenableFuture future = new AdDebugLogUpdater(context).update();
            AdLog.info("Updating ad debug logging enablement.");
            // The update is not awaited; failures of the future are only logged.
            FutureUtils.logFailures(future, "AdDebugLogUpdater.updateEnablement");
        }
    }

    /**
     * Anonymous classes have an empty simple name, so the text after the last dot of the full name
     * is used instead, e.g. "a.b.Foo$1" gives "Foo$1"; the identity hash follows in hex.
     */
    public static void appendObjectIdentity(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String displayName;
        Class cls = obj.getClass();
        String simpleName = cls.getSimpleName();
        if (simpleName.length() <= 0) {
            String name = cls.getName();
            int lastIndexOf = name.lastIndexOf('.');
            displayName = lastIndexOf > 0 ? name.substring(lastIndexOf + 1) : name;
        } else {
            displayName = simpleName;
        }
        sb.append(displayName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    // Collapses repeated runs of frames, keeping at most ten consecutive copies of a run.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        int next;
        // Maps each frame to the index where it was last recorded, so a repeat reveals a candidate
        // cycle length.
        HashMap lastSeen = new HashMap();
        StackTraceElement[] trimmed = new StackTraceElement[stackTrace.length];
        int count = 0;
        int repeats = 1;
        for (int index = 0; index < stackTrace.length; index = next + 1) {
            StackTraceElement stackTraceElement = stackTrace[index];
            Integer num = (Integer) lastSeen.get(stackTraceElement);
            boolean repeated = false;
            if (num != null) {
                int previousIndex = num.intValue();
                int distance = index - previousIndex;
                // A cycle of length d counts only if the d frames from the earlier index equal the
                // d frames from here and the block fits in the array.
                if (index + distance <= stackTrace.length) {
                    repeated = true;
                    for (int offset = 0; offset < distance; offset++) {
                        if (!stackTrace[previousIndex + offset].equals(stackTrace[index + offset])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }
            if (repeated) {
                int distance = index - num.intValue();
                // Every cycle found still advances the index past its block, but once ten blocks
                // have been kept since the last non-repeating frame, further blocks are dropped.
                if (repeats < 10) {
                    System.arraycopy(stackTrace, index, trimmed, count, distance);
                    count += distance;
                    repeats++;
                }
                // For A,B,A,B,A,B: at index 2, A was seen at 0, so d=2, [A,B] matches, the block
                // is kept and the index jumps to 4.
                next = index + distance - 1;
            } else {
                trimmed[count] = stackTrace[index];
                count++;
                next = index;
                repeats = 1;
            }
            lastSeen.put(stackTraceElement, Integer.valueOf(index));
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // When nothing was dropped the input array itself is returned, not the copy.
        return count < stackTrace.length ? result : stackTrace;
    }

    public RoundRectDrawable getCardBackground(CardViewDelegate cardViewDelegate) {
        return (RoundRectDrawable) ((CardView$a) cardViewDelegate).a;
    }

    /**
     * The max elevation is stored as the drawable's padding field.
     */
    public float getMaxElevation(CardViewDelegate cardViewDelegate) {
        return getCardBackground(cardViewDelegate).padding;
    }

    public float getRadius(CardViewDelegate cardViewDelegate) {
        return getCardBackground(cardViewDelegate).radius;
    }

    public void setMaxElevation(CardViewDelegate cardViewDelegate, float f) {
        RoundRectDrawable background = getCardBackground(cardViewDelegate);
        CardView$a delegate = (CardView$a) cardViewDelegate;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.a();
        // The bounds are recomputed and the drawable invalidated only when the elevation or one of
        // the two inset flags changed.
        if (f != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = f;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }

        // Without compat padding the card has no inset; with it, the horizontal and vertical
        // shadow padding are each rounded up to whole pixels and applied to both sides.
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.b(0, 0, 0, 0);
        } else {
            f = getCardBackground(cardViewDelegate).padding;
            float radius = getCardBackground(cardViewDelegate).radius;
            int horizontalPadding = (int) Math.ceil((double) ShadowPadding.calculateHorizontal(f, radius, delegate.a()));
            int verticalPadding = (int) Math.ceil((double) ShadowPadding.calculateVertical(f, radius, delegate.a()));
            delegate.b(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
    }

    @Override
    public Object getAppConfig() {
        LogLevel logLevel = Logs.DEFAULT;
        return FirebaseHolder.INSTANCE.get().value();
    }

    /**
     * Ordinals 0, 1 and 2 map to 1, 2 and 3, e.g. ordinal 2 gives 3; any other ordinal falls back
     * to 1.
     */
    public static int forOrdinal(int ordinal) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Suppliers that already memoize are returned as they are, so they are never wrapped twice; a
     * Serializable supplier gets the serializable wrapper.
     */
    public static Supplier memoize(Supplier supplier) {
        if (!(supplier instanceof MemoizingSupplier) && !(supplier instanceof SerializableMemoizingSupplier)) {
            return supplier instanceof Serializable ? new SerializableMemoizingSupplier(supplier) : new MemoizingSupplier(supplier);
        }
        return supplier;
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    public static void decodeUtf8FourByte(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int i) throws Utf8Exception {
        // A trail byte is valid only in -128..-65 (0x80..0xBF); the arithmetic term on the lead
        // and second bytes must come out zero.
        if (isInvalidTrailByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0 || isInvalidTrailByte(byte3) || isInvalidTrailByte(byte4)) {
            throw Utf8Exception.invalidUtf8();
        } else {
            int high = ((byte1 & 7) << 18) | ((byte2 & 63) << 12);
            int codePoint = ((byte3 & 63) << 6) | high | (byte4 & 63);
            // For U+1F600, codePoint >>> 10 is 0x7D and gives 0xD83D, and codePoint & 0x3FF is
            // 0x200 and gives 0xDE00; the caller must leave room for two chars at i.
            chars[i] = (char) ((codePoint >>> 10) + 55232);
            chars[i + 1] = (char) ((codePoint & 1023) + 56320);
        }
    }

    /**
     * Trace sections exist only from API 18; each beginTrace needs a matching endTrace on the same
     * thread.
     */
    public static void beginTrace(String str) {
        if (DeviceInfo.SDK_INT >= 18) {
            Trace.beginSection(str);
        }
    }

    public static void endTrace() {
        if (DeviceInfo.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    // Rejects overlong encodings and surrogate code points.
    public static void decodeUtf8ThreeByte(byte byte1, byte byte2, byte byte3, char[] chars, int i) throws Utf8Exception {
        boolean invalidTrailByte = isInvalidTrailByte(byte2);
        // Lead 0xE0 needs a second byte of at least 0xA0, and lead 0xED needs one below 0xA0.
        if (byte1 == -32) {
            if (byte2 < -96) {
                throw Utf8Exception.invalidUtf8();
            }
            byte1 = -32;
        }
        if (byte1 == -19) {
            if (byte2 >= -96) {
                throw Utf8Exception.invalidUtf8();
            }
            byte1 = -19;
        }
        if (invalidTrailByte || isInvalidTrailByte(byte3)) {
            throw Utf8Exception.invalidUtf8();
        }
        // E2 82 AC decodes to (2<<12)|(2<<6)|0x2C = U+20AC.
        chars[i] = (char) ((byte1 & 15) << 12 | (byte2 & 63) << 6 | (byte3 & 63));
    }

    public static boolean isAscii(byte byte1) {
        // Bytes are signed, so 0x00..0x7F are exactly the non-negative values.
        return byte1 >= 0;
    }

    public static boolean isInvalidTrailByte(byte byte1) {
        return byte1 > -65;
    }

    public static void decodeUtf8TwoByte(byte byte1, byte byte2, char[] chars, int i) throws Utf8Exception {
        // Leads below 0xC2 are rejected, which covers continuation bytes and the overlong leads C0
        // and C1; for example, C3 A9 decodes to U+00E9.
        if (byte1 < -62 || isInvalidTrailByte(byte2)) {
            throw Utf8Exception.invalidUtf8();
        } else {
            chars[i] = (char) ((byte1 & 31) << 6 | (byte2 & 63));
        }
    }

    public static void dispatchCallback(AdWebView webView, String functionName, String args) {
        int length = String.valueOf(args).length();
        // The builder is sized by computeLength and receives functionName, "(", args and ");"; a
        // null args is counted as the four characters "null".
        webView.evaluateJs(UploadStatusUtils.concatFour(new StringBuilder(FactoryUtils.computeLength(functionName, 3, length)), functionName, "(", args, ");"));
    }

    public static void dispatchAfmaMessage(AdWebView webView, String eventName, JSONObject jSONObject) {
        String json = jSONObject.toString();
        StringBuilder buffer = new StringBuilder();
        // The fallback empty function means the script does nothing when the page has no
        // AFMA_ReceiveMessage; for event "show" and {"a":1} it runs ('show',{"a":1}).
        buffer.append("(window.AFMA_ReceiveMessage || function() {})('");
        buffer.append(eventName);
        buffer.append("',");
        buffer.append(json);
        buffer.append(");");
        String message = "Dispatching AFMA event: ";
        String script = buffer.toString();
        if (script.length() != 0) {
            message = message.concat(script);
        } else {
            message = new String(message);
        }
        // The full script is logged at debug level before it is evaluated.
        AdLog.debug(message);
        webView.evaluateJs(buffer.toString());
    }

    @Override
    public Object getComponents(ComponentContainer container) {
        // Builds the component list by delegating to the messaging registrar with the given
        // container.
        return FirebaseMessagingRegistrar._lambda$getComponents$0(container);
    }
}
