/*
 * Parses timestamps with a numeric zone offset such as +0200 into ZonedDateTime on API 26 and
 * above. Older devices get null, because java.time is unavailable there.
 */
package app.time;

import android.os.Build;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DateParser {

    public static ZonedDateTime parseDate(String date) {
        if (Build.VERSION.SDK_INT >= 26) {
            DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
            Intrinsics.checkNotNullExpressionValue(df, "ofPattern(\"yyyy-MM-dd\'T\'HH:mm:ssZ\")");
            return ZonedDateTime.parse(date, df);
        } else {
            return null;
        }
    }
}
