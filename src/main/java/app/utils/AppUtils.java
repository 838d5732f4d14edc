/*
 * Collects unrelated static helpers and one stateless object that serves several interfaces at
 * once. The static helpers build coroutine scopes and check whether they are active, run 300 ms
 * fade animations on views, pick a task executor from experiment flags, work out the CPU
 * architecture from a bundled native library or from device properties, and format calls into a
 * WebView's omidBridge script object. The instance methods each return a fixed value or a fresh
 * object and keep no state, so the three AppUtils instances at the end behave alike.
 * detectCpuArchitecture calls logArchDebugInfo to record what it saw whenever it settles on the
 * unsupported code.
 */
package app.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import kotlin.coroutines.CoroutineContext;

import flags.FirebaseHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.regex.Pattern;

import pl.rentarex.network.dto.state.BackendStateDto;

import app.animation.AnimationChain;

import app.animation.views.HideViewBlock;
import app.animation.views.HideViewEndBlock;
import app.animation.views.ResetPivotViewBlock;
import app.animation.views.ShowViewBlock;
import app.animation.views.ViewAnimBlock;
import app.animation.views.ViewAnimators;
import app.animation.views.ViewStateAnimBlock;

import app.common.Helpers;

import app.interpolator.Interpolator2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

import measurement.ValueSupplier;

import kotlinx.coroutines.internal.ContextScope;

import storage.StoredFile;

import kotlinx.coroutines.internal.Symbol;

import ads.rtb.AdCallback;
import ads.rtb.CallBridgeTask;
import ads.rtb.ConstantFactory;
import ads.rtb.ConstantMapper;
import ads.rtb.DefaultStreamExtractor;
import ads.rtb.ExperimentFlags;
import ads.rtb.ExtractorProvider;
import ads.rtb.FlagKey;
import ads.rtb.Flags;
import ads.rtb.Module;
import ads.rtb.PatternFileFilter;
import ads.rtb.ProbeLogger;
import ads.rtb.Resettable;
import ads.rtb.ResultConsumer;
import ads.rtb.StreamExtractor;
import ads.rtb.TaskExecutor;
import ads.rtb.TaskExecutors;

import buffers.Buffer;
import buffers.ListBuffer;

public class AppUtils implements StoredFile, ValueSupplier, ExtractorProvider, AdCallback, ResultConsumer, Module {
    /**
     * Wraps the context in a ContextScope. A Job already present in the context is reused, not
     * replaced, so the caller's cancellation still reaches coroutines started in the scope.
     */
    public static final CoroutineScope createScope(CoroutineContext context) {
        Job.Key key = Job.Key;
        // A scope always needs a job; add one when the context has none.
        CoroutineContext scopeContext = context.get(key) == null ? context.plus(new JobImpl(null)) : context;
        return new ContextScope(scopeContext);
    }

    /**
     * Both branches use the shared ViewAnimators interpolator and a 300 ms chain. Showing
     * registers the show block as a start action of a ViewStateAnimBlock chain. Hiding registers
     * the hide block through addEnd on a ViewAnimBlock chain.
     */
    public static final void fadeViewVisibility(View $this$fadeVisibility, boolean isVisible) {
        if (isVisible) {
            Interpolator2 interpolator = ViewAnimators.interpolator;
            AnimationChain anim = AnimationChain.please(300L, interpolator, new ViewStateAnimBlock($this$fadeVisibility));
            ShowViewBlock showBlock = new ShowViewBlock($this$fadeVisibility);
            anim.startActions.add(showBlock);
            anim.start();
        } else {
            Interpolator2 interpolator = ViewAnimators.interpolator;
            AnimationChain anim = AnimationChain.please(300L, interpolator, new ViewAnimBlock($this$fadeVisibility));
            anim.addEnd(new HideViewBlock($this$fadeVisibility));
            anim.start();
        }
    }

    /**
     * Showing hands off to the ViewAnimators default visibility animation. Hiding builds its own
     * 300 ms chain and puts the hide block straight into endActions, where fadeViewVisibility goes
     * through addEnd.
     */
    public static final void fadeViewAlpha(View $this$fadeAlpha, boolean visible) {
        if (visible) {
            ViewAnimators.animateVisibility$default(ViewAnimators.INSTANCE, $this$fadeAlpha, false, 0L, null, 14);
        } else {
            Interpolator2 interpolator = ViewAnimators.interpolator;
            AnimationChain anim = AnimationChain.please(300L, interpolator, new ResetPivotViewBlock($this$fadeAlpha));
            HideViewEndBlock hideBlock = new HideViewEndBlock($this$fadeAlpha);
            anim.endActions.add(hideBlock);
            anim.start();
        }
    }

