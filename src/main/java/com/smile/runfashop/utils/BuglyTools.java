/*
 * Holds Bugly crash-reporting and upgrade setup behind a lazily created singleton. init stores the
 * application context, sets the upgrade dialog layout and starts Bugly with the debug flag. After
 * that, checkUpgrade asks Bugly for a new version, and addShowUpActs adds activities to
 * Beta.canShowUpgradeActs.
 */
package com.smile.runfashop.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.smile.runfashop.R;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.vondear.rxtool.RxAppTool;

public final class BuglyTools {
    private static BuglyTools instance = null;
    private Context context = null;

    public static BuglyTools getInstance() {
        if (instance == null)
            synchronized (BuglyTools.class) {
                // Checked again inside the lock so that two threads racing past the first check
                // build only one instance.
                if (instance == null) {
                    instance = new BuglyTools();
                }
            }
        return instance;
    }

    /**
     * 应用初始化
     */
    public void init(Application app, boolean debug) {
        context = app;
        // Set before Bugly.init so the upgrade dialog uses this layout.
        Beta.upgradeDialogLayoutId = R.layout.dialog_updata;// 指定弹窗样式
        // 自定义
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app);
        strategy.setAppVersion(RxAppTool.getAppVersionName(app));
        strategy.setAppPackageName(RxAppTool.getAppPackageName(app));

        Bugly.init(app, "YOUR_BUGLY_APP_ID", debug);
    }

    public void addShowUpActs(Class<? extends Activity> cls) {
        Beta.canShowUpgradeActs.add(cls);
    }

    public void checkUpgrade() {
        Beta.checkUpgrade();// 检测升级
    }

}
