/*
 * Shows the detail of one message. initViews reads the "type", "id" and "is_read" extras, picks a
 * toolbar title from the type and asks the presenter for the detail. onGetDetailDataSuccess then
 * posts a ReadEvent with the id, fills the title and time views, and loads the message's HTML body
 * into the WebView behind a small style block.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.milarix.lionrenovation.Event.ReadEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MessageDetailResponse;
import com.milarix.lionrenovation.contract.MyMsgDetailView;
import com.milarix.lionrenovation.presenter.MyMsgDetailPresenter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;

import org.greenrobot.eventbus.EventBus;

public class MyMsgDetailActivity extends BaseActivity<MyMsgDetailPresenter> implements MyMsgDetailView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.web_content)
    WebView web_content;
    /**
     * These start as empty strings, and Bundle.getString with a default also returns "" for a
     * missing key, so the equals checks and the presenter call never get null.
     */
    private String type = "";
    private String id = "";
    private String is_read = "";

    @Override
    protected MyMsgDetailPresenter createPresenter() {
        return new MyMsgDetailPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_msg_detail;
    }

    @Override
    protected void initViews() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "");
            id = bundle.getString("id", "");
            is_read = bundle.getString("is_read", "");
        }
        // Only the types "1", "2" and "3" set a title; any other value, including "", leaves the
        // toolbar title as it was.
        if (type.equals("1")) {
            mToolbar.setTitle("公告详情");
        } else if (type.equals("2")) {
            mToolbar.setTitle("付款通知详情");
        } else if (type.equals("3")) {
            mToolbar.setTitle("验收通知详情");
        }
        web_content.getSettings().setJavaScriptEnabled(true);
        mPresenter.getDetailData(id, is_read);
    }

    @Override
    public void onGetDetailDataSuccess(BaseModel<MessageDetailResponse> response) {
        // This is posted on every successful load, whatever is_read was; MyMsgListActivity
        // subscribes to ReadEvent and marks the row with this id as read.
        EventBus.getDefault().post(new ReadEvent(id));
        tv_title.setText(response.getData().getTitle());
        tv_time.setText(response.getData().getCreatetime());
        // The CSS caps each image at the WebView's width and keeps its aspect ratio, so wide
        // images in the message body do not force horizontal scrolling.
        String body = "<style>\n" +
                "img{\n" +
                " max-width:100%;\n" +
                "height:auto\n" +
                "}\n" +
                "</style>";
        // The style block is put in front of the server's HTML, and the whole string is loaded as
        // UTF-8 text/html with no base URL.
        web_content.loadDataWithBaseURL(null, body + response.getData().getMain_content(), "text/html", "utf-8", null);
    }
}
