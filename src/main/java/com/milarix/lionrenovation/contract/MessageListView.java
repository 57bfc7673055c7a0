/*
 * Callbacks a BaseView implementation receives for a paged MessageListResponse list. Refresh and
 * load-more each have a BaseModel-wrapped success callback and an error callback that takes no
 * arguments.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.MessageListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface MessageListView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<MessageListResponse>> result);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<MessageListResponse>> result);

    void onLoadMoreDataError();
}
