/*
 * Static helpers: Base64 text from a byte array, C-style escaping of a byte sequence, UTF-8 byte
 * classification, a combined permission and app-op check, and copying of fields from an a0_2 into
 * a new si_2. Each helper is independent, with no shared state or required call order. The class
 * also holds a shared attribute table and a shared instance, and implements two interfaces, whose
 * only method shown here is zza_2.
 */
package ads.internal;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.ads.mediation.customevent.CustomEventAdapter;

import e8.si_2;

import i8.fa_2;
import i8.j6_2;

import java.util.Objects;

import l7.r_2;

import oa.a0_2;

import pl.rentarex.elnolia.R;

import s8.i1_2;
import s8.j1_2;
import s8.k1_2;

import y0.f_2;

/**
 * Zbior wspolnych narzedzi i zarzadzania appops i b64
 */
public final class CommonUtils implements i1_2, w5.b_2 {
    /**
     * Each entry's position in this array is the index used to read that attribute's value from a
     * TypedArray obtained with it, so inserting or reordering entries shifts every later index.
     */
    public static final int[] FLOATING_BUTTON_ATTRS = {
      android.R.attr.enabled,
      R.attr.fb_backgroundColor,
      R.attr.fb_borderColor,
      R.attr.fb_borderWidth,
      R.attr.fb_cornerRadius,
      R.attr.fb_disableColor,
      R.attr.fb_disableElementsColor,
      R.attr.fb_divColor,
      R.attr.fb_divHeight,
      R.attr.fb_divMarginBottom,
      R.attr.fb_divMarginEnd,
      R.attr.fb_divMarginStart,
      R.attr.fb_divMarginTop,
      R.attr.fb_divVisibility,
      R.attr.fb_divWidth,
      R.attr.fb_enableRipple,
      R.attr.fb_fontFamilyRes,
      R.attr.fb_icon,
      R.attr.fb_iconColor,
      R.attr.fb_iconHeight,
      R.attr.fb_iconMarginBottom,
      R.attr.fb_iconMarginEnd,
      R.attr.fb_iconMarginStart,
      R.attr.fb_iconMarginTop,
      R.attr.fb_iconPosition,
      R.attr.fb_iconVisibility,
      R.attr.fb_iconWidth,
      R.attr.fb_rippleColor,
      R.attr.fb_shadow,
      R.attr.fb_shape,
      R.attr.fb_text,
      R.attr.fb_textAllCaps,
      R.attr.fb_textColor,
      R.attr.fb_textPaddingBottom,
      R.attr.fb_textPaddingEnd,
      R.attr.fb_textPaddingStart,
      R.attr.fb_textPaddingTop,
      R.attr.fb_textSize,
      R.attr.fb_textStyle,
      R.attr.fb_textVisibility
    };
    /**
     * A single shared instance; the public constructors still allow separate instances.
     */
    public static final CommonUtils INSTANCE = new CommonUtils();

    public CommonUtils() {
    }

    public CommonUtils(CustomEventAdapter adapter, CustomEventAdapter adapter1, v5.d_2 listener) {
    }

    /**
     * base64
     */
    public static String encodeBase64(byte[] bytes) {
        // Flag 0 is Base64.DEFAULT, so the output is padded and wrapped with line breaks. A null
        // input returns null instead of throwing.
        return bytes == null ? null : Base64.encodeToString(bytes, 0);
    }

    /**
     * Walks positions 0 to bytes.h() - 1 and reads each value with bytes.e(i); the builder is
     * sized to that count because each byte produces at least one character.
     */
    public static String escapeBytes(j6_2 bytes) {
        StringBuilder builder = new StringBuilder(bytes.h());
        for (int i = 0; i < bytes.h(); i++) {
            int b = bytes.e(i);
            // Named control characters, the two quote characters and backslash get two-character
            // escapes; continue skips the printable and octal handling below.
            switch (b) {
                case 7: // '\007'
                    builder.append("\\a");
                    continue;

                case 8: // '\b'
                    builder.append("\\b");
                    continue;

                case 9: // '\t'
                    builder.append("\\t");
                    continue;

                case 10: // '\n'
                    builder.append("\\n");
                    continue;

                case 11: // '\013'
                    builder.append("\\v");
                    continue;

                case 12: // '\f'
                    builder.append("\\f");
                    continue;

                case 13: // '\r'
                    builder.append("\\r");
                    continue;

                case 34: // '"'
                    builder.append("\\\"");
                    continue;

                case 39: // '\''
                    builder.append("\\'");
                    continue;

                case 92: // '\\'
                    builder.append("\\\\");
                    continue;
            }
            // Only printable ASCII 32..126 is copied as is; every other value becomes a backslash
            // plus three octal digits.
            if (b >= 32 && b <= 126) {
                builder.append((char) b);
            } else {
                builder.append('\\');
                // The masks make signed and unsigned input give the same digits. For 200, or -56
                // as a signed byte, this yields 3, 1 and 0, giving \310. The first digit is masked
                // to 0..3 because a byte holds only eight bits.
                builder.append((char) (48 + ((b >>> 6) & 3)));
                builder.append((char) (48 + ((b >>> 3) & 7)));
                builder.append((char) (48 + (b & 7)));
            }
        }

        return builder.toString();
    }

