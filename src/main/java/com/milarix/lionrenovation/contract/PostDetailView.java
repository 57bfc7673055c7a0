/*
 * Callbacks for a PostDetailResponse, the String result of onDoGzSuccess, and a comment submission
 * whose result is a single PostDetailResponse.CommentListBean rather than a whole detail.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.PostDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface PostDetailView extends BaseView {

    void onGetDataSuccess(BaseModel<PostDetailResponse> result);

    void onDoGzSuccess(BaseModel<String> result, String res);

    void onDoCommentSuccess(BaseModel<PostDetailResponse.CommentListBean> result);
}
