// Stand-in for the Facebook SDK's internal ErrorReportData (not served): only the members the app calls.
package errorreport;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ErrorReport {
    public final String message;
    public final Long timestamp;

    /** Reads a report file: its name holds the timestamp, its text the message. */
    public ErrorReport(File file) {
        String name = file.getName();
        String digits = name.replaceAll("[^0-9]", "");
        timestamp = digits.isEmpty() ? null : Long.valueOf(digits);
        String text = null;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
        message = text;
    }

    @Override
    public String toString() {
        return "{\"error_message\":" + JSONObject.quote(message) + ",\"timestamp\":" + timestamp + "}";
    }
}
