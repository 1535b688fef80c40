package app.ui.binding;

import java.util.Iterator;

/**
 * Each iterator() call asks the source again, so walks never share state.
 */
public final class s_2 implements kotlin.sequences.Sequence<Object> {
    public final Iterable a;

    public s_2(Iterable source) {
        this.a = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.a.iterator();
    }
}