    /**
     * The primary flag is checked first, so PRIMARY wins when both flags are true. DEFAULT is
     * returned only when both flags are false.
     */
    public static TaskExecutor selectExecutor() {
        FlagKey<Boolean> primaryFlag = Flags.USE_PRIMARY_EXECUTOR;
        ExperimentFlags experimentFlags = ExperimentFlags.INSTANCE;
        if (experimentFlags.values.get(primaryFlag).booleanValue()) {
            return TaskExecutors.PRIMARY;
        }
        FlagKey<Boolean> secondaryFlag = Flags.USE_SECONDARY_EXECUTOR;
        if (experimentFlags.values.get(secondaryFlag).booleanValue()) {
            return TaskExecutors.SECONDARY;
        }
        return TaskExecutors.DEFAULT;
    }

    /**
     * Returns 3, 5, 6 or 7, which the closing switch names ARM7, X86, ARM64 and X86_64, or 1 for
     * unsupported. The value 1000 is only an internal marker for "no library to inspect", and the
     * fallback block always replaces it before the return. Every path logs the chosen name under
     * event 5018.
     */
    public static final int detectCpuArchitecture(Context context, ProbeLogger logger) {
        File libDir = new File(new File(context.getApplicationInfo().dataDir), "lib");
        int result;
        if (!libDir.exists()) {
            logger.logEvent(5017, "No lib/");
            result = 1000;
        } else {
            // Flag 2 is Pattern.CASE_INSENSITIVE, so names ending in ".SO" match as well. Only
            // files[0] is inspected, and listFiles gives no defined order.
            File[] files = libDir.listFiles(new PatternFileFilter(Pattern.compile(".*\\.so$", 2)));
            if (files != null && files.length != 0) {
                try {
                    FileInputStream stream = new FileInputStream(files[0]);
                    try {
                        byte[] header = new byte[20];
                        // Twenty bytes cover the 16-byte ELF identification plus the two-byte
                        // e_type and e_machine fields. A short read gives code 1 without any debug
                        // report.
                        if (stream.read(header) != 20) {
                            result = 1;
                        } else if (header[5] == 2) {
                            // Big-endian ELF files are not supported.
                            logArchDebugInfo(header, null, context, logger);
                            result = 1;
                        } else {
                            // ELF e_machine field, stored little-endian at offset 18.
                            short arch = ByteBuffer.wrap(new byte[]{header[19], header[18]}).getShort();
                            // These are standard ELF machine numbers: 3 is x86, 40 is ARM, 62 is
                            // x86-64 and 183 is AArch64.
                            switch (arch) {
                                case 3:
                                    result = 5;
                                    break;
                                case 40:
                                    result = 3;
                                    break;
                                case 62:
                                    result = 7;
                                    break;
                                case 183:
                                    result = 6;
                                    break;
                                default:
                                    logArchDebugInfo(header, null, context, logger);
                                    result = 1;
                            }
                        }
                    } catch (Throwable e) {
                        // On any failure while reading, the stream is closed, a close error is
                        // ignored, and the original error is rethrown. An IOException lands in the
                        // outer catch, and any other throwable leaves the method.
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                        }
                        throw e;
                    }
                    stream.close();
                } catch (IOException e) {
                    // For example, an unreadable library file logs the exception text as the dbg
                    // entry and gives code 1.
                    logArchDebugInfo(null, e.toString(), context, logger);
                    result = 1;
                }
            } else {
                logger.logEvent(5017, "No .so");
                result = 1000;
            }
        }

