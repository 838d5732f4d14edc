/*
 * Comparator that orders values by their own compareTo, shared as the single INSTANCE. Arguments
 * that are not Comparable fail with ClassCastException. reversed returns ReverseOrderComparator's
 * INSTANCE, whose reversed returns this one again.
 */
package ordering;

import java.util.Comparator;

import app.camera.e_2;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE;

    @Override
    public int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        e_2.l(first, "a");
        e_2.l(second, "b");
        return first.compareTo(second);
    }

    static {
        NaturalOrderComparator instance = new NaturalOrderComparator();
        INSTANCE = instance;
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
    }

}
