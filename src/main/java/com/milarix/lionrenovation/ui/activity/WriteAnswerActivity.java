/*
 * Hosts the answer-writing screen, which has a rich-text editor and a toolbar of formatting, undo
 * and redo buttons. BaseActivity calls the overridden hooks to get the layout and then calls
 * initViews, which sets up the editor and registers two listeners. The text listener keeps
 * mainContent equal to the editor's latest content. The decoration listener swaps toolbar icons to
 * match the formatting the editor reports. Button taps arrive in onViewClicked, where formatting
 * actions first give the editor focus and then issue the editor command.
 */
package com.milarix.lionrenovation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.widget.RichEditor;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class WriteAnswerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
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
     * Starts as an empty string so it is non-null before the editor reports any text; afterwards
     * it holds the string from the most recent text-change callback.
     */
    private String mainContent = "";

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so this screen does no presenter-driven work.
        return null;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_write_answer;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("写回答");

        re_content.setEditorHeight(200);
        re_content.setEditorFontSize(16);
        re_content.setPadding(10, 10, 10, 10);
        re_content.setPlaceholder("请输入内容...");

        re_content.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String s) {
                mainContent = s;
            }
        });

        re_content.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // The state types are turned into their names so each check below is a contains
                // lookup; for example, types [BOLD, ORDEREDLIST] give bold and numbers their
                // underscore-suffixed icons and reset underline and bullets to the plain icons.
                List<String> decorationList = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    decorationList.add(types.get(i).name());
                }
                if (decorationList.contains("BOLD")) {
                    ib_action_bold.setImageResource(R.mipmap.new_bold_);
                } else {
                    ib_action_bold.setImageResource(R.mipmap.new_bold);
                }
                if (decorationList.contains("UNDERLINE")) {
                    ib_action_underline.setImageResource(R.mipmap.new_underline_);
                } else {
                    ib_action_underline.setImageResource(R.mipmap.new_underline);
                }
                // The two list buttons are kept exclusive: this block marks numbers and resets
                // bullets, and the UNORDEREDLIST block runs after it, so if both names were
                // present bullets would end marked and numbers reset.
                if (decorationList.contains("ORDEREDLIST")) {
                    ib_action_bullets.setImageResource(R.mipmap.new_list_ul);
                    ib_action_numbers.setImageResource(R.mipmap.new_list_ol_);
                } else {
                    ib_action_numbers.setImageResource(R.mipmap.new_list_ol);
                }
                if (decorationList.contains("UNORDEREDLIST")) {
                    ib_action_numbers.setImageResource(R.mipmap.new_list_ol);
                    ib_action_bullets.setImageResource(R.mipmap.new_list_ul_);
                } else {
                    ib_action_bullets.setImageResource(R.mipmap.new_list_ul);
                }
            }
        });
    }

    @OnClick({R.id.ib_action_image, R.id.ib_action_bold, R.id.ib_action_underline, R.id.ib_action_bullets, R.id.ib_action_numbers, R.id.ib_action_undo, R.id.ib_action_redo, R.id.but_fb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_action_image:
                re_content.focusEditor();
                break;
            case R.id.ib_action_bold:
                // Focus goes to the editor before each formatting command so the command applies
                // at the editor's cursor; undo and redo skip this step.
                againEdit();
                re_content.setBold();
                break;
            case R.id.ib_action_underline:
                againEdit();
                re_content.setUnderline();
                break;
            case R.id.ib_action_bullets:
                againEdit();
                re_content.setBullets();
                break;
            case R.id.ib_action_numbers:
                againEdit();
                re_content.setNumbers();
                break;
            case R.id.ib_action_undo:
                re_content.undo();
                break;
            case R.id.ib_action_redo:
                re_content.redo();
                break;
        }
    }

    /**
     * The one place the formatting cases use to give the editor focus before a command.
     */
    private void againEdit() {
        re_content.focusEditor();
    }
}
