package com.smile.runfashop.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.mgr.UserManager;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. The view is inflated from getLayout() and bound (ButterKnife);
 * then initView(savedInstanceState, view) runs, followed by loadHttpData().
 */
public abstract class BaseFragment extends Fragment {
    protected abstract int getLayout();

    /**
     * Runs once per created view, after the views are bound.
     */
    protected abstract void initView(Bundle savedInstanceState, View view);

    /**
     * Loads the fragment's data; runs after initView, and subclasses call it again to refresh.
     */
    protected void loadHttpData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState, view);
        loadHttpData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests made with this fragment as tag are dropped with it.
        OkGo.getInstance().cancelTag(this);
    }

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    /**
     * Starts cls with the bundle's entries as intent extras.
     */
    public void toActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the login screen when nobody is logged in.
     *
     * @return true when the login screen was opened, so the caller should stop
     */
    public boolean toLogin() {
        if (UserManager.getInstance().isLogin()) {
            return false;
        }
        startActivity(new Intent(getContext(), LoginActivity.class));
        return true;
    }
}
