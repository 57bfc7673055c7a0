/*
 * Shows the city picker with no animation, no hot cities and no preset location. Picking a city
 * posts a CityEvent with its name and code and closes the screen; cancelling just closes it. When
 * the picker asks to locate, the LocationHelper starts. Each fix is saved to preferences, and the
 * first city found in the picker's database is reported to the picker as located. After that, isF
 * stops any further reports. onDestroy stops the helper.
 */
package com.milarix.lionrenovation.ui.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.milarix.lionrenovation.Event.CityEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.utils.LocationHelper;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市选择
 */

public class CityChoiceActivity extends BaseActivity {
    /**
     * Created in initViews, started only from the picker's onLocate, and stopped in onDestroy.
     */
    private LocationHelper helper;
    /**
     * Stays true until a fix's city matches the database, so only one successful location is sent
     * to the picker.
     */
    private boolean isF = true;

    @Override
    protected void initViews() {
        helper = new LocationHelper(this);
        helper.setCallBack(new LocationHelper.LocationCallBack() {
            @Override
            public void callBack(String addr, double lat, double lng, String country, String province, String city, String section, String street, float roundLocation, float bearing, String place) {
                LogUtils.e("定位", "addr=" + addr + "lat=" + lat + "lng=" + lng + "city=" + city);
                // Written on every fix, even with an empty city; a null city is saved as the text
                // "null" through String.valueOf.
                PreferenceHelper.putString("latitude", String.valueOf(lat));
                PreferenceHelper.putString("longitude", String.valueOf(lng));
                PreferenceHelper.putString("address", String.valueOf(city));
                if (!TextUtils.isEmpty(city) && isF) {
                    // The "市" suffix is stripped before searching, e.g. 杭州市 becomes 杭州. If nothing
                    // matches, the picker is told the location failed, and isF stays true, so later
                    // fixes retry.
                    List<City> cityList = DBManager.searchCity(city.replace("市", ""));
                    if (!ListUtil.isEmptyList(cityList)) {
                        isF = false;
                        // The code comes from the first search result, and section is passed as
                        // the district.
                        CityPicker.from(CityChoiceActivity.this)
                                .locateComplete(new LocatedCity(city.replace("市", ""), section, cityList.get(0).getCode()), LocateState.SUCCESS);
                    } else {
                        CityPicker.from(CityChoiceActivity.this)
                                .locateComplete(new LocatedCity(city.replace("市", ""), section, ""), LocateState.FAILURE);
                    }
                }
            }
        });
        // With no located city set, the picker shows no location until onLocate starts the helper.
        CityPicker.from(this)
                .enableAnimation(false)
                .setAnimationStyle(0)
                .setLocatedCity(null)
                .setHotCities(null)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        EventBus.getDefault().post(new CityEvent(data.getName(), data.getCode()));
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onLocate() {
                        // The isStart check keeps repeated locate taps from starting the helper
                        // again while it is running.
                        if (!helper.isStart()) {
                            helper.start();
                        }
                    }
                })
                .show();

    }

    /**
     * This screen has no presenter; all its work goes through the picker and the location helper.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_city_choice;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        // The base activity's default title layout is not used on this screen.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The helper is stopped before super.onDestroy, whether or not locating was ever started.
        helper.stop();
        super.onDestroy();
    }
}
