/*
 * Feedback screen callbacks: one delivers the list of FeedBackTypeResponse options, the other
 * confirms submission with an Object payload.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.FeedBackTypeResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface FeedBackView extends BaseView {
    void onGetTypeDataSuccess(BaseModel<List<FeedBackTypeResponse>> baseModel);

    void onUpFeedBackSuccess(BaseModel<Object> baseModel);
}
