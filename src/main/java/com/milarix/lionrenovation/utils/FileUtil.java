package com.milarix.lionrenovation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * Writes the bitmap as a JPEG named fileName into the app's cache dir (isCache) or files dir,
     * replacing a file of that name. Returns the file, or null when there is no bitmap or the
     * write fails.
     */
    public static File saveBitMapToFile(Context context, String fileName, Bitmap bitmap, boolean isCache) {
        if (bitmap == null) {
            return null;
        }
        File dir = isCache ? context.getCacheDir() : context.getFilesDir();
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The first frame of the video at filePath, or null when it can't be read.
     */
    public static Bitmap getVideoThumbnail(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean delete(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
