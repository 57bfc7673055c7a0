/*
 * Pages through the comments for one goods item via GoodsCommentList and reports to
 * GoodsCommentListView. Both methods send only id, page and pagesize, with no user field, and
 * differ just in which view callbacks they use. An exact 暂无更多数据 reply goes to that path's
 * data-error callback, so the view can stop paging. Anything else goes to showError.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.GoodsCommentListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;

public class GoodsCommentListPresenter extends BasePresenter<GoodsCommentListView> {
    public GoodsCommentListPresenter(GoodsCommentListView baseView) {
        super(baseView);
    }

    /**
     * id names the goods item whose comments are listed. page and pageSize go out as strings under
     * the keys page and pagesize.
     */
    public void getRefreshData(String page, String pageSize, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", page);
        map.put("pagesize", pageSize);
        addDisposable(ApiServer.Builder.getService().GoodsCommentList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onRefreshDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (baseView != null) {
                    if (code.equals("暂无更多数据")) {
                        baseView.onRefreshDataError();
                    } else {
                        baseView.showError(code);
                    }
                }
            }
        });
    }

    /**
     * The caller supplies the next page number and the same id each time, since neither is kept
     * between calls.
     */
    public void getLoadMoreData(String page, String pageSize, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", page);
        map.put("pagesize", pageSize);
        addDisposable(ApiServer.Builder.getService().GoodsCommentList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.onLoadMoreDataSuccess(t);
            }

            @Override
            public void onError(String code) {
                if (baseView != null) {
                    if (code.equals("暂无更多数据")) {
                        baseView.onLoadMoreDataError();
                    } else {
                        baseView.showError(code);
                    }
                }
            }
        });
    }

}
