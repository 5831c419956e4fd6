/*
 * Shows one reservable lesson and a booking form, then posts the booking and hands the result to
 * the order confirmation screen. The lesson id arrives through the intent extra written by start,
 * and initView reads it. That id feeds the detail request, the WebView content URL and the booking
 * request, so those uses depend on initView having set it. The people count starts at 1 and
 * changes only through the number dialog. Submit sends that count with the name, phone and note
 * fields.
 */
package com.smile.runfashop.core.ui.home.school;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.VideoYuBuyBean;
import com.smile.runfashop.bean.YuLessonDetails;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.dialog.InputNumDialog;
import com.youth.banner.Banner;

import java.util.HashMap;

/**
 * <p>描述：预约详情</p>
 */
public class YuLessonDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_mark_price)
    TextView mTvMarkPrice;
    @BindView(R.id.tv_local)
    TextView mTvLocal;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_days)
    TextView mTvDays;
    @BindView(R.id.tv_people_num)
    TextView mTvPeopleNum;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Sent as "id" to the detail and booking requests, and appended to the content page URL.
     */
    private String lessonId;

    /**
     * Number of people to book, sent as "people_num" with the booking.
     */
    private int peopleNum = 1;

    /**
     * Puts the id under the "lessonId" key, which initView reads back.
     */
    public static void start(Context context, String lessonId) {
        Intent intent = new Intent(context, YuLessonDetailsActivity.class);
        intent.putExtra("lessonId", lessonId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_lesson_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("预约");
        // Reads the id stored by start.
        lessonId = (String) getSerializableExtra("lessonId");

        // The banner needs an image loader before update gets a list of images in loadHttpData.
        mBanner.setImageLoader(new ImageLoadUitls());
        
        initWebView();

        // The id becomes the last path segment. For example, id "12" loads BASE_URL +
        // "index.php/Api/Index/video_yu_content/id/12".
        mWebView.loadUrl(HttpApi.BASE_URL + "index.php/Api/Index/video_yu_content/id/"+ lessonId);
    }

    @OnClick({R.id.tv_people_num, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_people_num:
                new InputNumDialog(getContext()).setTitle("预约人数").setOnOkClickListener(new InputNumDialog.OnOkClickListener() {
                    @Override
                    public void onClick(String num) {
                        // Unparsable input leaves peopleNum and its label at their previous values.
                        try {
                            peopleNum = Integer.parseInt(num);
                            // The label shows the raw input with "人" appended, for example "3人".
                            mTvPeopleNum.setText(num + "人");
                        }catch (NumberFormatException e){}
                    }
                }).show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Submission stops when the helper reports an empty field among name, phone and remark.
        if (TextViewUtils.isEmptyWithToash(mEtName, mEtPhone, mEtRemark)) {
            return;
        }

        HashMap<String, String> fields = HttpUtils.getFields(5);
        fields.put("id", lessonId);
        // The count is sent as a decimal string, for example 2 becomes "2".
        fields.put("people_num", peopleNum + "");
        fields.put("realname", TextViewUtils.getText(mEtName));
        fields.put("phone", TextViewUtils.getText(mEtPhone));
        fields.put("note", TextViewUtils.getText(mEtRemark));

        // The booking request sends the lesson id, people count, name, phone and note.
        HttpApi.post("index.php/Api/Order/video_yu_buy", fields, this, new JsonCallback<VideoYuBuyBean>(getContext()) {
            @Override
            public void onSuccess(VideoYuBuyBean videoYuBuyBean) {
                // On success the response goes to the confirmation screen, and this screen
                // finishes so that back does not return to the filled form.
                LessonConfirmOrderActivity.start(getContext(), videoYuBuyBean);
                finish();
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> fields = HttpUtils.getFields(1);
        fields.put("id", lessonId);
        HttpApi.post("index.php/Api/Index/video_yu_detail", fields, this, new JsonCallback<YuLessonDetails>() {
            @Override
            public void onSuccess(YuLessonDetails yuLessonDetails) {

                // Prices are prefixed with "¥" and days are suffixed with "天". For example, day 3
                // shows "3天".
                mBanner.update(yuLessonDetails.getImages());
                mTvTitle.setText(yuLessonDetails.getTitle());
                mTvPrice.setText("¥" + yuLessonDetails.getPrice());
                mTvMarkPrice.setText("¥" + yuLessonDetails.getMarketPrice());
                mTvDays.setText(yuLessonDetails.getDay() + "天");
                mTvLocal.setText(yuLessonDetails.getAddress());
                mTvStartDate.setText(yuLessonDetails.getStartTime());
            }
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Settings make the page fit the screen width in a single column. Built-in pinch zoom is
        // on while the on-screen zoom buttons are hidden, and JavaScript, DOM storage, database
        // storage and app cache are enabled.
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setDisplayZoomControls(false);
        setting.setJavaScriptEnabled(true); // 设置支持javascript脚本
        setting.setAllowFileAccess(true); // 允许访问文件
        setting.setBuiltInZoomControls(true); // 启用内置缩放
        setting.setSupportZoom(true); // 支持缩放
        setting.setLoadWithOverviewMode(true);
        setting.setDomStorageEnabled(true); // 设置开启 DOM storage API 功能
        setting.setDatabaseEnabled(true);  // 设置开启 database storage API 功能
        setting.setAppCacheEnabled(true);
        setting.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

}
