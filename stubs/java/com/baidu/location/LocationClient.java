// Plain stand-in for the Baidu location SDK (com.baidu.location; a device service, not rebuilt):
// only the members this app calls, written from its callers.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * After start() it takes the newest last known location of Android's providers (gps only when the
 * option opens it), asks the map service's reverse geocoder for its address when the option wants
 * one (as the SDK asks its server; in place, this stand-in runs in tests only), and hands it to
 * the listeners on the main thread; with a scan span of 1000 ms or more it does so again every
 * span until stop(). No location known, no call.
 */
public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            Location location = lastKnownLocation();
            if (location != null) {
                BDLocation bdLocation = new BDLocation(location, option.needAddress ? address(location) : null);
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(bdLocation);
                }
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(locate);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.GPS_PROVIDER.equals(provider) && !option.openGps) {
                continue;
            }
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // Location permission not granted: this provider gives nothing.
            }
        }
        return best;
    }

    /** The result of the map service's reverse geocoding (coordinates as Android gives them), or null. */
    private JSONObject address(Location location) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://api.map.baidu.com/reverse_geocoding/v3/"
                    + "?output=json&coordtype=wgs84ll&location=" + location.getLatitude() + "," + location.getLongitude())
                    .openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                JSONObject answer = new JSONObject(out.toString("UTF-8"));
                return answer.optInt("status", -1) == 0 ? answer.optJSONObject("result") : null;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
