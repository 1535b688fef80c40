// Stand-in for the Facebook SDK's SessionEventsState (R8 name m0.c0_2) (not served): only the members the app calls.
package m0;

public class c0_2 {
}
