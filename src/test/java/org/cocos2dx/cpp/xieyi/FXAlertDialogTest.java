/*
 * Robolectric tests build a real activity, show the dialog with fixed text in agreement or
 * reminder mode, and record each callback result as text. One test checks that the body shows the
 * text with link handling, and that the confirm button reports true and dismisses. The other
 * checks that the back key leaves the dialog open without reporting, while the cancel button
 * reports false and dismisses.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import com.rxqdzddff.zbw.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Each reported boolean is appended, so one click leaves "true" or "false", and an empty
     * buffer means nothing was reported.
     */
    private final StringBuilder heard = new StringBuilder();

    private FXAlertDialog show(boolean isAgree) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FXAlertDialog dialog = new FXAlertDialog(activity, new SpannableString("协议正文"), isAgree);
        dialog.setListener(heard::append);
        dialog.show();
        return dialog;
    }

    @Test
    public void agreementPromptShowsTextAndReportsTrue() {
        FXAlertDialog dialog = show(true);
        TextView content = dialog.findViewById(R.id.fx_tv_new_rule);
        assertEquals("协议正文", content.getText().toString());
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertEquals("true", heard.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reminderPromptIgnoresBackAndReportsFalse() {
        FXAlertDialog dialog = show(false);
        TextView cancel = dialog.findViewById(R.id.fx_btn_realname_next);
        assertEquals("取消授权", cancel.getText().toString());
        // In reminder mode, a back press must neither dismiss the dialog nor report.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals(0, heard.length());
        cancel.performClick();
        assertEquals("false", heard.toString());
        assertFalse(dialog.isShowing());
    }
}
