/*
 * Loads the user's message list page by page for pull-to-refresh and load-more, and both hit the
 * same list endpoint with identical parameters. The two methods differ only in which view
 * callbacks they drive, so the view can tell a first page from a following one. An error whose
 * text exactly matches the end-of-data message goes to a dedicated error callback instead of being
 * shown, letting the view stop paging quietly.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.MessageListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

/**
 * 消息列表
 */
public class MessageListPresenter extends BasePresenter<MessageListView> {
    public MessageListPresenter(MessageListView baseView) {
        super(baseView);
    }

    /**
     * 下拉刷新
     */
    public void getRefreshData(String page, String pageSize, String is_read) {
        // The is_read argument is sent under the key type, next to the stored user id and the page
        // and pagesize values.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("type", is_read);
        addDisposable(ApiServer.Builder.getService().MessageList(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onRefreshDataSuccess(model);
                    }

                    @Override
                    public void onError(String message) {
                        // Only this exact message text, which reads "no more data", goes to
                        // onRefreshDataError; any other text, including a near match, is shown as
                        // an error.
                        if (message.equals("暂无更多数据")) {
                            baseView.onRefreshDataError();
                        } else {
                            baseView.showError(message);

                        }
                    }
                }
        );
    }


    /**
     * 上拉加载
     */
    public void getLoadMoreData(String page, String pageSize, String is_read) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid", ""));
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("type", is_read);
        addDisposable(ApiServer.Builder.getService().MessageList(map),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        baseView.onLoadMoreDataSuccess(model);
                    }

                    @Override
                    public void onError(String message) {
                        // This is the same end-of-data test as on refresh, but it is reported
                        // through onLoadMoreDataError so the view knows that paging, not
                        // refreshing, ran out.
                        if (message.equals("暂无更多数据")) {
                            baseView.onLoadMoreDataError();
                        } else {
                            baseView.showError(message);
                        }
                    }
                }
        );

    }

}
