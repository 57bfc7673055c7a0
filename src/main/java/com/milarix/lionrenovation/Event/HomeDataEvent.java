/*
 * Carries a list of HomeResponse.ExampleCaseListBean entries as a BaseEvent payload, the same
 * element type HomeJxView receives. The list is stored by reference with no copy, so changes to it
 * are visible to every holder.
 */
package com.milarix.lionrenovation.Event;

import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.mymvp.base.BaseEvent;

import java.util.List;

public class HomeDataEvent extends BaseEvent {
    private List<HomeResponse.ExampleCaseListBean> listBeans;

    public HomeDataEvent(List<HomeResponse.ExampleCaseListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public List<HomeResponse.ExampleCaseListBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<HomeResponse.ExampleCaseListBean> listBeans) {
        this.listBeans = listBeans;
    }
}
