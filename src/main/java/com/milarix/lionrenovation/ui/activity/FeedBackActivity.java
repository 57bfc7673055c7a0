/*
 * Feedback form: loads the feedback categories, shows them as single-choice tags, and submits the
 * chosen category name with the typed text. initViews shows a loading indicator and requests the
 * categories from the presenter. onGetTypeDataSuccess fills the tag layout, and selecting a tag
 * records its name in category. onViewClicked checks the input and calls upFeedBack. The success
 * and error callbacks dismiss the indicator, and a successful upload closes the screen.
 */
package com.milarix.lionrenovation.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FeedBackTypeResponse;
import com.milarix.lionrenovation.contract.FeedBackView;
import com.milarix.lionrenovation.presenter.FeedBackPresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {


    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.but_up)
    Button but_up;
    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Name of the last selected tag; it stays empty until a tag is picked and is not reset when a
     * tag is deselected.
     */
    private String category = "";
    /**
     * Copy of the loaded categories, used to map a selected tag position back to its name.
     */
    private List<FeedBackTypeResponse> feedBackTypeResponseList= new ArrayList<>();

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("意见反馈");
        // With at most one tag selectable, category always refers to a single choice.
        flowlayout.setMaxSelectCount(1);
        showLodingHub();
        mPresenter.getTypeData();
    }

    @OnClick(R.id.but_up)
    public void onViewClicked() {
        // The check reads the layout's current selection, not category, so a deselected tag blocks
        // submission even though category still holds its old name.
        if (flowlayout.getSelectedList().size()==0){
            showToast("请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(et_content.getText().toString().trim())){
            showToast("请写下您的宝贵意见");
            return;
        }
        showLodingHub();
        // The text is trimmed for both the empty check and the upload, so input that is only
        // spaces is rejected.
        mPresenter.upFeedBack(category,et_content.getText().toString().trim());
    }


    @Override
    public void onGetTypeDataSuccess(BaseModel<List<FeedBackTypeResponse>> model) {
        cancelHub();
        // When the list is empty, no adapter is set, so no tag can be chosen and submission stays
        // blocked.
        if (!ListUtil.isEmptyList(model.getData())){
            feedBackTypeResponseList.clear();
            feedBackTypeResponseList.addAll(model.getData());
            flowlayout.setAdapter(new TagAdapter<FeedBackTypeResponse>(
                    model.getData()){
                @Override
                public View getView(FlowLayout parent, int position,
                                     FeedBackTypeResponse o) {
                    // Each tag is inflated with the flow layout as its parent but not attached, so
                    // the layout can add it itself.
                    TextView tv = (TextView) LayoutInflater.from(FeedBackActivity.this).inflate(R.layout.item_feedback_tab, flowlayout, false);
                    tv.setText(o.getName());
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    category = feedBackTypeResponseList.get(position).getName();
                }
            });
        }
    }


    @Override
    public void onUpFeedBackSuccess(BaseModel<Object> model) {
        cancelHub();
        showToast("提交反馈意见成功");
        finish();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        // The indicator is dismissed on any error, so a failed category load or upload does not
        // leave it on screen.
        cancelHub();
    }
}
