// Stand-in for the Facebook SDK's internal FileLruCache (not served): only the members the app calls.
package app.dialog;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public class FileCache {
    public final AtomicLong generation = new AtomicLong(0);
    public final File directory;
    public final ReentrantLock lock = new ReentrantLock();
    public boolean trimPending;

    public FileCache(File directory) {
        this.directory = directory;
    }

    public interface OnCloseListener {
        void onClose();
    }

    /** Trimming is not needed by the stand-in: it only clears the pending flag. */
    public void trim() {
        lock.lock();
        try {
            trimPending = false;
        } finally {
            lock.unlock();
        }
    }
}
