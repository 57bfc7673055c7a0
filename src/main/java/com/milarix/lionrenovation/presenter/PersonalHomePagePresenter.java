/*
 * Loads one user's home page and toggles following that user, reporting to PersonalHomePageView.
 * Both requests pair the profile owner's id with the viewer's id read from the stored "uid"
 * preference, under different map keys. Failures reach showError only while the view is still
 * attached.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.PersonalHomePageView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class PersonalHomePagePresenter extends BasePresenter<PersonalHomePageView> {
    public PersonalHomePagePresenter(PersonalHomePageView baseView) {
        super(baseView);
    }

    /**
     * 获取主页数据
     */
    public void getHomePage(String uid) {
        // "uid" is the profile shown and "user_id" the viewer. For example, opening profile 42 as
        // user 7 sends uid=42 and user_id=7, which may match when users view their own page.
        HashMap<String,String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("user_id",PreferenceHelper.getString("uid",""));
        addDisposable(ApiServer.Builder.getService().UserHomepage(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((PersonalHomePageView)baseView).onGetHomePageSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 关注/取关
     */
    public void doGz(String follower_id,String follow) {
        HashMap<String,String> map = new HashMap<>();
        map.put("user_id",PreferenceHelper.getString("uid",""));
        map.put("follower_id",follower_id);
        map.put("follow",follow);
        // This is the same DoFollowUser request as in the post-list presenter; follower_id comes
        // back with the model on success.
        addDisposable(ApiServer.Builder.getService().DoFollowUser(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((PersonalHomePageView)baseView).onDoGzSuccess(model,follower_id);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }
}
