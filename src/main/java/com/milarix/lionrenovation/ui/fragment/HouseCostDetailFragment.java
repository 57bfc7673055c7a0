/*
 * Shows one cost-detail list for a home and stage in a vertical RecyclerView. newInstance stores
 * type, home_id and stage_id as fragment arguments, and initViews reads them back, sets up the
 * list and asks the presenter for data. The request uses only home_id and stage_id. The presenter
 * answers through onGetHouseCostListSuccess, where type decides which entries of the response
 * reach the adapter, so fragments made with different types can issue the same request and show
 * different slices of it.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HouseCostDetailResponse;
import com.milarix.lionrenovation.contract.HouseCostDetailView;
import com.milarix.lionrenovation.presenter.HouseCostDetailPresenter;
import com.milarix.lionrenovation.ui.adapter.HouseCostDetailAdapter;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class HouseCostDetailFragment extends BaseFragment<HouseCostDetailPresenter> implements HouseCostDetailView {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private HouseCostDetailAdapter houseCostDetailAdapter;
    private View notDataView;
    private View errorView;

    /**
     * Empty defaults stand until initViews copies the arguments in, and a missing argument also
     * reads back as an empty string through the getString defaults.
     */
    private String type = "";
    private String home_id = "";
    private String stage_id = "";

    /**
     * Values travel in the arguments Bundle rather than constructor fields, so they are still
     * there if the system recreates the fragment.
     */
    public static HouseCostDetailFragment newInstance(String type, String home_id, String stage_id) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("home_id", home_id);
        args.putString("stage_id", stage_id);
        HouseCostDetailFragment fragment = new HouseCostDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected HouseCostDetailPresenter createPresenter() {
        return new HouseCostDetailPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_house_cost_detail;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        type = getArguments().getString("type", "");
        home_id = getArguments().getString("home_id", "");
        stage_id = getArguments().getString("stage_id", "");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        houseCostDetailAdapter = new HouseCostDetailAdapter(mContext, R.layout.item_house_cost_detail);
        rv_list.setAdapter(houseCostDetailAdapter);

        // Both views are inflated against the list's parent with attachToRoot false, so they take
        // that parent's layout params without being added to it. Tapping either one repeats the
        // same request as the initial load.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_list.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getHouseCostData(home_id, stage_id);//点暂无数据，给我刷新
            }

        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_list.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getHouseCostData(home_id, stage_id);
            }

        });
        houseCostDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        mPresenter.getHouseCostData(home_id, stage_id);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onGetHouseCostListSuccess(BaseModel<HouseCostDetailResponse> response) {
        // type "0" passes the whole list, "1" keeps only entries whose type is SERVICES, and "2"
        // keeps only RENOVATION. Any other value leaves the adapter as it was. For example, a
        // response of SERVICES, RENOVATION, SERVICES gives 3 rows for "0", 2 for "1" and 1 for
        // "2".
        if (type.equals("0")) {
            houseCostDetailAdapter.replaceData(response.getData().getList());
        } else if (type.equals("1")) {
            List<HouseCostDetailResponse.ListBean> list = new ArrayList<>();
            for (HouseCostDetailResponse.ListBean listBean : response.getData().getList()) {
                if (listBean.getType().equals("SERVICES")) {
                    list.add(listBean);
                }
            }
            houseCostDetailAdapter.replaceData(list);
        } else if (type.equals("2")) {
            List<HouseCostDetailResponse.ListBean> list = new ArrayList<>();
            for (HouseCostDetailResponse.ListBean listBean : response.getData().getList()) {
                if (listBean.getType().equals("RENOVATION")) {
                    list.add(listBean);
                }
            }
            houseCostDetailAdapter.replaceData(list);
        }

    }
}
