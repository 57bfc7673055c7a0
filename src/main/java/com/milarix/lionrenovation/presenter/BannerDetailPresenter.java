/*
 * Loads the detail of one banner article for a BannerDetailView. getDetail sends the article id to
 * BannerArticleDetail and forwards the response to onGetDetailSuccess, or the error text to
 * showError when the view is still set.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.BannerDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class BannerDetailPresenter extends BasePresenter<BannerDetailView> {

    public BannerDetailPresenter(BannerDetailView baseView) {
        super(baseView);
    }

    public void getDetail(String banner_article_id){
        Map<String, String> map = new HashMap<>();
        map.put("banner_article_id", banner_article_id);
        addDisposable(ApiServer.Builder.getService().BannerArticleDetail(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel value) {
                baseView.onGetDetailSuccess(value);
            }

            @Override
            public void onError(String state) {
                // The view reference is checked before an error is reported. When baseView is
                // null, the error is dropped instead of throwing a NullPointerException.
                if (baseView!=null){
                    baseView.showError(state);
                }
            }
        });
    }
}
