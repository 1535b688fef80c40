// Stand-in for an outside file-cleaning interface (origin unknown) (not served): only the members the app calls.
package cleanup;

import java.io.File;

public interface FileCleaner {
    boolean accept(File file);

    void reset();

    String backupName(String name);
}
