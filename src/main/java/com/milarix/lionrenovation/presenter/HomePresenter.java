/*
 * Supplies a HomeView with two independent loads: home page data from HomeIndex through the usual
 * BaseObserver, and weather text fetched from a full URL built from a district id. The weather
 * request is subscribed directly rather than through addDisposable. It runs on an io thread, its
 * result is observed on the Android main thread, and the raw body string goes to
 * onGetWeatherSuccess.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.HomeView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class HomePresenter extends BasePresenter<HomeView> {
    public HomePresenter(HomeView baseView) {
        super(baseView);
    }

    public void getHomeData() {
        Map<String, String> map = new HashMap<>();
        // user_id here is a fixed value and is not read from the uid preference as the other
        // presenters do.
        map.put("user_id", "");
        addDisposable(ApiServer.Builder.getService().HomeIndex(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {

                baseView.onGetDataSuccess(result);
            }

            @Override
            public void onError(String msg) {

                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getWeather(String arrId) {
        // arrId is concatenated into the query as district_id without encoding, so it must already
        // be valid query text.
        ApiServer.Builder.getService().Weather("http://api.map.baidu.com/weather/v1/?district_id=" + arrId + "&data_type=all&ak=YOUR_BAIDU_AK&mcode=YOUR_BAIDU_MCODE").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // responseBody.string() reads the whole body and can throw IOException;
                        // that exception is caught and only printed, and the view then gets
                        // nothing.
                        try {
                            if (baseView != null) {
                                baseView.onGetWeatherSuccess(responseBody.string());
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
