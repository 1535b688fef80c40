/*
 * Exposes any Iterable as a Kotlin Sequence; iterator() delegates straight to the source, so each
 * walk reflects its current contents.
 */
package app.ui.binding;

import java.util.Iterator;

/**
 * Each iterator() call asks the source again, so walks never share state.
 */
public final class IterableSequence implements kotlin.sequences.Sequence<Object> {
    public final Iterable source;

    public IterableSequence(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
