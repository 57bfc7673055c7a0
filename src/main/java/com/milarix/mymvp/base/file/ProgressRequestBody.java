/*
 * OkHttp calls writeTo on its own thread. writeTo streams the file in 8 KB chunks and, after each
 * chunk, posts the running percentage to the main looper, where the view gets onProgress if it is
 * set. contentLength reports the file size, which matches the bytes writeTo sends.
 */
package com.milarix.mymvp.base.file;

import android.os.Handler;
import android.os.Looper;

import com.milarix.mymvp.base.mvp.BaseView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file body that reports the share already written, in percent, to the view on the main thread.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int BUFFER_SIZE = 8192;
    private final File file;
    private final String contentType;
    private final BaseView view;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String contentType, BaseView view) {
        this.file = file;
        this.contentType = contentType;
        this.view = view;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Counters start at zero on each call, so if the body is written again the progress
        // restarts from 0.
        long total = file.length();
        long written = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        // try-with-resources closes the file stream even when writing to the sink throws.
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                // The product is taken in long before dividing, so large files don't overflow, and
                // Math.max stops an empty file from dividing by zero. For example, 20,000 of
                // 50,000 bytes gives 40.
                final int percent = (int) (100 * written / Math.max(total, 1));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.onProgress(percent);
                        }
                    }
                });
            }
        }
    }
}
