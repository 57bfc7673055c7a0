/*
 * Callbacks for a paged PersonalHomePagePostResponse list, with success and argument-free error
 * signals for refresh and for load-more.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.PersonalHomePagePostResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface PersonalHomePagePostView extends BaseView {
    /**
     * Delivers a String result together with a second String, res.
     */
    void onDoGzSuccess(BaseModel<String> result, String res);

    void onRefreshDataSuccess(BaseModel<List<PersonalHomePagePostResponse>> result);

    void onRefreshDataError();

    void onLoadMoreDataSuccess(BaseModel<List<PersonalHomePagePostResponse>> result);

    void onLoadMoreDataError();
}
