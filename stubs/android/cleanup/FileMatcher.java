// Stand-in for an outside file-matching interface (origin unknown) (not served): only the members the app calls.
package cleanup;

import java.io.File;

public interface FileMatcher {
    boolean accept(File file);
}
