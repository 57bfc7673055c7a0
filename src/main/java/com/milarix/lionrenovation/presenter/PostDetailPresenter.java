/*
 * Loads one article, follows or unfollows its author, and posts a comment, reporting each result
 * to PostDetailView. Every request adds the viewer's id from the stored "uid" preference as
 * "user_id". The article id and the comment text come from the caller. Failures reach showError
 * only while the view is still attached.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.PostDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class PostDetailPresenter extends BasePresenter<PostDetailView> {
    public PostDetailPresenter(PostDetailView baseView) {
        super(baseView);
    }

    /**
     * 获取详情数据
     */
    public void getDetailData(String id) {
        // The viewer's id travels with the article id, so the detail can reflect this viewer, for
        // example the follow state.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("user_id",PreferenceHelper.getString("uid",""));
        addDisposable(ApiServer.Builder.getService().ArticleDetail(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((PostDetailView)baseView).onGetDataSuccess(model);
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
        // follow is passed unread; follower_id is echoed to onDoGzSuccess so the view can flip the
        // right button.
        addDisposable(ApiServer.Builder.getService().DoFollowUser(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((PostDetailView)baseView).onDoGzSuccess(model,follower_id);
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
     * 评论
     */
    public void doComment(String id, String main_content) {
        // main_content is sent as given. An empty comment is still submitted, since nothing here
        // checks it.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("user_id",PreferenceHelper.getString("uid",""));
        map.put("main_content",main_content);
        addDisposable(ApiServer.Builder.getService().ArticleComment(map), new BaseObserver(baseView) {
            // Success passes only the model, so the view has to reload or append the comment
            // itself.
            @Override
            public void onSuccess(BaseModel model) {
                ((PostDetailView)baseView).onDoCommentSuccess(model);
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
