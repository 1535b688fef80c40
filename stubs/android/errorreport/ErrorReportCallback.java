// Stand-in for the Facebook SDK's internal error-report send callback (not served): only the members the app calls.
package errorreport;

import java.util.ArrayList;

public final class ErrorReportCallback {
    public final ArrayList reports;

    public ErrorReportCallback(ArrayList reports) {
        this.reports = reports;
    }
}