    public static boolean isAsciiByte(byte b) {
        // True for 0..127, the values a UTF-8 single-byte character uses.
        return b >= 0;
    }

    public static boolean isNotContinuationByte(byte b) {
        // -65 is 0xBF as a signed byte, so this is false exactly for 0x80..0xBF, the UTF-8
        // continuation bytes.
        return b > -65;
    }

    /**
     * Badanie zezwolenia w zwiazku z ustawieniem systemu appops
     * @param context kontekst aplikacji do sprawdzenia
     * @param permissionId identyfikator zezwolenia
     * @return aktualny status zezwolen appsop
     */
    public static int checkAppOpPermission(Context context, String permissionId) {
        // Returns -1 when the ordinary permission is denied or no package can be found, 0 when
        // granted, and -2 when the app-op mode is anything other than MODE_ALLOWED.
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();

        // sprawdzamy standardowe
        if (context.checkPermission(permissionId, pid, uid) == PackageManager.PERMISSION_DENIED)
            return -1;

        // sprawdzamy tylko dla api 23 i nowsze
        String operationName = null;
        // permissionToOp exists only from API 23, so on older devices operationName stays null and
        // the method returns 0 after the ordinary check alone.
        if (Build.VERSION.SDK_INT >= 23) operationName = AppOpsManager.permissionToOp(permissionId);

        // jesli nie ma rozpoznanych uprawnien to zezwalaj
        if (operationName == null) return 0;

        // jesli nie ma nazwy paczki bierzemy pierwsza paczke dla uid
        if (packageName == null) {
            // This fallback runs only when getPackageName() returned null. An empty or missing
            // package list returns -1.
            String[] pack = context.getPackageManager().getPackagesForUid(uid);
            if (pack == null || pack.length <= 0) {
                return -1;
            }
            packageName = pack[0];
        }

        // dalszy ciag bardziej skomplikowanej walidacji
        int mode;

        // appCreate is true exactly when context.getPackageName() was non-null, because uid is
        // always myUid(); if the fallback package was used, the comparison is with null and fails.
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager manager = f_2.a_2.c(context);

            // czy pytamy o wlasna aplikacje
            boolean appCreate = android.os.Process.myUid() == uid && Objects.equals(context.getPackageName(), packageName);
                // sprawdzenie aktualnych uprawnien
            if (appCreate) {
                // The mode must be MODE_ALLOWED for the calling uid before the second check for
                // this process's uid runs; either result other than allowed ends as -2.
                mode = f_2.a_2.a(manager, operationName, Binder.getCallingUid(), packageName);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = f_2.a_2.a(manager, operationName, uid, f_2.a_2.b(context));
                }
            } else {
                mode = f_2.a(context, operationName, packageName);
            }

        } else {
            mode = f_2.a(context, operationName, packageName);
        }
        if (mode == AppOpsManager.MODE_ALLOWED) {
            return 0;
        } else {
            return -2;
        }
    }

    /**
     * Konwersja a0_2 => si_2
     * @param keyData do konwersji
     * @return si_2
     */
    public static si_2 convertToSnapshot(a0_2 keyData) {
        // TextUtils.isEmpty treats null and "" alike, so keyData.B selects one of two mappings: z
        // and B go to result.w and result.z, otherwise w and x go to result.x and result.y. A is
        // copied to result.B in both.
        if (!TextUtils.isEmpty(keyData.B)) {
            String c = keyData.z;
            String d = keyData.B;
            boolean flag = keyData.A;

            si_2 result = new si_2();
            r_2.f(c);
            result.w = c;
            r_2.f(d);
            result.z = d;
            result.B = flag;
            return result;
        } else {
            String c = keyData.w;
            String d = keyData.x;
            boolean flag = keyData.A;

            si_2 result = new si_2();
            r_2.f(c);
            result.x = c;
            r_2.f(d);
            result.y = d;
            result.B = flag;
            return result;
        }
    }

    @Override
    public Object zza_2() {
        j1_2 b = k1_2.b;
        // The int cast is boxed to an Integer because the method returns Object.
        return (int) fa_2.x.zza().b();
    }
}
