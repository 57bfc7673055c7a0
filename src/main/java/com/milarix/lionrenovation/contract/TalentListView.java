/*
 * Callbacks for a paged TalentListResponse list with refresh and load-more pairs, plus
 * onDoGzSuccess, which returns a String result along with a second String, res.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.TalentListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface TalentListView  extends BaseView {
    void onDoGzSuccess(BaseModel<String> result, String res);

    void onRefreshDataSuccess(BaseModel<List<TalentListResponse>> result);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<TalentListResponse>> result);

    void onLoadMoreDataError();
}
