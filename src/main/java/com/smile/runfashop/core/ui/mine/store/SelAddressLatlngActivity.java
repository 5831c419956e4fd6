/*
 * Lets the user set a store's location from one GPS fix plus a typed street address, and returns
 * both to the caller. initView registers a listener on LocalUtils and starts locating. A
 * successful fix fills lat, lng and area, shows them, and stops updates. A failed fix only changes
 * the label. Relocate restarts the same flow. submit refuses to send until area is set and the
 * street field is filled, then sets RESULT_OK with the combined address and the coordinates, and
 * finishes.
 */
package com.smile.runfashop.core.ui.mine.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.utils.LocalUtils;
import com.smile.runfashop.utils.TextViewUtils;

/**
 * Picks the store's place: the current location gives the coordinates and the area, the user adds
 * the street address. The result goes back to ApplyStoreActivity under request code 257 with
 * "address" and "latlng" ("lng,lat").
 */
public class SelAddressLatlngActivity extends BaseActivity {
    /**
     * The request code ApplyStoreActivity.onActivityResult checks.
     */
    public static final int REQUEST_CODE = 257;

    @BindView(R.id.tv_local)
    TextView mTvLocal;
    @BindView(R.id.tv_latlng)
    TextView mTvLatlng;
    @BindView(R.id.et_address)
    EditText mEtAddress;

    private LocalUtils localUtils;
    /**
     * Province, city and district of the last fix; null until a fix arrives.
     */
    private String area;
    /**
     * lat and lng are valid only once area is non-null, which is why submit checks area rather
     * than these two values.
     */
    private double lat;
    private double lng;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelAddressLatlngActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_address_latlng);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("选择位置");
        // The listener must be in place before locate runs, or the first fix would go unhandled.
        localUtils = LocalUtils.newInstance(getContext());
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An AMap error code of 0 means success. On failure the earlier lat, lng and area
                // are kept, so submit can still send the last good fix.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    mTvLocal.setText("定位失败，请重新定位");
                    return;
                }
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                // The parts are joined with no separator. For example, province "A", city "B" and
                // district "C" give "ABC".
                area = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
                mTvLocal.setText(area);
                mTvLatlng.setText("经度：" + lng + "  纬度：" + lat);
                // One fix is enough; relocating starts it again.
                localUtils.stopLocation();
            }
        });
        locate();
    }

    /**
     * Shared by the first fix and by relocate. The label shows progress until the listener
     * overwrites it.
     */
    private void locate() {
        mTvLocal.setText("正在定位...");
        localUtils.startLocation();
    }

    @OnClick({R.id.tv_relocate, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_relocate:
                locate();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Runs its checks in order: no fix yet, then an empty street, and either one returns with a
     * toast.
     */
    private void submit() {
        if (area == null) {
            ToastUtils.showShort("正在定位，请稍候");
            return;
        }
        // The helper reports an empty street field, and submit stops without a result.
        if (TextViewUtils.isEmptyWithToash(mEtAddress)) {
            return;
        }
        Intent data = new Intent();
        // The street is appended to the area with no separator. For example, "ABC" plus "D street"
        // gives "ABCD street".
        data.putExtra("address", area + TextViewUtils.getText(mEtAddress));
        // Longitude first: ApplyStoreActivity splits "latlng" into lng, lat.
        data.putExtra("latlng", lng + "," + lat);
        // RESULT_OK together with REQUEST_CODE is what the caller's onActivityResult uses to
        // accept this data.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping here also covers the case where the screen closes before any fix arrives, when
        // the listener never stopped updates itself.
        localUtils.stopLocation();
    }
}
