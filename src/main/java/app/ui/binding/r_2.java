package app.ui.binding;

/**
 * Declares nothing itself; it only inherits the static helpers of q_2.
 */
public class r_2 extends q_2 {
}
