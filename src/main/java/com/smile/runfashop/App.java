package com.smile.runfashop;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;
import com.smile.runfashop.core.ui.main.MainActivity;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.BuglyTools;
import com.vondear.rxtool.RxTool;

import org.litepal.LitePal;

/**
 * Sets up the libraries at start and logs the saved user in again.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        LitePal.initialize(this);
        RxTool.init(this);
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        BuglyTools.getInstance().init(this, debug);
        BuglyTools.getInstance().addShowUpActs(MainActivity.class);
        // Refreshes the session of the saved user, or clears a half-saved one.
        UserManager.getInstance().login();
    }
}
