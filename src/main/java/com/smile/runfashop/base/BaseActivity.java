package com.smile.runfashop.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.smile.runfashop.R;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.StatusBarUtils;

import java.io.Serializable;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. A subclass calls setContentView(layout) in onCreate; that binds the
 * views (ButterKnife), then runs initView() and then loadHttpData().
 * <p>
 * The status bar is transparent with dark icons. The content sits under a title bar that stays
 * hidden until setTitle(String) is called; tvRight and ivRight are the bar's right-hand actions.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    /** Right-hand text action of the title bar; empty until a subclass sets its text. */
    protected TextView tvRight;
    /** Right-hand icon action of the title bar; empty until a subclass sets an image. */
    protected ImageView ivRight;
    private View mTitleBar;
    private TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = getLayoutInflater().inflate(R.layout.view_title_bar, root, false);
        mTitleBar.setVisibility(View.GONE);
        root.addView(mTitleBar);
        mTvTitle = mTitleBar.findViewById(R.id.tv_bar_title);
        tvRight = mTitleBar.findViewById(R.id.tv_bar_right);
        ivRight = mTitleBar.findViewById(R.id.iv_bar_right);
        mTitleBar.findViewById(R.id.iv_bar_back).setOnClickListener(v -> finish());
        getLayoutInflater().inflate(layoutResID, root, true);
        super.setContentView(root);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).init();
        ButterKnife.bind(this);
        initView();
        if (!isFinishing()) {
            loadHttpData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests made with this screen as tag are dropped with it.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Runs once, right after the layout is set and bound.
     */
    protected abstract void initView();

    /**
     * Loads the screen's data; runs after initView, and subclasses call it again to refresh.
     */
    protected void loadHttpData() {
    }

    /**
     * Shows the title bar with this title.
     */
    public void setTitle(String title) {
        if (mTitleBar == null) {
            super.setTitle(title);
            return;
        }
        if (mTitleBar.getVisibility() != View.VISIBLE) {
            StatusBarUtils.setPaddingHeight(mTitleBar);
            mTitleBar.setVisibility(View.VISIBLE);
        }
        mTvTitle.setText(title);
    }

    public Context getContext() {
        return this;
    }

    public Serializable getSerializableExtra(String key) {
        return getIntent().getSerializableExtra(key);
    }

    /**
     * The extra under key, or defaultValue when the intent has none.
     */
    public Serializable getSerializableExtra(String key, Serializable defaultValue) {
        Serializable value = getIntent().getSerializableExtra(key);
        return value == null ? defaultValue : value;
    }

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Starts cls with the bundle's entries as intent extras.
     */
    public void toActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }

    /**
     * Opens the login screen when nobody is logged in.
     *
     * @return true when the login screen was opened, so the caller should stop
     */
    public boolean toLogin() {
        if (isLogin()) {
            return false;
        }
        startActivity(new Intent(this, LoginActivity.class));
        return true;
    }
}
