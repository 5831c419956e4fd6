/*
 * Shows one service item from a shop. The item id arrives as an intent extra; initView stores it
 * and points the embedded WebView at a content page for that id, and loadHttpData fetches the item
 * and its shop to fill the text views and the image banner. The shop phone number is kept from
 * that response so the phone icon can dial it. The submit button checks login, posts a buy request
 * and hands the server's reply to the order confirmation screen. initView must run before
 * loadHttpData and submit, since both send the stored id.
 */
package com.smile.runfashop.core.ui.storeinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.FuwuDetailsBean;
import com.smile.runfashop.bean.ShopServerBuyBean;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.youth.banner.Banner;

import java.util.HashMap;

public class FuwuDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.iv_collect)
    TextView mIvCollect;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_local)
    TextView mTvLocal;

    @BindView(R.id.tv_pcc)
    TextView mTvPcc;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mark_price1)
    TextView mTvMarkPrice1;
    @BindView(R.id.tv_yxq)
    TextView mTvYxq;
    @BindView(R.id.tv_sysj)
    TextView mTvSysj;
    @BindView(R.id.tv_yyxx)
    TextView mTvYyxx;
    @BindView(R.id.tv_syrs)
    TextView mTvSyrs;
    @BindView(R.id.tv_tishi)
    TextView mTvTishi;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_mark_price)
    TextView mTvMarkPrice;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private String id;
    private String phone;

    /**
     * Puts the id under the "id" extra key, which initView reads back and casts to String.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FuwuDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and loadHttpData use the bound view fields, so this layout and binding must be
        // in place before either of them runs.
        setContentView(R.layout.activity_fuwu_details);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        setTitle("服务");
        id = (String) getSerializableExtra("id");
        // The banner gets its image loader before any images arrive, because loadHttpData later
        // passes it only the image list.
        mBanner.setImageLoader(new ImageLoadUitls());
        initWebView();
        // The address is BASE_URL, then the content path, then the id. For example, id "12" makes
        // the URL end in "shop_content/id/12". initWebView runs first so its settings apply to
        // this load.
        mWebView.loadUrl(HttpApi.BASE_URL + "index.php/Api/Index/shop_content/id/" + id);
    }


    @OnClick({R.id.iv_phone, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                // phone holds null until the detail request has succeeded, and nothing is dialled.
                if (phone != null) {
                    PhoneUtils.dial(phone);
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {

        // When toLogin returns true, the method stops before any request is built.
        if (toLogin()) return;
        HashMap<String, String> fields = HttpUtils.getFields(1);
        fields.put("id", id);
        HttpApi.post("index.php/Api/Order/shop_service_buy", fields, this, new JsonCallback<ShopServerBuyBean>(getContext()) {
            @Override
            public void onSuccess(ShopServerBuyBean shopServerBuyBean) {

                // The whole buy response goes to the confirmation screen. finish then closes this
                // screen, so going back from confirmation does not return here.
                FuwuConfirmOrderActivity.start(FuwuDetailsActivity.this.getContext(),shopServerBuyBean);
                finish();

            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> fields = HttpUtils.getFields(1);
        fields.put("id", id);
        HttpApi.post("index.php/Api/Near/goods_seveice_detail", fields, this, new JsonCallback<FuwuDetailsBean>() {
            @Override
            public void onSuccess(FuwuDetailsBean fuwuDetailsBean) {

                FuwuDetailsBean.DetailBean detail = fuwuDetailsBean.getDetail();
                FuwuDetailsBean.ShopBean shop = fuwuDetailsBean.getShop();

                phone = shop.getTel();
                mBanner.update(detail.getImages());
                // The shop address is shown twice, here and in mTvLocal below.
                mTvAddress.setText(shop.getAddress());
                mTvTishi.setText(detail.getTishi());
                mTvDes.setText(detail.getTitle());
                // Province, city and district are joined with no separator, so "A", "B" and "C"
                // show as "ABC".
                mTvPcc.setText(shop.getProvince() + shop.getCity() + shop.getDistrict());
                mTvYxq.setText(detail.getYxq());
                mTvSyrs.setText(detail.getSyrs());
                mTvGoodsName.setText(detail.getName());
                mTvLocal.setText(shop.getAddress());
                // The market price appears in two views, each with the ¥ sign in front, so a value
                // of "59" shows as "¥59".
                mTvMarkPrice.setText("¥" + detail.getMarketPrice());
                mTvMarkPrice1.setText("¥" + detail.getMarketPrice());
                mTvPrice.setText("¥" + detail.getPrice());
                mTvSysj.setText(detail.getSysj());
                mTvYyxx.setText(detail.getYyxx());
                mTvName.setText(detail.getName());

            }
        });
    }

    /**
     * Sets the WebView up for the content page: scripts on, pinch zoom without on-screen buttons,
     * and a wide viewport with overview mode so the page fits the screen width. DOM storage,
     * database and cache are turned on as well.
     */
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        // 缩放至屏幕大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);//是否展现缩放控制条
        settings.setJavaScriptEnabled(true);// 设置支持javascript脚本，webview默认不支持，与js交互
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setBuiltInZoomControls(true);// 设置显示缩放按钮
        settings.setSupportZoom(true); // 支持缩放
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        settings.setDomStorageEnabled(true);//DOM Storage
        settings.setDatabaseEnabled(true);   // 数据库
        settings.setAppCacheEnabled(true);//缓存模式
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // Loading the URL in the same view and returning true keeps every followed link inside
        // this WebView instead of handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });



    }

}
