/*
 * Shows one goods' HTML detail page: newInstance stores the goods id in the arguments, initView
 * reads it back, configures the WebView and loads the page for that id, and onDestroyView destroys
 * the WebView.
 */
package com.smile.runfashop.core.ui.goodsinfo.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.smile.runfashop.R;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;

/**
 * The "详情" page of goods details: the goods' detail HTML from Goods/content in a WebView.
 */
public class GoodsDetailsWebFragment extends BaseFragment {

    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Use this factory rather than the constructor, because initView reads goodsId from the
     * arguments it sets.
     */
    public static GoodsDetailsWebFragment newInstance(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        GoodsDetailsWebFragment fragment = new GoodsDetailsWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods_details_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        String goodsId = getArguments().getString("goodsId");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode, plus single-column layout, fits wide server HTML to
        // the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        // Followed links stay in this WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the WebView the load was handled here.
                return true;
            }
        });
        mWebView.loadUrl(HttpApi.BASE_URL + "index.php/Api/Goods/content/id/" + goodsId);
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super so the WebView's resources are released while this field still
        // refers to it; it must not be used afterwards.
        mWebView.destroy();
        super.onDestroyView();
    }
}
