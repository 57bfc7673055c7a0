/*
 * View callback that receives a banner's detail, wrapped as a BannerDetailResponse BaseModel, once
 * the request succeeds.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.BannerDetailResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

public interface BannerDetailView extends BaseView {
    void onGetDetailSuccess(BaseModel<BannerDetailResponse> baseModel);
}
