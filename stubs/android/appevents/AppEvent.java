// Stand-in for the Facebook SDK's AppEvent (not served): only the members the app calls.
package appevents;

public class AppEvent {
}
