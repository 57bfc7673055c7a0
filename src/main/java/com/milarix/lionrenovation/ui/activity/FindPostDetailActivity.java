/*
 * Post detail screen: shows a post's title, author, HTML body and comments, and lets a signed-in
 * user follow the author and add comments. initViews registers with EventBus, reads id and uid
 * from the intent extras and requests the detail, with a skeleton over ll_root until
 * onGetDataSuccess or showError hides it. onDoGzSuccess does not update the follow button itself;
 * it posts a GzEvent, and onMoonEvent updates the button and is_follow from that event. Comments
 * are typed in an InputTextMsgDialog, URL-encoded and sent, and onDoCommentSuccess puts the new
 * comment at the top of the list. onDestroy unregisters from EventBus.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.Event.GzEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.PostDetailResponse;
import com.milarix.lionrenovation.contract.PostDetailView;
import com.milarix.lionrenovation.presenter.PostDetailPresenter;
import com.milarix.lionrenovation.ui.adapter.PostDetailPlAdapter;
import com.milarix.lionrenovation.ui.widget.InputTextMsgDialog;
import com.milarix.lionrenovation.utils.NoDoubleClickUtils;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindPostDetailActivity extends BaseActivity<PostDetailPresenter> implements PostDetailView {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.tv_fb_time)
    TextView tv_fb_time;
    @BindView(R.id.but_gz)
    Button but_gz;
    @BindView(R.id.web_content)
    WebView web_content;
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.tv_pl_num)
    TextView tv_pl_num;
    @BindView(R.id.rv_pl)
    RecyclerView rv_pl;
    @BindView(R.id.et_pl)
    TextView et_pl;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_gz)
    LinearLayout ll_gz;

    /**
     * id is the post id used to load the detail and to comment; uid is the author id from the
     * intent, used to hide the follow area on the viewer's own post.
     */
    private String id = "";
    private String uid = "";
    private PostDetailPlAdapter postDetailPlAdapter;
    /**
     * Null until the detail loads; the follow click handler and onMoonEvent check it before
     * reading or changing is_follow.
     */
    private PostDetailResponse postDetailResponse;
    /**
     * Draft comment text, updated as the user types and passed to each new dialog.
     */
    private String editText = "";
    private InputTextMsgDialog inputTextMsgDialog;

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_find_post_detail;
    }

    @Override
    protected PostDetailPresenter createPresenter() {
        return new PostDetailPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event){
        if (event==null)
            return;
        if (event instanceof GzEvent){
            GzEvent gzEvent = (GzEvent) event;
            // Events for other authors are ignored, as are events that arrive before the detail
            // has loaded.
            if (postDetailResponse == null || !gzEvent.getId().equals(postDetailResponse.getUser_id())){
                return;
            }
            // Type "0" sets is_follow to "1" and shows the grey followed button; type "1" sets it
            // to "0" and shows the green follow button; any other type changes nothing. The type
            // is the result string that onDoGzSuccess forwards.
            if (gzEvent.getType().equals("0")){
                postDetailResponse.setIs_follow("1");
                but_gz.setBackgroundResource(R.drawable.bg_grey_fillet06);
                but_gz.setTextColor(getResources().getColor(R.color.home_bom_02));
                but_gz.setText("已关注");
            }else if (gzEvent.getType().equals("1")){
                postDetailResponse.setIs_follow("0");
                but_gz.setBackgroundResource(R.drawable.bg_green_fill);
                but_gz.setTextColor(getResources().getColor(R.color.white));
                but_gz.setText("关注");
            }
        }
    }
    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mToolbar.setTitle("文章详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            id = bundle.getString("id","");
            uid = bundle.getString("uid","");
            // Hides the follow area early when the signed-in uid equals the author uid passed in;
            // onGetDataSuccess repeats the check with the loaded user id.
            if (PreferenceHelper.getString("uid","").equals(uid)){
                ll_gz.setVisibility(View.GONE);
            }
            // Without extras no request is made, so the skeleton shown below stays up.
            mPresenter.getDetailData(id);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_pl.setLayoutManager(linearLayoutManager);
        postDetailPlAdapter = new PostDetailPlAdapter(this,R.layout.item_post_detail_pl);
        rv_pl.setAdapter(postDetailPlAdapter);

        web_content.getSettings().setJavaScriptEnabled(true);
        // The skeleton covers ll_root until onGetDataSuccess or showError hides it.
        onShowSkeleton(ll_root,R.layout.sk_activity_post_detail);
    }

    @OnClick({R.id.but_gz, R.id.tv_zan_num, R.id.et_pl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_gz:
                // Quick repeated taps are dropped here as well as by the binding's debouncing.
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                // An empty stored uid means no one is signed in, so the login screen opens
                // instead.
                if (!TextUtils.isEmpty(PreferenceHelper.getString("uid",""))){
                    if (postDetailResponse==null)
                        return;
                    // If is_follow is neither "1" nor "0", no request is sent.
                    if (postDetailResponse.getIs_follow().equals("1")){
                        //表示用户已关注 执行取消关注
                        mPresenter.doGz(postDetailResponse.getUser_id(),"0");
                    }else if (postDetailResponse.getIs_follow().equals("0")){
                        //表示用户关注 执行加关注
                        mPresenter.doGz(postDetailResponse.getUser_id(),"1");
                    }
                }else {
                    startActivity(new Intent(this,LoginActivity.class));
                }
                break;
            case R.id.et_pl:
                if (TextUtils.isEmpty(PreferenceHelper.getString("uid",""))){
                    startActivity(new Intent(this,LoginActivity.class));
                }else {
                    showInputMsgDialog();
                }
                break;
        }
    }

    @Override
    public void onGetDataSuccess(BaseModel<PostDetailResponse> model) {
        onHideSkeleton();
        // Stored so later follow taps and follow events can read and update is_follow.
        postDetailResponse = model.getData();
        tv_title.setText(model.getData().getTitle());
        GlideUtil.loadImg(this,model.getData().getAvatar(),civ_head);
        tv_author_name.setText(model.getData().getNickname());
        tv_fb_time.setText(model.getData().getCreatetime());
        // Same styles as onMoonEvent: "0" shows the green follow button, "1" the grey followed
        // state.
        if (model.getData().getIs_follow().equals("0")){
            but_gz.setBackgroundResource(R.drawable.bg_green_fill);
            but_gz.setTextColor(getResources().getColor(R.color.white));
            but_gz.setText("关注");
        }else if (model.getData().getIs_follow().equals("1")){
            but_gz.setBackgroundResource(R.drawable.bg_grey_fillet06);
            but_gz.setTextColor(getResources().getColor(R.color.home_bom_02));
            but_gz.setText("已关注");
        }
        if (model.getData().getUser_id().equals(PreferenceHelper.getString("uid",""))){
            ll_gz.setVisibility(View.GONE);
        }
        // A style rule that caps images at the view's width is put before the body, so wide images
        // scale down instead of overflowing.
        web_content.loadDataWithBaseURL(null,"<style>\n" +
                "img{\n" +
                " max-width:100%;\n" +
                "height:auto\n" +
                "}\n" +
                "</style>"+model.getData().getMain_content(),"text/html", "utf-8", null);

        tv_look_num.setText("0");
        tv_zan_num.setText("0");
        tv_pl_num.setText("0");
        // Comments replace the adapter's data only when the list has entries; otherwise the
        // adapter keeps what it had.
        if (!ListUtil.isEmptyList(model.getData().getComment_list()))
            postDetailPlAdapter.replaceData(model.getData().getComment_list());
    }

    @Override
    public void onDoGzSuccess(BaseModel<String> model, String gzType) {
        // The result string becomes the event type; any value other than "0" or "1" posts nothing,
        // so the button stays as it was.
        if (model.getData().equals("0")){
            EventBus.getDefault().post(new GzEvent(postDetailResponse.getUser_id(),"0"));
        }else if (model.getData().equals("1")){
            EventBus.getDefault().post(new GzEvent(postDetailResponse.getUser_id(),"1"));
        }
    }

    @Override
    public void onDoCommentSuccess(BaseModel<PostDetailResponse.CommentListBean> model) {
        et_pl.setText("");
        // Inserting at position 0 puts the new comment first in the list.
        postDetailPlAdapter.addData(0,model.getData());
    }

    /**
     * 显示评论的dialog
     */
    private void showInputMsgDialog() {

        if (inputTextMsgDialog != null) {
            inputTextMsgDialog = null;
        }
        // A new dialog is built each time it opens, seeded with the last draft.
        inputTextMsgDialog = new InputTextMsgDialog(this,editText);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = inputTextMsgDialog.getWindow()
                .getAttributes();
        // Setting the width to the display width makes the input bar span the screen.
        lp.width = display.getWidth(); //设置宽度
        inputTextMsgDialog.getWindow().setAttributes(lp);
        inputTextMsgDialog.setCancelable(true);
        inputTextMsgDialog.setCanceledOnTouchOutside(true);
        // Opens the soft keyboard together with the dialog.
        inputTextMsgDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        inputTextMsgDialog.show();

        // inputText keeps the draft in editText; SendText rejects empty text and sends the rest
        // for the current post id.
        inputTextMsgDialog
                .setInputlistener(new InputTextMsgDialog.InputListenerInterface() {

                    @Override
                    public void inputText(String text) {
                        editText = text;
                    }

                    @Override
                    public void SendText(String text) {
                        if (TextUtils.isEmpty(text)){
                            showToast("请输入评论内容");
                            return;
                        }
                        try {
                            // The comment is URL-encoded as UTF-8 before sending, so a space
                            // becomes "+". The catch sends the raw text, but Java requires UTF-8
                            // support, so that path is not expected to run.
                            String s2= URLEncoder.encode(text, "UTF-8");
                            mPresenter.doComment(id,s2);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            mPresenter.doComment(id,text);
                        }

                    }

                });

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        // Hiding the skeleton here keeps a failed load from leaving the placeholder over the
        // screen.
        onHideSkeleton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends the registration made in initViews, so the bus stops delivering
        // events to this activity.
        EventBus.getDefault().unregister(this);
    }
}
