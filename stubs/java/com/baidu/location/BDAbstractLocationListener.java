// Plain stand-in for the Baidu location SDK (com.baidu.location; a device service, not rebuilt):
// only the members this app calls, written from its callers.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
