/*
 * Finalises a cache entry's temporary file when its stream closes. A buffer written under an older
 * cache generation is deleted. Otherwise it is renamed to a name derived from its key, and a
 * background task is queued on the SDK executor; while the cache's trimPending flag is set, no
 * second task is queued.
 */
package app.dialog;

import com.facebook.FacebookSdk;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CacheEntryCloser implements FileCache.OnCloseListener {

    /**
     * Cache generation captured when the entry was opened; it is compared with the cache's live
     * counter on close.
     */
    public final long generation;
    public final FileCache cache;
    public final File file;
    public final String key;

    @Override
    public final void onClose() {
        // Example: an entry opened at generation 3 after the cache moved to 4 gives 3 < 4, so the
        // file is dropped instead of published.
        if (generation < cache.generation.get()) {
            file.delete();
        } else {
            FileCache cache = this.cache;
            String key = this.key;
            File file = this.file;
            File directory = cache.directory;
            HashUtils hashUtils = HashUtils.INSTANCE;
            Intrinsics.checkNotNullParameter(key, "key");
            byte[] bytes = key.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            String hashedKey = HashUtils.hash("MD5", bytes);
            // Move the finished buffer to its final name, or discard it
            if (!file.renameTo(new File(directory, hashedKey))) {
                file.delete();
            }
            ReentrantLock lock = cache.lock;
            lock.lock();
            try {
                if (!cache.trimPending) {
                    cache.trimPending = true;
                    FacebookSdk.getExecutor().execute(new androidx.activity.d_2(cache, 4));
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }
        }
    }

    public CacheEntryCloser(long generation, FileCache cache, File file, String key) {
        this.generation = generation;
        this.cache = cache;
        this.file = file;
        this.key = key;
    }
}
