package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MessageListResponse;

/**
 * Messages: title and time, with the dot shown while the message is unread.
 */
public class MyMsgListAdapter extends BaseQuickAdapter<MessageListResponse, BaseViewHolder> {
    private Context context;

    public MyMsgListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListResponse item) {
        // The screen sets is_read and calls notifyItemChanged when a message is read, which
        // hides the dot.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreatetime())
                .setVisible(R.id.v_dot, !item.isIs_read());
    }
}
