// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served as a support-library
// build): only the members this app calls, written from its callers.
package com.github.chrisbanes.photoview;

/**
 * The app only declares a field of this type and never makes one; PhotoView does its own zooming.
 */
public class PhotoViewAttacher {
}
