/*
 * Issues three server requests for the home screen and pushes each reply to a matching callback on
 * the attached view: home data, a submitted intention form, and a page of craft data. Each method
 * fills a string map of form fields and hands the service call, with an anonymous observer, to
 * addDisposable. The observer sends success to that method's own view callback and sends errors to
 * showError. The calls are independent, and no state is kept between them beyond the view held by
 * the base class.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.HouseKeeperIndexView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class HouseKeeperIndexPresenter extends BasePresenter<HouseKeeperIndexView> {
    public HouseKeeperIndexPresenter(HouseKeeperIndexView baseView) {
        super(baseView);
    }


    /**
     * 获取首页数据
     */
    public void getHomeData() {
        // The home request sends an empty map, so the server receives no parameters.
        HashMap<String, String> map = new HashMap<>();
        addDisposable(ApiServer.Builder.getService().DecorationIndex(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onGetDataSuccess(model);
                    }

                    @Override
                    public void onError(String message) {
                        // Error text is shown only when a view is attached; otherwise the error is
                        // dropped.
                        if (baseView != null) {
                            baseView.showError(message);
                        }
                    }
                }
        );
    }

    /**
     * 提交意向
     */
    public void upData(String name, String tel, String type) {
        HashMap<String, String> map = new HashMap<>();
        // The stored user id is read at call time, with an empty-string default, and sent along
        // with the name, phone and type the caller gave.
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("username", name);
        map.put("mobile", tel);
        map.put("type", type);
        addDisposable(ApiServer.Builder.getService().AddIntention(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.oUpDataSuccess(model);
                    }

                    @Override
                    public void onError(String message) {
                        if (baseView != null) {
                            baseView.showError(message);
                        }
                    }
                }
        );
    }


    /**
     * 获取工艺数据
     */
    public void getBzgyData(String page, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        // The pageSize argument is sent under the lower-case key pagesize, next to page.
        map.put("pagesize", pageSize);
        addDisposable(ApiServer.Builder.getService().Craft(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onBzgyDataSuccess(model);
                    }

                    @Override
                    public void onError(String message) {
                        if (baseView != null) {
                            baseView.showError(message);
                        }
                    }
                }
        );
    }





}
