// Stand-in for PictureSelector (com.luck.picture.lib; its served release needs AndroidX): only the
// members this app calls, written from its callers.
package com.luck.picture.lib.entity;

/**
 * A picked file. Nothing is compressed here, so there is no compressed copy.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }
}
