/*
 * Callbacks for a QACardResponse list: one success callback and one error callback, with no
 * load-more pair like the other list views declare.
 */
package com.milarix.lionrenovation.contract;

import com.milarix.lionrenovation.bean.QACardResponse;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseView;

import java.util.List;

public interface QACardListView extends BaseView {


    void onGetCardListDataSuccess(BaseModel<List<QACardResponse>> result);

    void onRefreshDataError();
}
