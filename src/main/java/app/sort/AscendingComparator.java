/*
 * Singleton comparator that orders Comparable values in natural order. reversed returns the
 * descending singleton instead of wrapping this one.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class AscendingComparator implements Comparator {
    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a1 = (Comparable) a;
        Comparable b1 = (Comparable) b;
        // Null arguments are rejected with an exception before compareTo is reached.
        Intrinsics.checkNotNullParameter(a1, "a");
        Intrinsics.checkNotNullParameter(b1, "b");
        return a1.compareTo(b1);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) DescendingComparator.DESCENDING;
    }
}
