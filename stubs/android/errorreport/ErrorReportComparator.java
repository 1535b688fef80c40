// Stand-in for the Facebook SDK's internal error-report ordering (newest first) (not served): only the members the app calls.
package errorreport;

import java.util.Comparator;

public final class ErrorReportComparator implements Comparator<ErrorReport> {
    @Override
    public int compare(ErrorReport first, ErrorReport second) {
        return Long.compare(second.timestamp, first.timestamp);
    }
}
