/*
 * Lets the user edit a remark, prefilled from the "content" extra, with the keyboard opened on the
 * text field, and returns it to the caller. An empty remark is refused with a toast. Leaving
 * through the left image hides the keyboard and closes without setting a result.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.base.Constant;
import com.obnera.cloudPoliceBank.utils.Util;

/**
 * Edits a free-text remark and returns it to the caller under the "remark" extra, with result code
 * Constant.REMARKRESULT.
 */
public class RemarkActivity extends BaseActivity {

    @BindView(R.id.remark)
    EditText remark;
    private String content;
    private int resultCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remark;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        content = getIntent().getStringExtra("content");
        resultCode = getIntent().getIntExtra("resultCode", -1);
        remark.setText(content);
        // Focus is enabled and requested before the keyboard opens, so the input goes to this
        // field.
        remark.setFocusable(true);
        remark.setFocusableInTouchMode(true);
        remark.requestFocus();
        Util.openInput(context, remark);
    }

    /**
     * Launches for a result with request code Constant.APPROVECHOOSEREQUEST. The resultCode
     * argument travels in the "resultCode" extra.
     */
    public static void start(Activity activity, String content, int resultCode) {
        Router.newIntent(activity).to(RemarkActivity.class)
                .putString("content", content).putInt("resultCode", resultCode)
                .requestCode(Constant.APPROVECHOOSEREQUEST)
                .launch();
    }

    @Override
    protected void initTitle() {
        showTitle("备注", 1, true, true, "完成");
    }

    @Override
    protected void rightClick() {
        // The text is compared with the empty string as typed, so a remark of only spaces passes.
        if (!remark.getText().toString().equals("")) {
            Intent data = new Intent();
            data.putExtra("remark", remark.getText().toString());
            // Callers launched through start use request code Constant.APPROVECHOOSEREQUEST and
            // receive result code Constant.REMARKRESULT here.
            setResult(Constant.REMARKRESULT, data);
            Util.hideInput(context, remark);
            finish();
        } else {
            getvDelegate().toastShort("请填写内容");
        }

    }

    @Override
    protected void leftImgClick() {
        // The keyboard is hidden only if it is showing. finish then runs without setResult, so the
        // caller gets no remark.
        if (Util.isKeyBoardShow(remark)) {
            Util.hideInput(context, remark);
        }
        finish();

    }
}
