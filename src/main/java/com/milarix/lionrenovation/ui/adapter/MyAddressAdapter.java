/*
 * Fills each address row from a list item. Name and phone are shown as given, the address is built
 * by concatenation, and a default tag is shown or collapsed for each item.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyAddressListResponse;

/**
 * Saved addresses: receiver, phone, the full address and a default mark; iv_del is reported to the
 * screen's child-click listener.
 */
public class MyAddressAdapter extends BaseQuickAdapter<MyAddressListResponse, BaseViewHolder> {
    private Context context;

    public MyAddressAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressListResponse item) {
        // The parts are joined with no separator, e.g. "A省", "B市", "C区" and "D路1号" give
        // "A省B市C区D路1号".
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_tel, item.getMobile())
                .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        // GONE rather than INVISIBLE, so rows without the tag reclaim its space; each bind sets
        // the state both ways for recycled rows.
        helper.getView(R.id.tv_default).setVisibility(item.isIs_default() ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.iv_del);
    }
}
