/*
 * Shows a non-cancelable dialog with styled, tappable text and two buttons, and reports the user's
 * choice through the FXCallback given to setListener. The constructor loads the layout, then runs
 * initView, initData and initEvent in that order, because the later steps use the views that
 * initView finds. The ok button reports true and the cancel button reports false, and each then
 * dismisses the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rxqdzddff.zbw.R;

public class FXAlertDialog extends Dialog{

    private SpannableString ss;
    private Context context;
    private FXCallback fxCallback;
    private Button btn_ok,btn_cancel;
    private TextView tv_content;
    private boolean isAgree;
    private TextView tv_title;
    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context,R.style.Theme_CustomDialog);
        // Back presses and taps outside cannot close the dialog, so the only way out is one of the
        // two buttons.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0,0,0,0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }
    public void setListener(FXCallback fxCallback){
        this.fxCallback = fxCallback;
    }
    private void initView(){
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }
    private void initData(){
        // When isAgree is false, the title and both button labels are replaced with fixed text;
        // otherwise the layout's own text is kept.
        if(!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without this movement method, clickable spans in ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }
    private void initEvent(){
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setListener must be called before either button is tapped, since fxCallback is
                // used here unchecked.
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
