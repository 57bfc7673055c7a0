/*
 * Loads and saves the user's profile and uploads an image. Loading and saving use plain string
 * maps keyed by the stored user id. The upload instead sends a multipart file part plus a map of
 * request bodies built by RetrofitUtil. Each request goes through addDisposable with an observer
 * that sends success to its own view callback and errors to showError when a view is attached.
 * Uploading an image does not call upInfoData here, so an avatar value reaches the save request
 * only through that method's head argument.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.MyInfoView;
import com.milarix.lionrenovation.utils.RetrofitUtil;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的信息
 */
public class MyInfoPresenter extends BasePresenter<MyInfoView> {
    public MyInfoPresenter(MyInfoView baseView) {
        super(baseView);
    }


    /**
     * 获取信息
     */
    public void getInfoData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        addDisposable(ApiServer.Builder.getService().UserData(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onGetInfoDataSuccess(model);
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
     * 更新信息
     */
    public void upInfoData(String head, String name, String gener, String tel, String shen, String shi, String qu) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("avatar", head);
        map.put("nickname", name);
        // Every field is put in the map on each save, whether or not it changed, and the gener
        // argument goes under the key gender.
        map.put("gender", gener);
        map.put("mobile", tel);
        map.put("province", shen);
        map.put("city", shi);
        map.put("area", qu);
        addDisposable(ApiServer.Builder.getService().SaveUserData(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onUpInfoSuccess(model);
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
     * The image part arrives ready-made from the caller. path is not uploaded but handed back to
     * onUpImageSuccess, so the view can pair the reply with its local file.
     */
    public void upImage(MultipartBody.Part map,String path) {
        HashMap<String, RequestBody> que = new HashMap<>();
        que.put("user_id", RetrofitUtil.convertToRequestBody(PreferenceHelper.getString("uid", "")));
        // Text fields in a multipart request must be RequestBody objects, so the user id and a
        // fixed type value are converted before they are added.
        que.put("type", RetrofitUtil.convertToRequestBody("6"));
        addDisposable(ApiServer.Builder.getService().UpImage(map, que),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onUpImageSuccess(model,path);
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
