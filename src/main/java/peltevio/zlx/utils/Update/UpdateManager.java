/*
 * Each startDownload call returns at once and does its work on a new background thread. The thread
 * fetches the URL with OkHttp and writes the whole body to update.apk in the app's files
 * directory. Only after a successful write does it start an install intent through the app's
 * FileProvider.
 */
package peltevio.zlx.utils.Update;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a new version of the app into its files and hands it to the package installer.
 */
public class UpdateManager {
    private Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void startDownload(final String url) {
        new Thread() {
            @Override
            public void run() {
                // The same file name is reused, so each download overwrites the previous file.
                File apk = new File(context.getFilesDir(), "update.apk");
                Request request = new Request.Builder().url(url).build();
                try (Response response = new OkHttpClient().newCall(request).execute();
                     OutputStream out = new FileOutputStream(apk)) {
                    // A failed status becomes an exception, so the catch below returns before any
                    // install is started.
                    if (!response.isSuccessful()) {
                        throw new IOException("download failed: " + response.code());
                    }
                    // bytes() holds the whole download in memory before writing it.
                    out.write(response.body().bytes());
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(FileProvider.getUriForFile(context, "peltevio.zlx.fileprovider", apk),
                        "application/vnd.android.package-archive");
                // NEW_TASK is needed because the context need not be an activity. The read grant
                // lets the installer open the content URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            }
        }.start();
    }
}
