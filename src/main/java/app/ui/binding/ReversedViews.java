package app.ui.binding;

/**
 * Declares nothing itself; it only inherits the static helpers of MutableCollections.
 */
public class ReversedViews extends MutableCollections {
}
