/*
 * Comparator that swaps the arguments before compareTo, so larger values come first. Example:
 * comparing 1 and 2 calls 2.compareTo(1), a positive result that puts 2 ahead. reversed returns
 * NaturalOrderComparator's INSTANCE.
 */
package ordering;

import java.util.Comparator;

import app.camera.e_2;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE;

    @Override
    public int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        e_2.l(first, "a");
        e_2.l(second, "b");
        return second.compareTo(first);
    }


    static {
        ReverseOrderComparator instance = new ReverseOrderComparator();
        INSTANCE = instance;
    }


    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