        // No usable library was found, so fall back to the device's reported architecture.
        if (result == 1000) {
            // An os.arch value of exactly "i686" or "armv71" is used as it is. Any other or empty
            // value is replaced by the first SUPPORTED_ABIS entry, then by CPU_ABI, then by
            // CPU_ABI2.
            HashSet<String> explicitArchitectures = new HashSet<>(Arrays.asList(new String[]{"i686", "armv71"}));
            String machine = System.getProperty("os.arch");
            if (TextUtils.isEmpty(machine) || !explicitArchitectures.contains(machine)) {
                boolean found = false;
                try {
                    // Reading the field by reflection means that a missing or inaccessible field
                    // is logged as an error and falls through to CPU_ABI instead of failing.
                    String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                    if (abis != null && abis.length > 0) {
                        machine = abis[0];
                        found = true;
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    logger.logError(2024, 0L, e);
                }

                // found stays false both when reflection fails and when the array is null or
                // empty.
                if (!found) {
                    machine = Build.CPU_ABI;
                    if (machine == null) {
                        machine = Build.CPU_ABI2;
                    }
                }
            }

            // Names are compared ignoring case. For example, "arm64-v8a" gives 6, "x86" or "i686"
            // gives 5, and anything unlisted is logged and gives 1.
            if (TextUtils.isEmpty(machine)) {
                logArchDebugInfo(null, "Empty dev arch", context, logger);
                result = 1;
            } else if (machine.equalsIgnoreCase("i686") || machine.equalsIgnoreCase("x86")) {
                result = 5;
            } else if (machine.equalsIgnoreCase("x86_64")) {
                result = 7;
            } else if (machine.equalsIgnoreCase("arm64-v8a")) {
                result = 6;
            } else if (machine.equalsIgnoreCase("armeabi-v7a") || machine.equalsIgnoreCase("armv71")) {
                result = 3;
            } else {
                logArchDebugInfo(null, machine, context, logger);
                result = 1;
            }
        }

        String archName;
        // Any code outside the five known ones is logged as the text "null".
        switch (result) {
            case 1:
                archName = "UNSUPPORTED";
                break;
            case 3:
                archName = "ARM7";
                break;
            case 5:
                archName = "X86";
                break;
            case 6:
                archName = "ARM64";
                break;
            case 7:
                archName = "X86_64";
                break;
            default:
                archName = "null";
        }

        logger.logEvent(5018, archName);
        return result;
    }

