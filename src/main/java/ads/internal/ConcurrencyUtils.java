package ads.internal;

import sun.misc.Unsafe;

/**
 * Narzedzia pracy na stringach, wspolbieznosc
 */
public final class ConcurrencyUtils {

    /**
     * Budowanie stringa z tekstu, po ktorym dopisywana jest liczba
     * @param builderCapacity pojemnosc bufora w utworzonym stringBuilderze
     */
    public static String buildString(int builderCapacity, String firstTextToAppend, int secondTextToAppend) {
        // Capacity only sizes the initial buffer. The int is appended as decimal text, so ("id",
        // 42) gives "id42".
        return new StringBuilder(builderCapacity)
          .append(firstTextToAppend)
          .append(secondTextToAppend)
          .toString();
    }

    /**
     * Przypisanie obiektu i wartosci do referencji
     * @param unsafe parametr
     * @param referenceToCheck obiekt do ktorego chcemy przypisac zmienna
     * @param fieldOffset poczatek przemieszczenia
     * @param exceptedValue oczekiwana aktualna wartosc przed przypisaniem
     * @param value wartosc do przypisania
     * @return czy udalo sie przypisac wartosc
     */
    public static boolean compareAndSetReference(Unsafe unsafe, Object referenceToCheck, long fieldOffset, Object exceptedValue, Object value) {
        // Retries while the field still holds the expected reference, so a spurious CAS failure
        // does not report false.
        while (true) {
            if (unsafe.compareAndSwapObject(referenceToCheck, fieldOffset, exceptedValue, value)) {
                return true;
            }
            Object referenceChecked = unsafe.getObject(referenceToCheck, fieldOffset);
            // Comparison is by reference identity, not equals. The method returns false only once
            // another object is in place.
            if (referenceChecked != exceptedValue) {
                return false;
            }
        }
    }
}
