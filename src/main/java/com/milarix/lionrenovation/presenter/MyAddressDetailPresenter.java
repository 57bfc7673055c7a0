/*
 * Backs the address detail screen with three requests: load one address by id, add a new one, and
 * edit an existing one. Each builds a string map of form fields, submits the matching service call
 * through addDisposable, and sends success to its own view callback and errors to showError when a
 * view is attached. Adding and editing send the same fields, taken from the stored user id and the
 * caller's arguments. Editing also sends the address id, and that is how the two requests differ.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.MyAddressDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class MyAddressDetailPresenter extends BasePresenter<MyAddressDetailView> {
    public MyAddressDetailPresenter(MyAddressDetailView baseView) {
        super(baseView);
    }


    /**
     * 获取地址详情信息
     */
    public void getAddressData(String id) {
        HashMap<String, String> map = new HashMap<>();
        // Only the address id is sent; no user id goes with the detail request.
        map.put("id", id);
        addDisposable(ApiServer.Builder.getService().AddressDetail(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onGetAddressDataSuccess(model);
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
     * 添加地址
     */
    public void addAddress(String name, String tel, String shen, String shi, String qu, String detailAddress, String isDefault) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("username", name);
        map.put("mobile", tel);
        // The shen, shi and qu arguments go under the keys province, city and area. Argument order
        // must match, since all are plain strings and the compiler would not catch a swap.
        map.put("province", shen);
        map.put("city", shi);
        map.put("area", qu);
        map.put("address", detailAddress);
        map.put("is_default", isDefault);
        addDisposable(ApiServer.Builder.getService().AddAddress(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onAddAddresssSuccess(model);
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
     * 修改地址
     */
    public void editAddress(String name, String tel, String shen, String shi, String qu, String detailAddress, String isDefault,String aid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("username", name);
        map.put("mobile", tel);
        map.put("province", shen);
        map.put("city", shi);
        map.put("area", qu);
        map.put("address", detailAddress);
        map.put("is_default", isDefault);
        // The aid argument is sent as id, naming the address to change; without it the field set
        // would be the same as the add request's.
        map.put("id", aid);
        addDisposable(ApiServer.Builder.getService().EditAddress(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onEditAddresssSuccess(model);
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
