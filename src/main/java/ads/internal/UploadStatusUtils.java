package ads.internal;

import java.util.Objects;

import app.util.Enums;

/**
 * Narzedzia przeznaczone do konwersji statusów przesylania zdjeca, stringBuilder
 */
public final class UploadStatusUtils {

    /**
     * Wartosci dla 6 elementow
     * @return int[] wartosci
     */
    public static int[] getStatusValues(){
        int[] values = Enums.values(6);
        return values;
    }

    /**
     * Wartosci dla 4 elementow
     * @return int[] wartosci
     */
    public static int[] getPhaseValues(){
        int[] values = Enums.values(4);
        return values;
    }

    /**
     * Stworzenie konkatenacji Stringów na podanym StringBuilderze
     * @return gotową konkatedncję
     */
    public static String concatFour(StringBuilder sb, String a, String b, String c, String d) {
        // Writes into the caller's builder. The result includes earlier content and the builder
        // stays modified.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Dodanie do StringBuildera i inteporlacja podanego tekstu z liczba
     */
    public static void appendLong(StringBuilder sb, String s1, long l, String s2) {
        // The long is appended as decimal text. For example, ("size ", 12, "B") adds "size 12B".
        sb.append(s1);
        sb.append(l);
        sb.append(s2);
    }

    /**
     *
     * @param uploadStatus numer statusu od 1 do 4
     * @return posczegolny status z pomiedzy (NEW, UPLOADING, UPLOADED, UPLOAD_FAIL)
     */
    public static String uploadStatusToString(int uploadStatus) {
        // Valid codes are 1..4. Unlike statusName, any other code throws a NullPointerException.
        if (uploadStatus == 1) {
            return "NEW";
        } else if (uploadStatus == 2) {
            return "UPLOADING";
        } else if (uploadStatus == 3) {
            return "UPLOADED";
        } else if (uploadStatus == 4) {
            return "UPLOAD_FAIL";
        } else {
            throw null;
        }
    }

    /**
     * Pobranie statusu zdjecia na podstawie numeru posczegolnego statusu
     * @param status parametr ustawiony zepsozegolny status
     * @return posczegolny status z pomiedzy (NEW, UPLOADING, UPLOADED, UPLOAD_FAIL)
     */
    public static String statusName(int status) {
        // Same names as uploadStatusToString, but an unknown code returns the text "null" instead
        // of throwing.
        if (status == 1) {
            return "NEW";
        } else if (status == 2) {
            return "UPLOADING";
        } else if (status == 3) {
            return "UPLOADED";
        } else if (status == 4) {
            return "UPLOAD_FAIL";
        }
        return "null";
    }

    /**
     * Nazwa kroku przesylania na podstawie numeru kroku
     * @param phaseUpload parametr ustawiony zepsozegolny status
     * @return posczegolny krok wysylania z pomiedzy (INITIALIZE, SWITCH_TO_SOURCE_SERVICE, DECODE_DATA)
     */
    public static String stepName(int phaseUpload) {
        // Only phases 1..3 have names. Other codes give the text "null".
        if (phaseUpload == 1) {
            return "INITIALIZE";
        } else if (phaseUpload == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        } else if (phaseUpload == 3) {
            return "DECODE_DATA";
        } else {
            return "null";
        }
    }

    /**
     * Pobranie z pomiedzy {NEW, UPLOADING, UPLOADED, UPLOAD_FAIL} aktualnego stanu
     * @param name obecny stan
     * @return indeks jesli string zostal rozpoznany jako znany status
     */
    public static int statusFromName(String name) {
        // Reverse of uploadStatusToString, so "UPLOADED" gives 3. Matching is exact and
        // case-sensitive. A null name throws NullPointerException and an unknown name throws
        // IllegalArgumentException.
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("NEW")) {
            return 1;
        } else if (name.equals("UPLOADING")) {
            return 2;
        } else if (name.equals("UPLOADED")) {
            return 3;
        } else if (name.equals("UPLOAD_FAIL")) {
            return 4;
        } else {
            throw new IllegalArgumentException("No enum constant pl.rentarex.database.models.SnapUploadStatus." + name);
        }
    }
}
