/*
 * Shows a list of image URL strings as avatars: each string goes straight to the image loader and
 * is drawn into the civ_head view, and no text is bound.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.mymvp.utils.GlideUtil;

public class QAndADetailAnswerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public QAndADetailAnswerAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.loadImg(context,item,(ImageView) helper.getView(R.id.civ_head));
    }
}
