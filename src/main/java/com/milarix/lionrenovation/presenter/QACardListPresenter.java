/*
 * Loads the current user's Q&A card list in one request and reports the outcome to the view. One
 * specific server error text is treated as an empty-list case instead of a failure.
 */
package com.milarix.lionrenovation.presenter;

import com.milarix.lionrenovation.config.ApiServer;
import com.milarix.lionrenovation.contract.QACardListView;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.base.mvp.BaseObserver;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.HashMap;

public class QACardListPresenter extends BasePresenter<QACardListView> {

    public QACardListPresenter(QACardListView baseView) {
        super(baseView);
    }

    /**
     * user_id is read from the "uid" preference when the method runs. This request sends no paging
     * fields.
     */
    public void getCardListData() {
        HashMap<String,String> map = new HashMap<>();
        map.put("user_id", PreferenceHelper.getString("uid",""));

        addDisposable(ApiServer.Builder.getService().MyCard(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onGetCardListDataSuccess(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    // The comparison uses exact equals, so only this precise message goes to
                    // onRefreshDataError. Any other wording, even a slight difference, is shown
                    // through showError.
                    if (errorMsg.equals("暂无更多数据")) {
                        baseView.onRefreshDataError();
                    } else {
                        baseView.showError(errorMsg);
                    }
                }
            }
        });
    }

}
