/*
 * FileCleaner whose matching is delegated to a FileMatcher; it has no state to reset.
 */
package app.files;


import cleanup.FileCleaner;
import cleanup.FileMatcher;

import java.io.File;

public final class BackupFileFilter implements FileCleaner {

    public FileMatcher delegate;

    public BackupFileFilter(FileMatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean accept(File file) {
        return delegate.accept(file);
    }

    @Override
    public final void reset() {}

    @Override
    public final String backupName(String name) {
        // Appends a fixed suffix, so "log.txt" becomes "log.txt.bak".
        return name + ".bak";
    }
}
