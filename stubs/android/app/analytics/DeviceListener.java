// Stand-in for the Facebook SDK's internal codeless ViewIndexer listener (not served): only the members the app calls.
package app.analytics;

public class DeviceListener {
}
