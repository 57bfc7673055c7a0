/*
 * Runs the video-posting screen: the user picks one video, enters a title and description, and
 * publishes. Picking a video stores its local path, writes a thumbnail to a temporary JPEG and
 * uploads it as the cover. onUpImageSuccess keeps the cover's server id and deletes the file.
 * Publishing checks the form and uploads the video, then onUpVideoSuccess saves the post with the
 * video id and cover id, and onSaveVideoSuccess closes the screen. media_id, cover_img_id and
 * videoPath carry the state between these callbacks.
 */
package com.milarix.lionrenovation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.UpImageResponse;
import com.milarix.lionrenovation.bean.UpVideoResponse;
import com.milarix.lionrenovation.contract.VideoSaveView;
import com.milarix.lionrenovation.presenter.VideoSavePresenter;
import com.milarix.lionrenovation.utils.FileUtil;
import com.milarix.lionrenovation.utils.RetrofitUtil;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class FbVideoActivity extends BaseActivity<VideoSavePresenter> implements VideoSaveView {
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_js)
    EditText  et_js;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.but_fb)
    Button    but_fb;
    /**
     * Server id of the uploaded video, filled in by onUpVideoSuccess just before the save request
     * that sends it.
     */
    private String media_id       = "";
    /**
     * Server id of the cover image, empty until onUpImageSuccess sets it; the save request sends
     * whatever it holds at that moment.
     */
    private String cover_img_id   = "";
    /**
     * Local path of the chosen video; empty means nothing is selected, and that blocks publishing.
     */
    private String videoPath      = "";
    /**
     * Temporary cover JPEG, kept so onUpImageSuccess can delete it after the upload.
     */
    private File   file;

    @Override
    protected VideoSavePresenter createPresenter() {
        return new VideoSavePresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_fb_video;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("发视频");
    }

    @OnClick({R.id.iv_del, R.id.iv_video, R.id.but_fb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // Puts the placeholder image back and clears the selection, so the publish check
                // asks for a video again.
                GlideUtil.loadBorderRadiusImg(this, R.mipmap.fb_video_img_sctp, iv_video);
                media_id = "";
                videoPath = "";
                iv_del.setVisibility(View.GONE);
                break;
            // Opens the gallery for a single video of at most 600 seconds, ten minutes, with the
            // result coming back under request code 188.
            case R.id.iv_video:
                //打开媒体库，添加视频
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .videoMaxSecond(600)
                        .selectionMode(1)
                        .forResult(188);
                break;
            case R.id.but_fb:
                // Checks title, description and video in that order, trimming both text fields,
                // and stops at the first one that is missing.
                if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
                    showToast("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_js.getText().toString().trim())) {
                    showToast("请输入内容");
                    return;
                }
                if (TextUtils.isEmpty(videoPath)) {
                    showToast("请选择视频");
                    return;
                }
                // Only the video upload starts here; the save request waits for onUpVideoSuccess.
                mPresenter.upVideo(videoPath);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 视频选择结果回调
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used; the loading indicator shown here is cancelled by
            // onUpImageSuccess.
            if (result.size() > 0) {
                showLodingHub();
                iv_del.setVisibility(View.VISIBLE);
                videoPath = result.get(0).getPath();
                // The millisecond timestamp gives each pick's cover file its own name. The
                // thumbnail is taken from the video path, saved to that file and then uploaded
                // under the form field name file.
                file = FileUtil.saveBitMapToFile(FbVideoActivity.this, "lion_video_cover" + System.currentTimeMillis() + ".jpg", FileUtil.getVideoThumbnail(result.get(0).getPath()), true);
                mPresenter.upImage(RetrofitUtil.filesToMultipartBodyParts(file, "file"));
                // The preview is loaded from the local video file with a corner radius of 10.
                GlideUtil.loadBorderRadiusImg(this, Uri.fromFile(new File(result.get(0).getPath())), iv_video, 10);
            }
        }
    }

    @Override
    public void onSaveVideoSuccess(BaseModel<Object> result) {
        cancelHub();
        finish();
    }

    @Override
    public void onUpVideoSuccess(BaseModel<UpVideoResponse> result) {
        // Swaps the upload progress indicator for the loading indicator, which onSaveVideoSuccess
        // later cancels.
        cancelProgressHub();
        showLodingHub();
        media_id = result.getData().getId();
        mPresenter.SaveVideo(et_title.getText().toString().trim(), et_js.getText().toString().trim(), media_id, cover_img_id);
    }

    @Override
    public void onUpImageSuccess(BaseModel<UpImageResponse> result) {
        cancelHub();
        cover_img_id = result.getData().getId();
        // Any failure while deleting the temporary cover is printed and ignored, so the stored
        // cover id still stands.
        try {
            FileUtil.delete(file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
