/*
 * Shows a vertically paged video feed that starts from a list passed in the launching Intent,
 * plays the video on the selected page, and mirrors that video's like, collect, comment, share and
 * author-follow state in overlay views. The launch extras supply the list, the id to open at and
 * the page already loaded. MyLayoutManager's page callbacks drive intoData and releaseVideo, and
 * intoData records contentPos, which every click handler then reads to pick the current item.
 * Clicks call the presenter, and its success callbacks update the adapter's items and the overlay,
 * then post EventBus events. Comments load into a lazily built bottom sheet, and a separate input
 * dialog is used to write one.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.milarix.lionrenovation.Event.GzEvent;
import com.milarix.lionrenovation.Event.VideoDetailEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.VideoCommentListResponse;
import com.milarix.lionrenovation.bean.VideoListResponse;
import com.milarix.lionrenovation.contract.VideoDetailView;
import com.milarix.lionrenovation.presenter.VideoDetailPresenter;
import com.milarix.lionrenovation.ui.adapter.FindVideoDetailAdapter;
import com.milarix.lionrenovation.ui.adapter.FindVideoDetailCommentAdapter;
import com.milarix.lionrenovation.ui.widget.InputTextMsgDialog;
import com.milarix.lionrenovation.ui.widget.MyLayoutManager;
import com.milarix.lionrenovation.utils.OnViewPagerListener;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.L;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindVideoDetailActivity extends BaseActivity<VideoDetailPresenter>
        implements OnLoadMoreListener,VideoDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_video_list)
    RecyclerView rv_video_list;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.tv_sc_num)
    TextView tv_sc_num;
    @BindView(R.id.tv_pl_num)
    TextView tv_pl_num;
    @BindView(R.id.tv_share_num)
    TextView tv_share_num;

    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.iv_sc)
    ImageView iv_sc;

    @BindView(R.id.but_gz)
    Button but_gz;
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_content)
    TextView tv_content;//内容
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.ll_bom)
    LinearLayout ll_bom;

    private List<String> videoList = new ArrayList<>();
    private FindVideoDetailAdapter findVideoDetailAdapter;
    private int index = 1;
    /**
     * Id of the video to open at; initViews scans the passed list for the first item with an equal
     * id, and if none matches, contentPos stays 0.
     */
    private String id = "";
    /**
     * Adapter position of the page now shown, set by the initial search and by intoData; every
     * click handler and DoComment read the current item through it.
     */
    private int contentPos = 0;

    private RecyclerView rv_pl;
    private SmartRefreshLayout smartrefreshlayout_pl;
    private FindVideoDetailCommentAdapter findVideoDetailCommentAdapter;
    private TextView tv_input;
    private ImageView iv_close;
    private BottomSheetDialog bottomSheetDialog_pl;
    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * Draft comment text, updated on each keystroke by the input listener and handed to every new
     * InputTextMsgDialog so unsent text survives closing and reopening it.
     */
    private String editText;
    /**
     * Comment page number, reset to 1 each time the comment button fetches the list.
     */
    private int plIndex = 1;
    /**
     * Items from the "list" extra; they are shown first and are also the list searched for the
     * starting id.
     */
    private List<VideoListResponse> videoListResponseList = new ArrayList<>();

    @BindView(R.id.rl_zan)
    RelativeLayout rl_zan;
    @BindView(R.id.rl_sc)
    RelativeLayout rl_sc;
    @BindView(R.id.rl_pl)
    RelativeLayout rl_pl;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;

    /**
     * Reacts to GzEvents from any poster, including onDoGzSuccess here. The event type is inverted
     * into the stored follow flag: a GzEvent with type "0" sets is_follow to "1" and restyles the
     * button as followed, type "1" sets it to "0", and other types change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null)
            return;
        if(event instanceof GzEvent){
            GzEvent gzEvent = (GzEvent) event;
            if(gzEvent.getType().equals("0")){
                setGZById(gzEvent.getId(),"1");
            }else if(gzEvent.getType().equals("1")){
                setGZById(gzEvent.getId(),"0");
            }
        }
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_find_video_detail;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    protected VideoDetailPresenter createPresenter() {
        return new VideoDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroy; without it onMoonEvent would never receive
        // follow changes.
        EventBus.getDefault().register(this);
        if(getIntent().getExtras()!=null){
            // index is the page number the passed list already covers, defaulting to 1. onLoadMore
            // requests the page after it and index advances once that page arrives, so the first
            // load-more asks for page 2 with 20 items.
            index = getIntent().getExtras().getInt("index",1);
            id = getIntent().getExtras().getString("id","");
            // Unchecked cast: the extra must hold a serializable List of VideoListResponse or this
            // throws ClassCastException.
            videoListResponseList = (List<VideoListResponse>) getIntent().getExtras().getSerializable("list");
        }
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Makes the status bar fully transparent so the video can draw beneath it, and offsets the
        // toolbar so it is not covered.
        StatusBarUtil.setTranslucentForImageView(this, 0, toolbar);
        StatusBarUtil.setDarkMode(this);

        smartrefreshlayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off and auto load-more is off, so new pages come only when the user
        // drags up past the last video and onLoadMore fires.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setEnableAutoLoadMore(false);

        rv_video_list.setHasFixedSize(true);
        MyLayoutManager mLayoutManager = new MyLayoutManager(mContext, MyLayoutManager.VERTICAL,false);
        // MyLayoutManager reports page changes through the listener set below, and those callbacks
        // are what start and release playback.
        rv_video_list.setLayoutManager(mLayoutManager);
        findVideoDetailAdapter = new FindVideoDetailAdapter(this,R.layout.item_videoplayer);
        rv_video_list.setAdapter(findVideoDetailAdapter);
        if(!ListUtil.isEmptyList(videoListResponseList)){
            findVideoDetailAdapter.replaceData(videoListResponseList);
        }
        // onInitComplete uses contentPos, which the search at the end of initViews sets to the
        // index of the requested id, so the first page shown gets its overlay filled and its video
        // started.
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                intoData(contentPos);
            }

            @Override
            public void onPageRelease(View view,int position) {
                L.e("释放"+position);
                // Releasing the player of the page scrolled away keeps only the selected page's
                // video playing.
                releaseVideo(position);
            }

            @Override
            public void onPageSelected(View view,int position) {
                L.e("选中"+position);
                intoData(position);
            }
        });

        // Linear scan where the first matching id wins. Before the first layout pass the visible
        // positions are RecyclerView.NO_POSITION (-1), so for any i of 0 or more MoveToPosition
        // falls through to scrollToPosition.
        if(!ListUtil.isEmptyList(videoListResponseList)){
            for (int i=0;i<videoListResponseList.size();i++){
                if(id.equals(videoListResponseList.get(i).getId())){
                    MoveToPosition(mLayoutManager, rv_video_list, i);
                    contentPos = i;
                    break;
                }
            }
        }
    }


    /**
     * Brings item n to the top of the list. If n is at or above the first visible item, or below
     * the last visible one, it uses scrollToPosition. If n is already visible, it scrolls by that
     * child's top offset, e.g. first visible 3, last 5 and n 4 scroll by the top of child 1.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * Each action first checks the stored uid and opens LoginActivity instead when it is empty.
     * Requests are only sent here; the overlay changes later in the matching presenter success
     * callback.
     */
    @OnClick({R.id.rl_zan, R.id.rl_sc, R.id.rl_pl, R.id.rl_share,R.id.but_gz, 2131296338})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zan:
                if(TextUtils.isEmpty(PreferenceHelper.getString("uid",""))){
                    startActivity(new Intent(this,LoginActivity.class));
                }else {
                    // Sends the opposite of the current flag: "0" when the item is already liked,
                    // "1" otherwise. The collect button below follows the same rule.
                    if(findVideoDetailAdapter.getData().get(contentPos).isIs_like()){
                        mPresenter.DoVideoLike(findVideoDetailAdapter.getData().get(contentPos).getId(),"0");
                    }else {
                        mPresenter.DoVideoLike(findVideoDetailAdapter.getData().get(contentPos).getId(),"1");
                    }
                }
                break;
            case R.id.rl_sc:
                if(TextUtils.isEmpty(PreferenceHelper.getString("uid",""))){
                    startActivity(new Intent(this,LoginActivity.class));
                }else {
                    if(findVideoDetailAdapter.getData().get(contentPos).isIs_collect()){
                        mPresenter.DoVideoCollect(findVideoDetailAdapter.getData().get(contentPos).getId(),"0");
                    }else {
                        mPresenter.DoVideoCollect(findVideoDetailAdapter.getData().get(contentPos).getId(),"1");
                    }
                }
                break;
            case R.id.rl_pl:
                if(TextUtils.isEmpty(PreferenceHelper.getString("uid",""))){
                    startActivity(new Intent(this,LoginActivity.class));
                }else {
                    // The loading hub shown here is cancelled by onGetCommentListSuccess,
                    // onGetCommentListError or showError. Paging restarts at page 1 with 20
                    // comments per page.
                    showLodingHub();
                    plIndex = 1;
                    mPresenter.GetCommentList(findVideoDetailAdapter.getData().get(contentPos).getId(),""+plIndex,"20");
                }
                break;
            case R.id.rl_share:

                break;
            case R.id.but_gz:
                if(TextUtils.isEmpty(PreferenceHelper.getString("uid",""))){
                    startActivity(new Intent(this,LoginActivity.class));
                }else {
                    // is_follow is a string; values other than "0" or "1" send no request, which
                    // matches intoData hiding the button in that case.
                    if(findVideoDetailAdapter.getData().get(contentPos).isIs_follow().equals("0")){
                        mPresenter.doGz(findVideoDetailAdapter.getData().get(contentPos).getUser_id(),"1");
                    }else if(findVideoDetailAdapter.getData().get(contentPos).isIs_follow().equals("1")){
                        mPresenter.doGz(findVideoDetailAdapter.getData().get(contentPos).getUser_id(),"0");
                    }
                }
                break;

        }
    }

    /**
     * Stores the position first so later clicks act on this item, then fills the overlay from that
     * item's counts and flags.
     */
    private void intoData(int position){
        contentPos = position;
        tv_zan_num.setText(findVideoDetailAdapter.getData().get(position).getLikes_count()+"");
        if(findVideoDetailAdapter.getData().get(position).isIs_like()){
            iv_zan.setBackgroundResource(R.mipmap.icon_dz_selected);
        }else {
            iv_zan.setBackgroundResource(R.mipmap.icon_dz_default);
        }
        tv_sc_num.setText(findVideoDetailAdapter.getData().get(position).getCollects_count()+"");
        if(findVideoDetailAdapter.getData().get(position).isIs_collect()){
            iv_sc.setBackgroundResource(R.mipmap.icon_sc_selected);
        }else {
            iv_sc.setBackgroundResource(R.mipmap.icon_sc_default);
        }
        tv_pl_num.setText(findVideoDetailAdapter.getData().get(position).getComments_count()+"");

        GlideUtil.loadImg(this,findVideoDetailAdapter.getData().get(position).getAvatar(),civ_head);
        tv_title.setText(findVideoDetailAdapter.getData().get(position).getNickname());
        // Three-way follow state: "1" shows the followed style, "0" shows the follow style, and
        // anything else hides the button.
        if(findVideoDetailAdapter.getData().get(position).isIs_follow().equals("1")){
            but_gz.setVisibility(View.VISIBLE);
            but_gz.setBackgroundResource(R.drawable.bg_grey_fillet06);
            but_gz.setTextColor(getResources().getColor(R.color.home_bom_02));
            but_gz.setText("已关注");
        }else if(findVideoDetailAdapter.getData().get(position).isIs_follow().equals("0")){
            but_gz.setVisibility(View.VISIBLE);
            but_gz.setBackgroundResource(R.drawable.bg_green_fill);
            but_gz.setTextColor(getResources().getColor(R.color.white));
            but_gz.setText("关注");
        }else {
            but_gz.setVisibility(View.GONE);
        }

        tv_share_num.setText(findVideoDetailAdapter.getData().get(position).getShares_count()+"");
        // The adapter may return no view for a position that is not laid out, so playback starts
        // only when a player view is found.
        StandardGSYVideoPlayer jzVideoPlayerStandard = (StandardGSYVideoPlayer) findVideoDetailAdapter.getViewByPosition(rv_video_list, position, R.id.video_item_player);
        if(jzVideoPlayerStandard!=null){
            jzVideoPlayerStandard.startPlayLogic();
        }
    }

    private void releaseVideo(int position) {
        StandardGSYVideoPlayer jzVideoPlayerStandard = (StandardGSYVideoPlayer) findVideoDetailAdapter.getViewByPosition(rv_video_list, position, R.id.video_item_player);
        if(jzVideoPlayerStandard!=null){
            jzVideoPlayerStandard.release();
        }
    }

    //显示评论列表
    private void showbottomSheetDialog(List<VideoCommentListResponse> videoCommentListResponses) {
        // The sheet and its views are built once and reused, so later calls only show it and swap
        // the data.
        if (bottomSheetDialog_pl == null) {
            bottomSheetDialog_pl = new BottomSheetDialog(this);
            View dialogLayout = this.getLayoutInflater().inflate(R.layout.dialog_video_pl_list,null);
            bottomSheetDialog_pl.setContentView(dialogLayout);

            View view = bottomSheetDialog_pl.getDelegate().findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            // Not hideable, so the sheet cannot be dragged away; iv_close dismisses it instead.
            behavior.setHideable(false);
            // Clears the sheet container's background so only the inflated layout's own background
            // shows.
            view.setBackgroundColor(getResources().getColor(android.R.color.transparent));

            iv_close = dialogLayout.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog_pl.dismiss();
                }
            });

            rv_pl = dialogLayout.findViewById(R.id.rv_pl);
            rv_pl.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_pl.setLayoutManager(linearLayoutManager);
            findVideoDetailCommentAdapter = new FindVideoDetailCommentAdapter(this,R.layout.item_video_pl);
            rv_pl.setAdapter(findVideoDetailCommentAdapter);
            smartrefreshlayout_pl = dialogLayout.findViewById(R.id.smartrefreshlayout);

            tv_input = dialogLayout.findViewById(R.id.tv_input);
            tv_input.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInputMsgDialog();
                }
            });

        }

        if(bottomSheetDialog_pl!=null) {
            bottomSheetDialog_pl.show();
        }

        // Replaces the whole list, so each open shows only the freshly fetched first page.
        findVideoDetailCommentAdapter.replaceData(videoCommentListResponses);

    }

    //显示输入框
    private void showInputMsgDialog(){
        // A new dialog is built on every open, seeded with editText so the previous draft
        // reappears.
        if(inputTextMsgDialog!=null){
            inputTextMsgDialog = null;
        }
        inputTextMsgDialog = new InputTextMsgDialog(this, editText);
        Display display = getWindowManager().getDefaultDisplay();
        Window window = inputTextMsgDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the dialog to the full display width.
        lp.width = display.getWidth(); //设置宽度
        inputTextMsgDialog.getWindow().setAttributes(lp);

        inputTextMsgDialog.setCancelable(true);
        inputTextMsgDialog.setCanceledOnTouchOutside(true);
        // Asks for the soft keyboard to be shown as soon as the dialog appears.
        inputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputTextMsgDialog.show();
        inputTextMsgDialog.setInputlistener(new InputTextMsgDialog.InputListenerInterface() {
            @Override
            public void inputText(String inputText) {
                editText = inputText;
            }

            @Override
            public void SendText(String inputText) {
                // Empty text only shows a toast; otherwise the comment is posted on the video at
                // contentPos when Send is pressed.
                if(TextUtils.isEmpty(inputText)){
                    showToast("请输入评论内容");
                }else {
                    mPresenter.DoComment(findVideoDetailAdapter.getData().get(contentPos).getId(),inputText);
                }

            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        mPresenter.getLoadMoreData(""+(index+1),"20");
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<VideoListResponse>> model) {
        activityIsHave();
        // The load-more spinner is finished on success here and on failure in showError. index
        // advances even when the page has no items.
        smartrefreshlayout.finishLoadMore(true);
        index++;
        if(!ListUtil.isEmptyList(model.getData())){
            findVideoDetailAdapter.addData(model.getData());
        }
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<VideoListResponse>> model) {

    }

    @Override
    public void onDoGzSuccess(BaseModel<String> model,String gzId) {
        // The reply value becomes the GzEvent type, so a "0" reply ends up as is_follow "1" once
        // onMoonEvent handles it. The follow button is updated only through that event.
        if(model.getData().equals("0")){
            EventBus.getDefault().post(new GzEvent(gzId,"0"));
        }else if (model.getData().equals("1")){
            EventBus.getDefault().post(new GzEvent(gzId,"1"));
        }
    }

    @Override
    public void onDoVideoLikeSuccess(BaseModel<String> model, String videoId) {
        // Reply "0" marks the video liked and adds one to its count, and reply "1" unlikes it and
        // subtracts one. The VideoDetailEvent types "0" and "1" used here, with "2" and "3" for
        // collect, let listeners tell the four outcomes apart. Any other reply changes nothing.
        if(model.getData().equals("0")){
            setLikeById(videoId,true);
            EventBus.getDefault().post(new VideoDetailEvent(videoId,"0"));
        }else if (model.getData().equals("1")){
            setLikeById(videoId,false);
            EventBus.getDefault().post(new VideoDetailEvent(videoId,"1"));
        }
    }

    @Override
    public void onDoVideoCollectSuccess(BaseModel<String> model, String videoId) {
        // Reply "0" marks the video collected and posts type "2", and reply "1" uncollects it and
        // posts type "3".
        if(model.getData().equals("0")){
            setCollectById(videoId,true);
            EventBus.getDefault().post(new VideoDetailEvent(videoId,"2"));
        }else if (model.getData().equals("1")){
            setCollectById(videoId,false);
            EventBus.getDefault().post(new VideoDetailEvent(videoId,"3"));
        }
    }

    @Override
    public void onGetCommentListSuccess(BaseModel<List<VideoCommentListResponse>> model) {
        cancelHub();
        // A page with no comments opens no sheet here, while the error path below opens the sheet
        // empty so the user can still write a comment.
        if(!ListUtil.isEmptyList(model.getData())){
            showbottomSheetDialog(model.getData());
        }
    }

    @Override
    public void onGetCommentListError() {
        cancelHub();
        showbottomSheetDialog(new ArrayList<>());
    }

    @Override
    public void onDoCommentSuccess(BaseModel<VideoCommentListResponse> model) {
        // A new comment is inserted at the top only while the sheet is open.
        if(bottomSheetDialog_pl.isShowing() && findVideoDetailCommentAdapter!=null){
            findVideoDetailCommentAdapter.addData(0,model.getData());
        }
    }

    /**
     * Shared failure callback for every presenter request, so it clears both the loading hub and
     * the load-more spinner; smartrefreshlayout is null-checked before use.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        cancelHub();
        if(smartrefreshlayout!=null) {
            smartrefreshlayout.finishLoadMore(true);
        }
    }

    /**
     * Updates the first item whose author id matches, then restyles the follow button with the
     * same three-way rule as intoData.
     */
    private void setGZById(String gzId,String type){
        for (int i=0;i<findVideoDetailAdapter.getData().size();i++){
            if(findVideoDetailAdapter.getData().get(i).getUser_id().equals(gzId)){
                findVideoDetailAdapter.getData().get(i).setIs_follow(type);

                if(findVideoDetailAdapter.getData().get(i).isIs_follow().equals("1")){
                    but_gz.setVisibility(View.VISIBLE);
                    but_gz.setBackgroundResource(R.drawable.bg_grey_fillet06);
                    but_gz.setTextColor(getResources().getColor(R.color.home_bom_02));
                    but_gz.setText("已关注");
                }else if(findVideoDetailAdapter.getData().get(i).isIs_follow().equals("0")){
                    but_gz.setVisibility(View.VISIBLE);
                    but_gz.setBackgroundResource(R.drawable.bg_green_fill);
                    but_gz.setTextColor(getResources().getColor(R.color.white));
                    but_gz.setText("关注");
                }else {
                    but_gz.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * Sets the flag and adjusts the count of the first item with that id, e.g. likes_count 12 with
     * isLike true becomes 13, then shows the new icon and number.
     */
    private void setLikeById(String likeId,boolean isLike){
        for (int i=0;i<findVideoDetailAdapter.getData().size();i++){
            if(findVideoDetailAdapter.getData().get(i).getId().equals(likeId)){
                findVideoDetailAdapter.getData().get(i).setIs_like(isLike);
                if(findVideoDetailAdapter.getData().get(i).isIs_like()){
                    iv_zan.setBackgroundResource(R.mipmap.icon_dz_selected);
                }else {
                    iv_zan.setBackgroundResource(R.mipmap.icon_dz_default);
                }
                if(isLike){
                    findVideoDetailAdapter.getData().get(i).setLikes_count(findVideoDetailAdapter.getData().get(i).getLikes_count()+1);
                }else {
                    findVideoDetailAdapter.getData().get(i).setLikes_count(findVideoDetailAdapter.getData().get(i).getLikes_count()-1);
                }

                tv_zan_num.setText(findVideoDetailAdapter.getData().get(i).getLikes_count()+"");
                break;
            }
        }
    }

    /**
     * Scans the whole list and updates every item with that id, adding or subtracting one from
     * collects_count as isCollect says.
     */
    private void setCollectById(String collectId,boolean isCollect){
        for (int i=0;i<findVideoDetailAdapter.getData().size();i++){
            if(findVideoDetailAdapter.getData().get(i).getId().equals(collectId)){
                findVideoDetailAdapter.getData().get(i).setIs_collect(isCollect);
                if(findVideoDetailAdapter.getData().get(i).isIs_collect()){
                    iv_sc.setBackgroundResource(R.mipmap.icon_sc_selected);
                }else {
                    iv_sc.setBackgroundResource(R.mipmap.icon_sc_default);
                }
                if(isCollect){
                    findVideoDetailAdapter.getData().get(i).setCollects_count(findVideoDetailAdapter.getData().get(i).getCollects_count()+1);
                }else {
                    findVideoDetailAdapter.getData().get(i).setCollects_count(findVideoDetailAdapter.getData().get(i).getCollects_count()-1);
                }

                tv_sc_num.setText(findVideoDetailAdapter.getData().get(i).getCollects_count()+"");
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the player manager with the activity's lifecycle.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases every player before the activity is torn down, then drops the EventBus
        // registration made in initViews.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
