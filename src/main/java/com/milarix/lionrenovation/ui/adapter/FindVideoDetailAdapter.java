/*
 * Binds each VideoListResponse row to a GSY video player that loops the item's URL, with the cover
 * image as its thumbnail and the title, back and fullscreen controls hidden. convert writes the
 * row's player, thumbnail and option builder into fields, so they always hold the most recently
 * bound row's objects. playVideo starts whichever player was bound last, so the hosting screen
 * must call it only after at least one row has been bound; before that the player field is null.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.mymvp.utils.GlideUtil;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class FindVideoDetailAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {

    /**
     * Reassigned on every convert call; between binds it holds the last row's builder, and the
     * other fields below behave the same way.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private ImageView imageView;
    private Context context;
    private StandardGSYVideoPlayer gsyVideoPlayer;

    public FindVideoDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse item) {
        gsyVideoPlayer = helper.getView(R.id.video_item_player);
        imageView = new ImageView(context);
        // A fresh builder per bind, so options from an earlier row cannot carry over to this one.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        GlideUtil.loadImg(context, item.getCover(), imageView);
        if (imageView.getParent() != null) {
            ViewGroup vp = (ViewGroup) imageView.getParent();
            vp.removeView(imageView); // 因为item复用，第一次复用的时候从上面的步骤拿到imageView后，要将imageView从原有的parent中移除掉
        }
        // Called before build so the recycled player's UI state is set up again before the new
        // item's options are applied.
        gsyVideoPlayer.initUIState();
        gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(item.getUrl())
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setLooping(true)
                .build(gsyVideoPlayer);

        // These views are hidden after build, so the hidden state is applied on top of whatever
        // the build step configured.
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
    }

    public void playVideo() {
        gsyVideoPlayer.startPlayLogic();
    }
}
