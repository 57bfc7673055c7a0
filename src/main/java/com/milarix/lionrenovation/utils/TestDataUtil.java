package com.milarix.lionrenovation.utils;

import com.milarix.lionrenovation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Local sample data for the screens that have no server list yet (Q&A, node banners).
 */
public class TestDataUtil {

    /**
     * count image addresses, each pointing at the app's own local_image drawable, so the lists
     * load without a network.
     */
    public static List<String> getImageData(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add("android.resource://com.milarix.lionrenovation/" + R.drawable.local_image);
        }
        return list;
    }
}
