package com.milarix.lionrenovation.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a JSON file of the app's assets (e.g. china_city.json) as one string.
 */
public class GetJsonFileUtil {
    private Context context;
    private String fileName;

    private GetJsonFileUtil(Context context, String fileName) {
        this.context = context.getApplicationContext();
        this.fileName = fileName;
    }

    public static GetJsonFileUtil getInstance(Context context, String fileName) {
        return new GetJsonFileUtil(context, fileName);
    }

    /**
     * The whole file as UTF-8 text; an empty string when the asset can't be read.
     */
    public String getJson() {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
