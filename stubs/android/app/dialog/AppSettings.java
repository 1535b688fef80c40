// Stand-in for the Facebook SDK's internal FetchedAppSettings (not served): only the members the app calls.
package app.dialog;

import org.json.JSONArray;

public class AppSettings {
    public JSONArray eventList;
    public boolean nuxEnabled;
    public String nuxContent;
}
