/*
 * Singleton comparator giving reverse natural order, paired with the ascending singleton through
 * reversed.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a1 = (Comparable) a;
        Comparable b1 = (Comparable) b;
        Intrinsics.checkNotNullParameter(a1, "a");
        Intrinsics.checkNotNullParameter(b1, "b");
        // The operands are swapped: for 2 and 5, 5.compareTo(2) is positive, so 2 sorts after 5.
        return b1.compareTo(a1);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) AscendingComparator.ASCENDING;
    }
}
