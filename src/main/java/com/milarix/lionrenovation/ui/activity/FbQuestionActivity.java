/*
 * Sets up a question-posting screen with a title field and a publish button, using the base
 * activity's layout and toolbar without a presenter, since createPresenter returns null.
 */
package com.milarix.lionrenovation.ui.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.milarix.lionrenovation.R;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BasePresenter;

public class FbQuestionActivity extends BaseActivity {
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.but_fb)
    Button but_fb;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_fb_question;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("发问答");
    }

    @OnClick(R.id.but_fb)
    public void onViewClicked() {
    }
}
