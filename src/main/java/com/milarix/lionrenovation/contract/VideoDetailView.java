/*
 * Callbacks for paged VideoListResponse items, a VideoCommentListResponse list with its own error
 * signal, and three actions returning a String result.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.VideoCommentListResponse;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface VideoDetailView extends BaseView {
    void onRefreshDataSuccess(BaseModel<List<VideoListResponse>> result);

    void onLoadMoreDataSuccess(BaseModel<List<VideoListResponse>> result);

    /**
     * Like, collect and onDoGzSuccess each echo a second String named isLike.
     */
    void onDoVideoLikeSuccess(BaseModel<String> result, String isLike);

    void onGetCommentListSuccess(BaseModel<List<VideoCommentListResponse>> result);

    void onGetCommentListError();

    /**
     * A new comment comes back as one VideoCommentListResponse rather than as a list.
     */
    void onDoCommentSuccess(BaseModel<VideoCommentListResponse> result);

    void onDoVideoCollectSuccess(BaseModel<String> result, String isLike);

    void onDoGzSuccess(BaseModel<String> result, String isLike);
}
