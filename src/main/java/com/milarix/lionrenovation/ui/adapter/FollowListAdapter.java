/*
 * Binds followed-user rows: an avatar, a nickname and a follow button whose label depends on
 * is_follow. Taps on the button reach the hosting screen through the adapter's item-child click
 * listener, and that screen decides what to change.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyFollowResponse;
import com.milarix.mymvp.utils.GlideUtil;

public class FollowListAdapter extends BaseQuickAdapter<MyFollowResponse.ListBean, BaseViewHolder> {

    private Context context;

    public FollowListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFollowResponse.ListBean item) {
        GlideUtil.loadImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_nick, item.getNickname());
        // is_follow 1 shows "已关注" and 3 shows "相互关注", both with the grey background and the same
        // text colour. Any other value leaves the button's background, text and colour as they
        // already are.
        if (item.getIs_follow() == 1) {
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_grey_fillet06);
            helper.setText(R.id.but_gz, "已关注");
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.intefral_type01));
        } else if (item.getIs_follow() == 3) {
            helper.setBackgroundRes(R.id.but_gz, R.drawable.bg_grey_fillet06);
            helper.setText(R.id.but_gz, "相互关注");
            helper.setTextColor(R.id.but_gz, context.getResources().getColor(R.color.intefral_type01));
        }
        // Registering but_gz lets the item-child click listener receive taps on it, together with
        // the row position.
        helper.addOnClickListener(R.id.but_gz);
    }
}
