// Stand-in for the Facebook SDK's internal InstrumentUtility (not served): only the members the app calls.
package reporting;

import android.util.Log;

import errorreport.ErrorReportCallback;

import org.json.JSONArray;

import java.io.File;

public final class ReportFiles {
    private ReportFiles() {
    }

    /** No report directory exists in the stand-in. */
    public static File getReportDir() {
        return null;
    }

    public static void send(String key, JSONArray reports, ErrorReportCallback callback) {
        Log.i("FacebookStub", "send " + key + " " + reports.length() + " reports");
    }
}
