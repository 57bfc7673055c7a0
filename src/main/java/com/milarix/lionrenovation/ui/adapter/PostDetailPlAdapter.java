/*
 * Binds comment rows on a post detail page: avatar, nickname, time and comment text. The comment
 * text is URL-decoded as UTF-8 before it is shown.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.PostDetailResponse;
import com.milarix.mymvp.utils.GlideUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class PostDetailPlAdapter extends BaseQuickAdapter<PostDetailResponse.CommentListBean, BaseViewHolder> {

    private Context context;

    public PostDetailPlAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostDetailResponse.CommentListBean item) {
        GlideUtil.loadImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.civ_post_pl_head));
        helper.setText(R.id.tv_pl_nick, item.getNickname());
        helper.setText(R.id.tv_pl_time, item.getCreatetime());
        try {
            // Decoding turns "+" into a space and percent escapes into characters, so
            // "nice+work%21" shows as "nice work!".
            helper.setText(R.id.tv_pl_content, URLDecoder.decode(item.getMain_content(), "UTF-8"));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If UTF-8 is reported as unsupported, the comment is shown in its encoded form.
            helper.setText(R.id.tv_pl_content, item.getMain_content());
        }
    }
}
