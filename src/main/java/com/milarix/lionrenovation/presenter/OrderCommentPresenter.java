/*
 * Loads the goods of one order and submits reviews for them, reporting both results to
 * OrderCommentView. getInfoData sends the order id in a string map. upComment instead wraps the
 * whole review list in a CommentListBean and passes that object to GoodsComment. Failures reach
 * showError only while the view is still attached.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.bean.CommentListBean;
import com.milarix.lionrenovation.bean.OrderCommentBean;
import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.OrderCommentView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class OrderCommentPresenter extends BasePresenter<OrderCommentView> {
    public OrderCommentPresenter(OrderCommentView baseView) {
        super(baseView);
    }

    /**
     * 获取页面数据
     */
    public void getInfoData(String id) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        // OrderGoodsList is keyed only by the order id; no user id is added here.
        addDisposable(ApiServer.Builder.getService().OrderGoodsList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((OrderCommentView)baseView).onGetInfoSuccess(model);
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
     * 提交评价
     */
    public void upComment(List<OrderCommentBean> list) {
        // The list goes onto the bean as given. An empty list is still submitted, since nothing
        // here checks its size or contents.
        CommentListBean commentListBean = new CommentListBean();
        commentListBean.setComment_list(list);

        // Success reports only the model, so the view must keep its own record of which items were
        // reviewed.
        addDisposable(ApiServer.Builder.getService().GoodsComment(commentListBean), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ((OrderCommentView)baseView).onUpCommentSuccess(model);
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
