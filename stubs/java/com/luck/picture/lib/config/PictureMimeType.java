// Stand-in for PictureSelector (com.luck.picture.lib; its served release needs AndroidX): only the
// members this app calls, written from its callers.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
