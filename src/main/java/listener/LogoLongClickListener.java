/*
 * Scans only the top level of the app's files dir and picks the regular file with the latest
 * modification time. It reads that file whole as UTF-8, puts it on the clipboard and reports each
 * outcome with a short toast.
 */
package listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import p.knight.activity.LoginActivity;

/**
 * A long press on the login logo copies the newest log file, which the app's file printer writes
 * into the files dir, to the clipboard, as CrashHandler does with the crash log, so it can be
 * pasted to support.
 */
public final class LogoLongClickListener implements View.OnLongClickListener {
    public final LoginActivity activity;

    public LogoLongClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        File newest = null;
        File[] files = activity.getFilesDir().listFiles();
        // listFiles returns null when the directory cannot be listed; that case is treated like an
        // empty directory.
        if (files != null) {
            for (File file : files) {
                // The strict greater-than keeps the first file seen among equal timestamps;
                // directories are skipped.
                if (file.isFile() && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        if (newest == null) {
            ToastUtils.showShort("No log yet");
            return true;
        }
        try {
            // The whole file is read into one string. If the read fails, control goes to the catch
            // and nothing is copied.
            String content = new String(Files.readAllBytes(newest.toPath()), StandardCharsets.UTF_8);
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("File Content", content));
            ToastUtils.showShort("Log copied");
        } catch (IOException e) {
            ToastUtils.showShort("Log could not be read");
        }
        // Consumed, so the press does not also count as a click.
        return true;
    }
}
