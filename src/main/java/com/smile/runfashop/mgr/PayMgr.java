/*
 * Gates payment entry on the stored user's pay-password flag. Without a pay password it opens the
 * set-password screen; otherwise it shows a titled password dialog that reports to the caller's
 * listener.
 */
package com.smile.runfashop.mgr;

import android.content.Context;
import android.content.Intent;

import com.smile.runfashop.core.ui.mine.setting.SetPayPwdActivity;
import com.smile.runfashop.widgets.dialog.InputPwdDialog;

public class PayMgr {
    public static PayMgr getInstance(){
        return new PayMgr();
    }

    public void popPwdInputDialog(Context context, InputPwdDialog.OnOkClickListener listener) {
        // In this branch the listener is never called.
        if (!UserManager.getInstance().isSetPayPwd()) {
            //未设置密码，打开设置密码
            context.startActivity(new Intent(context, SetPayPwdActivity.class));
        } else {
            InputPwdDialog dialog = new InputPwdDialog(context);

            dialog.setTitle("请输入密码")
                    .setOnOkClickListener(listener).show();
        }
    }
}
