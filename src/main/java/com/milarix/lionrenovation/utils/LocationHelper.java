/*
 * Wraps a Baidu LocationClient that, once started, keeps producing fixes with address, POI list
 * and bd09ll coordinates. Each fix goes to the inner listener, which passes address parts,
 * coordinates, accuracy radius, direction and the latest indoor POI region name to the registered
 * LocationCallBack. The callback must be set before fixes arrive. stop unregisters the listener
 * and drops the client, so the same helper cannot locate again.
 */
package com.milarix.lionrenovation.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {
    private LocationClient mLocationClient;
    private BDAbstractLocationListener myLocationListener;
    private LocationCallBack callBack;
    /**
     * Holds the last POI region name across fixes: a fix without a region reuses the previous
     * name, and before any region it is empty.
     */
    private String indoorAddr = "";
    private Context context;

    public LocationHelper(Context context) {
        this.context = context;
        mLocationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true); // 获取地址描述信息
        option.setIsNeedLocationPoiList(true);
        option.setCoorType("bd09ll");
        // Asks the client for a new fix every 3000 ms while started.
        option.setScanSpan(3000);
        mLocationClient.setLocOption(option);
        myLocationListener = new MyBDLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
    }

    public void start() {
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    public boolean isStart() {
        if (mLocationClient != null) {
            return mLocationClient.isStarted();
        }
        return false;
    }

    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
            // With the client gone, later start calls do nothing and isStart returns false.
            mLocationClient = null;
        }
    }

    public void setCallBack(LocationCallBack callBack) {
        this.callBack = callBack;
    }

    private class MyBDLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive as null are dropped without calling back.
            if (location == null) {
                return;
            }
            if (location.getPoiRegion() != null) {
                indoorAddr = location.getPoiRegion().getName();
            }
            callBack.callBack(
                    location.getAddrStr(), location.getLatitude(), location.getLongitude(),
                    location.getDistrict(), location.getStreet(), location.getCity(), location.getProvince(),
                    indoorAddr, location.getRadius(), location.getDirection(), location.getAdCode()
            );
        }
    }

    public interface LocationCallBack {
        void callBack(String addrStr, double latitude, double longitude,
                      String district, String street, String city, String province,
                      String indoorAddr, float radius, float direction, String adCode);
    }
}
