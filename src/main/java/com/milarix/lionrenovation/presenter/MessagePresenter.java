/*
 * Fetches the message-centre data for the stored user id and hands the reply to the view's
 * onGetMessageSuccess, or the error text to showError when a view is attached.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.MessageView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

/**
 * 消息中心
 */
public class MessagePresenter extends BasePresenter<MessageView> {
	public MessagePresenter(MessageView baseView) {
		super(baseView);
	}


	/**
	 * 获取消息信息
	 */
	public void getMessage() {
    	HashMap<String,String> map=new HashMap<>();
    	// The user id is read from preferences on every call, with an empty-string default, so a
    	// change to the stored id is picked up without rebuilding the presenter.
    	map.put("user_id", PreferenceHelper.getString("uid",""));
        addDisposable(ApiServer.Builder.getService().Message(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onGetMessageSuccess(model);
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
