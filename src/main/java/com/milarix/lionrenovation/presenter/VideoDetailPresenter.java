/*
 * Drives a video detail screen, reporting every result back to VideoDetailView. It pages through
 * the video list, follows an author, likes and collects a video, and reads and posts comments.
 * Each method builds a new parameter map, usually seeded with the uid from preferences, and passes
 * the matching ApiServer call and an anonymous BaseObserver to addDisposable. The class keeps no
 * state between calls, so the view must hold current page numbers and the like, collect and follow
 * flags and pass them in. Replies that change one item carry its id back so the view can update
 * that entry.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.VideoDetailView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class VideoDetailPresenter extends BasePresenter<VideoDetailView> {

    public VideoDetailPresenter(VideoDetailView baseView) {
        super(baseView);
    }

    /**
     * Uses the same VideoList request as VideoListPresenter but with no search value. Every error
     * text, including the end-of-list message, goes to showError.
     */
    public void getRefreshData(String page, String pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        params.put("page", page);
        params.put("pagesize", pageSize);
        addDisposable(ApiServer.Builder.getService().VideoList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onRefreshDataSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }


    /**
     * Identical request to getRefreshData; only the success callback differs, so the page argument
     * alone decides which slice comes back.
     */
    public void getLoadMoreData(String page, String pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        params.put("page", page);
        params.put("pagesize", pageSize);
        addDisposable(ApiServer.Builder.getService().VideoList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onLoadMoreDataSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }


    /**
     * The follow flag is sent as given, and follower_id is returned with the reply so the view
     * knows which author entry changed.
     */
    public void doGz(String follower_id, String follow) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        params.put("follower_id", follower_id);
        params.put("follow", follow);
        addDisposable(ApiServer.Builder.getService().DoFollowUser(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onDoGzSuccess(baseModel,follower_id);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Like and collect both send the video id under "id" with a flag string passed through
     * unchanged. They return that id with the reply so the view can match it to the right video.
     */
    public void DoVideoLike(String id, String like) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        params.put("id", id);
        params.put("like", like);
        addDisposable(ApiServer.Builder.getService().DoVideoLike(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onDoVideoLikeSuccess(baseModel,id);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void DoVideoCollect(String id, String collect) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        params.put("id", id);
        params.put("collect", collect);
        addDisposable(ApiServer.Builder.getService().DoVideoCollect(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onDoVideoCollectSuccess(baseModel,id);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * The video id goes under the key "id" and no uid is added, so the comment list is requested
     * the same way for every user.
     */
    public void GetCommentList(String video_id, String page, String pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", video_id);
        params.put("page", page);
        params.put("pagesize", pageSize);
        addDisposable(ApiServer.Builder.getService().VideoCommentList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onGetCommentListSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                   // Any failure, whatever its message, is reported as onGetCommentListError with
                   // no text, so comment loading never goes through showError.
                   baseView.onGetCommentListError();
                }
            }
        });
    }

    /**
     * Posts main_content as a comment on video id for the signed-in uid. The presenter does not
     * refetch the comment list afterwards, so any refresh is up to the view.
     */
    public void DoComment(String id, String main_content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("main_content", main_content);
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        addDisposable(ApiServer.Builder.getService().VideoComment(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onDoCommentSuccess(baseModel);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
