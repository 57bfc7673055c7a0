// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served as a support-library
// build): only the members this app calls, written from its callers.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * On subscription asks Android for the permissions not yet granted, then emits one Permission per
 * name with what Android reports at that moment (the answer to the request is not awaited).
 */
public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<String> missing = new ArrayList<>();
                for (String name : permissions) {
                    if (!isGranted(name) && !missing.contains(name)) {
                        missing.add(name);
                    }
                }
                if (!missing.isEmpty()) {
                    ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
                }
                List<Permission> result = new ArrayList<>();
                for (String name : permissions) {
                    boolean granted = isGranted(name);
                    result.add(new Permission(name, granted,
                            !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
                }
                return Observable.fromIterable(result);
            }
        });
    }

    private boolean isGranted(String name) {
        return ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
    }
}
