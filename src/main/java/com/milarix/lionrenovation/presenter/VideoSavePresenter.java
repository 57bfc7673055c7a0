/*
 * Uploads a video file and a cover image for the signed-in user and saves a video record built
 * from caller-supplied fields, reporting each step to VideoSaveView. The two uploads are multipart
 * requests whose form fields are RequestBody values built with RetrofitUtil.convertToRequestBody.
 * SaveVideo is a plain string-map request. The presenter keeps no state and enforces no order, so
 * the caller must supply video_id and cover_id to SaveVideo itself.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.VideoSaveView;
import com.milarix.lionrenovation.utils.RetrofitUtil;
import com.milarix.mymvp.base.file.FileObserver;
import com.milarix.mymvp.base.file.ProgressRequestBody;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VideoSavePresenter extends BasePresenter<VideoSaveView> {

    public VideoSavePresenter(VideoSaveView baseView) {
        super(baseView);
    }

    /**
     * All five fields are sent as given; no checks run here on empty titles or ids.
     */
    public void SaveVideo(String title, String main_content, String video_id, String cover_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PreferenceHelper.getString("uid", ""));
        params.put("title", title);
        params.put("main_content", main_content);
        params.put("video_id", video_id);
        params.put("cover_id", cover_id);
        addDisposable(ApiServer.Builder.getService().AddVideo(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onSaveVideoSuccess(baseModel);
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
 * Builds the file part from the path under the form field "file", using the file's own name and
 * the media type "video/mp4". The view is handed to ProgressRequestBody along with the file. The
 * request goes through addFileDisposable with a FileObserver instead of the addDisposable and
 * BaseObserver pair the other calls use.
 */
public void upVideo(String path){
    HashMap<String, RequestBody> params = new HashMap<>();
    params.put("user_id", RetrofitUtil.convertToRequestBody(PreferenceHelper.getString("uid", "")));

    File file = new File(path);
    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(file, "video/mp4", baseView));
    addFileDisposable(ApiServer.Builder.getService().UpMultimedia(body, params), new FileObserver(baseView) {
        @Override
        public void onSuccess(BaseModel baseModel) {
            baseView.onUpVideoSuccess(baseModel);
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
     * The caller builds the image part itself, including its field name and media type. Here type
     * is the string "5" converted into a RequestBody beside the uid.
     */
    public void upImage(final MultipartBody.Part part) {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("user_id", RetrofitUtil.convertToRequestBody(PreferenceHelper.getString("uid", "")));
        params.put("type", RetrofitUtil.convertToRequestBody("" + 5));
        addDisposable(ApiServer.Builder.getService().UpImage(part, params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.onUpImageSuccess(baseModel);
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
