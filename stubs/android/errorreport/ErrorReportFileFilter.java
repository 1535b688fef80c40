// Stand-in for the Facebook SDK's internal error-report file filter (not served): only the members the app calls.
package errorreport;

import java.io.File;
import java.io.FileFilter;

public final class ErrorReportFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.getName().startsWith("error_log_");
    }
}
