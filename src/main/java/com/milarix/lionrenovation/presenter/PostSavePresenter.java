/*
 * Backs a post-writing screen with three independent server requests: fetching post categories,
 * saving a post and uploading an image. Each method builds a fresh parameter map and hands the
 * ApiServer call to addDisposable together with a BaseObserver bound to the view. On success the
 * BaseModel goes to a view callback specific to that request, and on failure the error text goes
 * to showError. The presenter keeps no state besides the view passed to its constructor, so the
 * methods can be called in any order and any number of times.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.PostSaveView;
import com.milarix.lionrenovation.utils.RetrofitUtil;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostSavePresenter extends BasePresenter<PostSaveView> {

    public PostSavePresenter(PostSaveView baseView) {
        super(baseView);
    }

    /**
     * Requests the category list for the current user. user_id is read from the "uid" preference
     * at call time, so it reflects whatever value is stored when the method runs.
     */
    public void getPostClass() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));

        addDisposable(ApiServer.Builder.getService().ArticleTypeList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onGetPostClassSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * Sends a new post with the caller's title, category id and content exactly as given. Nothing
     * here checks or trims them, so any validation has to happen before this call.
     */
    public void getSavePost(String title, String category_id, String main_content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("title", title);
        map.put("category_id", category_id);
        map.put("main_content", main_content);

        addDisposable(ApiServer.Builder.getService().AddArticle(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onSavePostSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * Uploads a single image part. The extra fields are converted to RequestBody because they
     * travel in the same multipart request as the file, not as a plain string map.
     */
    public void upImage(MultipartBody.Part imgs) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", RetrofitUtil.convertToRequestBody(PreferenceHelper.getString("uid","")));
        // The type field is the same fixed value for every upload made through this presenter.
        map.put("type", RetrofitUtil.convertToRequestBody("4"));

        addDisposable(ApiServer.Builder.getService().UpImage(imgs, map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onUpImageSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

}