    /**
     * Builds one report of key:value entries, each ending in ";". The supported_abis, ELF and dbg
     * entries appear only when that data exists, and a reflection failure just drops
     * supported_abis. For example, with no header and debugInfo "Empty dev arch", the report ends
     * in "dbg:Empty dev arch;". Header bytes print as signed decimals via Arrays.toString.
     */
    public static final void logArchDebugInfo(byte[] header, String debugInfo, Context context, ProbeLogger logger) {
        StringBuilder sb = new StringBuilder();
        sb.append("os.arch:");
        sb.append(System.getProperty("os.arch"));
        sb.append(";");

        try {
            String[] supportedAbis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (supportedAbis != null) {
                sb.append("supported_abis:");
                sb.append(Arrays.toString(supportedAbis));
                sb.append(";");
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }

        sb.append("CPU_ABI:");
        sb.append(Build.CPU_ABI);
        sb.append(";");
        sb.append("CPU_ABI2:");
        sb.append(Build.CPU_ABI2);
        sb.append(";");
        if (header != null) {
            sb.append("ELF:");
            sb.append(Arrays.toString(header));
            sb.append(";");
        }

        if (debugInfo != null) {
            sb.append("dbg:");
            sb.append(debugInfo);
            sb.append(";");
        }

        logger.logEvent(4007, sb.toString());
    }

    @Override
    public Buffer createDefault() {
        ArrayList<String> firstList = new ArrayList<>();
        ArrayList<String> secondList = new ArrayList<>();
        return new ListBuffer(firstList, secondList);
    }

    @Override
    public Object get() {
        // Reads the flags value at each call rather than keeping a copy.
        return FirebaseHolder.INSTANCE.getFlags().getValue();
    }

    /**
     * String.format runs only when the check fails, so a passing check costs no formatting.
     */
    public static void require(boolean value, String format, Object... args) {
        if (!value) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    /**
     * A scope with no Job counts as active. The result is false only when a Job exists and reports
     * itself inactive.
     */
    public static final boolean isActive(CoroutineScope $this$isActive) {
        CoroutineContext context = $this$isActive.getCoroutineContext();
        Job job = context.get(Job.Key);
        return job == null || job.isActive();
    }

    /**
     * Calls the same helper as sanitizeEventName, with the two reserved-name arrays in the
     * opposite order.
     */
    public static String sanitizeParamName(String s) {
        return Helpers.filterNames(s, RESERVED_PARAM_NAMES, RESERVED_EVENT_NAMES);
    }

    /**
     * Subtracts 2082844800 seconds, then scales to milliseconds. For example, 2082844800 gives
     * Date(0), and 2082844860 gives 60000 ms after it.
     */
    public static Date macTimeToDate(long epoch) {
        return new Date(1000L * (epoch + -2082844800L));
    }

    /**
     * Returns true only for states 3, 5, 6 and 7, since index is state minus one. For example,
     * state 4 gives index 3 and false.
     */
    public static boolean isEligibleState(int state) {
        int index = state - 1;
        return index == 2 || index == 4 || index == 5 || index == 6;
    }

    public static String sanitizeEventName(String s) {
        return Helpers.filterNames(s, RESERVED_EVENT_NAMES, RESERVED_PARAM_NAMES);
    }

    /**
     * Builds a javascript: URL that calls the method only when omidBridge is defined. For example,
     * method "x" with args "a", 1 and null gives `javascript:
     * if(window.omidBridge!==undefined){omidBridge.x("a",1,"")}`. The call is posted to the view's
     * handler when the caller is on another looper. It runs loadUrl directly when the caller is
     * already on that looper or when getHandler returns null.
     */
    public static final void callOmidBridge(WebView $this$callOmidBridge, String method, Object... args) {
        if ($this$callOmidBridge != null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
            builder.append(method);
            builder.append("(");
            int length = args.length;
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    Object arg = args[i];
                    if (arg == null) {
                        builder.append("\"\"");
                    } else if (!(arg instanceof String)) {
                        builder.append(arg);
                    } else {
                        String text = arg.toString();
                        // Strings starting with '{' are JSON objects and are passed unquoted.
                        if (text.startsWith("{")) {
                            builder.append(text);
                        } else {
                            builder.append('"');
                            builder.append(text);
                            builder.append('"');
                        }
                    }

                    builder.append(",");
                }

                // Removes the comma after the last argument. The length check keeps a call with no
                // arguments from losing its "(".
                builder.setLength(builder.length() - 1);
            }

            builder.append(")}");
            String script = builder.toString();

            Handler handler = $this$callOmidBridge.getHandler();
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new CallBridgeTask($this$callOmidBridge, script, 4));
            } else {
                $this$callOmidBridge.loadUrl(script);
            }
        } else if (method.length() != 0) {
            // The message is built but not logged.
            "The WebView is null for ".concat(method);
        }
    }

    @Override
    public String getFileName() {
        // This file name and the DTO class from getDtoClass are what this object gives through
        // StoredFile.
        return "state.json";
    }

    @Override
    public Class getDtoClass() {
        return BackendStateDto.class;
    }

    @Override
    public void accept(Object o) {
        ((Resettable) o).reset();
    }

    @Override
    public void initialize() {
    }

    @Override
    public StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new DefaultStreamExtractor(0)};
    }

    /**
     * Like SHARED_INSTANCE and DEFAULT_INSTANCE, this is a separate object with no state of its
     * own.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    /**
     * Passed to Helpers.filterNames by both sanitize methods, once as the first list and once as
     * the second.
     */
    public static final String[] RESERVED_EVENT_NAMES = new String[]{"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "firebase_campaign"};
    public static final String[] ONLY_1ST_ENG_REJOIN_LISTENERS = new String[]{"ad_impression"};
    /**
     * Paired with RESERVED_EVENT_NAMES in the sanitize methods, in the opposite position to it.
     */
    public static final String[] RESERVED_PARAM_NAMES = new String[]{"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp"};
    public static final String[] ECOMMERCE_EVENT_NAMES = new String[]{"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};
    /**
     * REMOVED_TASK and CLOSED_EMPTY are two distinct Symbol objects, each labelled by its own
     * string.
     */
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
    public static final AppUtils SHARED_INSTANCE = new AppUtils();
    public static final AppUtils DEFAULT_INSTANCE = new AppUtils();
    public static final ConstantFactory CONSTANT_FACTORY = new ConstantFactory(1);
    public static final ConstantMapper CONSTANT_MAPPER = new ConstantMapper(1);
}
