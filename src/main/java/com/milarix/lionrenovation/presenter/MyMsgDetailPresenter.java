/*
 * Fetches one message's detail by id for the stored user and passes the reply to the view's
 * onGetDetailDataSuccess, or the error text to showError when a view is attached.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.MyMsgDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

/**
 * 消息详情
 */
public class MyMsgDetailPresenter extends BasePresenter<MyMsgDetailView> {
	public MyMsgDetailPresenter(MyMsgDetailView baseView) {
		super(baseView);
	}


	/**
	 * 获取消息详情信息
	 */
	public void getDetailData(String id,String isRead) {
    	HashMap<String,String> map=new HashMap<>();
    	map.put("id",id);
    	map.put("user_id", PreferenceHelper.getString("uid",""));
    	// The caller's isRead value is sent as is_read exactly as passed; this presenter never
    	// sets it, so the caller decides what read state the request carries.
    	map.put("is_read",isRead);
        addDisposable(ApiServer.Builder.getService().MessageDetail(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onGetDetailDataSuccess(model);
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
