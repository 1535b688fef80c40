/*
 * Static helpers that add to or remove from a mutable collection in place, changing the given
 * object rather than returning a copy.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class MutableCollections {
    /**
     * Appends every element of elements to collection in iteration order; both arguments are
     * checked first.
     */
    public static final void addAll(Collection collection, Iterable elements) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A Collection is added with one addAll call; any other Iterable is walked and added
        // element by element.
        if (elements instanceof Collection) {
            collection.addAll((Collection) elements);
        } else {
            Iterator iterator = elements.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                collection.add(element);
            }
        }

    }

    /**
     * The array is wrapped as a list with asList and added in one call, so an empty array adds
     * nothing.
     */
    public static final void addAll(Collection collection, Object[] elements) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        collection.addAll(kotlin.collections.ArraysKt.asList(elements));
    }

    // Removes every element whose predicate result equals removeWhen; returns whether anything was removed.
    public static final boolean filterInPlace(Collection collection, kotlin.jvm.functions.Function1 predicate, boolean removeWhen) {
        // Each element is tested once: with removeWhen true and a predicate for even numbers, [1,
        // 2, 3, 4] becomes [1, 3] and the method returns true, while with removeWhen false it
        // becomes [2, 4].
        Iterator iterator = collection.iterator();
        boolean removed = false;

        while (iterator.hasNext()) {
            // The predicate must return a Boolean; any other result throws ClassCastException on
            // the cast.
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue() == removeWhen) {
                // Removal goes through the iterator, so the collection is never changed behind the
                // running loop.
                iterator.remove();
                removed = true;
            }
        }

        return removed;
    }

    public static final Object removeLast(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list throws NoSuchElementException before remove is reached.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        } else {
            // getLastIndex is size minus one, so [a, b, c] loses and returns c.
            return list.remove(kotlin.collections.CollectionsKt.getLastIndex(list));
        }
    }

}
