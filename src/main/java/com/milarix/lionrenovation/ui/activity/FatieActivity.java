/*
 * Builds the article-posting screen: a title field, a rich-text editor with formatting buttons, a
 * category picker and a publish button. On start it asks the presenter for the category list,
 * which onGetPostClassSuccess copies into optionsItems for the picker. Editor text reaches
 * mainContent through a change listener, and choosing a category sets categoryId. A picture goes
 * through the gallery picker, onActivityResult and the presenter's upload, and onUpImageSuccess
 * then puts its server path into the editor. Publishing checks title, body and category and hands
 * them to the presenter; onSavePostSuccess posts an event and closes the screen.
 */
package com.milarix.lionrenovation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.milarix.lionrenovation.Event.FbFatieEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.PostClassResponse;
import com.milarix.lionrenovation.bean.UpImageResponse;
import com.milarix.lionrenovation.contract.PostSaveView;
import com.milarix.lionrenovation.presenter.PostSavePresenter;
import com.milarix.lionrenovation.ui.widget.RichEditor;
import com.milarix.lionrenovation.utils.KeyBoardUtils;
import com.milarix.lionrenovation.utils.RetrofitUtil;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FatieActivity extends BaseActivity<PostSavePresenter> implements PostSaveView {
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;
    @BindView(R.id.ib_action_image)
    ImageButton ib_action_image;
    @BindView(R.id.ib_action_bold)
    ImageButton ib_action_bold;
    @BindView(R.id.ib_action_underline)
    ImageButton ib_action_underline;
    @BindView(R.id.ib_action_bullets)
    ImageButton ib_action_bullets;
    @BindView(R.id.ib_action_numbers)
    ImageButton ib_action_numbers;
    @BindView(R.id.ib_action_undo)
    ImageButton ib_action_undo;
    @BindView(R.id.ib_action_redo)
    ImageButton ib_action_redo;
    @BindView(R.id.re_content)
    RichEditor re_content;
    @BindView(R.id.but_fb)
    Button but_fb;
    /**
     * Categories from the server. The list is empty until onGetPostClassSuccess fills it, and the
     * picker reads from it by row position.
     */
    private List<PostClassResponse> optionsItems = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Stays empty until a picker row is chosen, and while empty it blocks publishing.
     */
    private String categoryId = "";//根据板块分类接口得到id
    /**
     * Only the editor's text change listener updates this, so it stays empty until the user types.
     */
    private String mainContent = "";//正文内容
    @Override
    protected PostSavePresenter createPresenter() {
        return new PostSavePresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_fatie;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("发文章");
        re_content.setEditorHeight(200);
        re_content.setEditorFontSize(16);
        re_content.setPadding(10, 10, 10, 10);
        re_content.setPlaceholder("请输入内容...");
        // Keeps mainContent in step with the editor, so the publish check reads the latest text
        // without asking the editor.
        re_content.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                mainContent = text;
            }
        });
        re_content.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // Turns the active decoration types into their enum names so the checks below can
                // match strings; a bold selection, for example, gives ["BOLD"].
                ArrayList<String> ss = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    ss.add(types.get(i).name());
                }
                //是否高亮显示
                if (ss.contains("BOLD")) {
                    ib_action_bold.setImageResource(R.mipmap.new_bold_);
                } else {
                    ib_action_bold.setImageResource(R.mipmap.new_bold);
                }
                if (ss.contains("UNDERLINE")) {
                    ib_action_underline.setImageResource(R.mipmap.new_underline_);
                } else {
                    ib_action_underline.setImageResource(R.mipmap.new_underline);
                }
                // An active ordered list highlights the numbers button and shows bullets plain,
                // and an active unordered list does the reverse. With neither active, both buttons
                // show plain.
                if (ss.contains("ORDEREDLIST")) {
                    ib_action_bullets.setImageResource(R.mipmap.new_list_ul);
                    ib_action_numbers.setImageResource(R.mipmap.new_list_ol_);
                } else {
                    ib_action_numbers.setImageResource(R.mipmap.new_list_ol);
                }
                if (ss.contains("UNORDEREDLIST")) {
                    ib_action_numbers.setImageResource(R.mipmap.new_list_ol);
                    ib_action_bullets.setImageResource(R.mipmap.new_list_ul_);
                } else {
                    ib_action_bullets.setImageResource(R.mipmap.new_list_ul);
                }
            }
        });
        // Loads categories once per screen start. Until the reply arrives, taps on the category
        // row do nothing.
        mPresenter.getPostClass();
    }

    @OnClick({R.id.ib_action_bold, R.id.ib_action_bullets, R.id.ib_action_image, R.id.ib_action_numbers, R.id.ib_action_redo, R.id.ib_action_underline, R.id.ib_action_undo, R.id.ll_class, R.id.but_fb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_action_bold:
                // The four formatting buttons first focus the editor and raise the keyboard before
                // toggling their style; undo and redo skip this step.
                againEdit();
                re_content.setBold();
                break;
            case R.id.ib_action_bullets:
                againEdit();
                re_content.setBullets();
                break;
            case R.id.ib_action_image:
                // Focuses the editor before leaving for the gallery. The picker allows one image,
                // offers the camera, excludes GIFs and compresses, and it returns under request
                // code 188, which onActivityResult checks.
                re_content.focusEditor();
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .isCamera(true)
                        .isGif(false)
                        .compress(true)
                        .forResult(188);
                break;
            case R.id.ib_action_numbers:
                againEdit();
                re_content.setNumbers();
                break;
            case R.id.ib_action_redo:
                re_content.redo();
                break;
            case R.id.ib_action_underline:
                againEdit();
                re_content.setUnderline();
                break;
            case R.id.ib_action_undo:
                re_content.undo();
                break;
            case R.id.ll_class:
                // With no categories loaded the tap is ignored, since the picker would have no
                // rows.
                if (!ListUtil.isEmptyList(optionsItems))
                    showPostClass();
                break;
            case R.id.but_fb:
                // Checks run in the order title, body, category and stop at the first failure. A
                // title of only spaces trims to empty and fails; the body is not trimmed.
                if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
                    showToast("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(mainContent)) {
                    showToast("请输入正文内容");
                    return;
                }
                if (TextUtils.isEmpty(categoryId)) {
                    showToast("请选择板块分类");
                    return;
                }
                // The loading indicator stays up until onSavePostSuccess cancels it.
                showLodingHub();
                mPresenter.getSavePost(et_title.getText().toString().trim(), categoryId, mainContent);
                break;
        }
    }

    //让编辑器获得焦点并弹出软键盘
    private void againEdit() {
        re_content.focusEditor();
        // Passes et_title and this activity to KeyBoardUtils to show the soft keyboard; the line
        // above has already given focus to the editor.
        KeyBoardUtils.openKeybord(et_title,FatieActivity.this);
    }
    @Override
    public void onGetPostClassSuccess(BaseModel<List<PostClassResponse>> result) {
        // Clearing first makes a repeated reply replace the list instead of adding duplicates.
        optionsItems.clear();
        optionsItems.addAll(result.getData());
    }

    @Override
    public void onSavePostSuccess(BaseModel<Object> result) {
        cancelHub();
        showToast("发布成功");
        // An event with an empty payload on the default bus lets subscribers elsewhere react to
        // the new post before this screen closes.
        EventBus.getDefault().post(new FbFatieEvent(""));
        finish();
    }

    @Override
    public void onUpImageSuccess(BaseModel<UpImageResponse> result) {
        cancelHub();
        // Inserts the server path from the upload response, not the local file. The second
        // argument holds postimage followed by quote characters and a max-width:100% style
        // fragment.
        re_content.insertImage(result.getData().getPath(), "postimage\"style=\"max-width:100%");
    }

    /**
     * Builds a new single-level picker on every tap and shows all of optionsItems.
     */
    private void showPostClass() {
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen row index, so picking the third row gives options1 = 2,
                // and both id and label come from optionsItems.get(2). option2 and options3 go
                // unused with one level.
                categoryId = optionsItems.get(options1).getId();
                tv_class.setText(optionsItems.get(options1).getName());
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("版块分类")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        pvOptions.setPicker(optionsItems);//一级选择器
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the request code used to open the gallery; other results and cancelled picks
        // fall through.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result.size() > 0) {
                // Uploads the compressed copy when compression made one, and the original path
                // otherwise. Only the first selection is used, sent under the form field name
                // file.
                if (result.get(0).isCompressed()) {
                    showLodingHub();
                    mPresenter.upImage(RetrofitUtil.filesToMultipartBodyParts(new File(result.get(0).getCompressPath()), "file"));
                } else {
                    showLodingHub();
                    mPresenter.upImage(RetrofitUtil.filesToMultipartBodyParts(new File(result.get(0).getPath()), "file"));
                }
            }
        }
    }

}
