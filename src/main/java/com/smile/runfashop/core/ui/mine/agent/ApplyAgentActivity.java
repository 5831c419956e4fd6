/*
 * Agent application form: the user picks an agent level, then a region, enters a name and phone
 * and submits. The level choice decides how deep the region picker goes. submit checks the same
 * level to decide whether a county is required and sent. Picked ids stay in their fields until a
 * later pick overwrites them, and a successful post closes the screen.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.utils.AddressPickTask;
import com.smile.runfashop.utils.AddressSelUtils;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.TextViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 申请代理
 */
public class ApplyAgentActivity extends BaseActivity {
    @BindView(R.id.tv_agent_level)
    TextView mTvAgentLevel;
    @BindView(R.id.tv_agent_local)
    TextView mTvAgentLocal;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;

    /**
     * "1" for city level and "2" for county level, taken from the picker index plus one; null
     * until picked.
     */
    String agentLevel;
    /**
     * Area ids from the last region pick. A city-only pick leaves countyId as it was.
     */
    String provinceId;
    String cityId;
    String countyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_agent);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("申请代理");
    }

    @OnClick({R.id.tv_agent_level, R.id.tv_agent_local, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agent_level:
                pickAgentLevel();
                break;
            case R.id.tv_agent_local:
                pickAgentLocal();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Name and phone are checked first, then the level, then the region; any failure stops
        // submit.
        if (TextViewUtils.isEmptyWithToash(mEtName, mEtPhone)) {
            return;
        }
        if (agentLevel == null) {
            ToastUtils.showShort("请选择代理级别");
            return;
        }
        // County is required for every level but "1", since a city-level pick sets only province
        // and city.
        if (provinceId == null || cityId == null || (!"1".equals(agentLevel) && countyId == null)) {
            ToastUtils.showShort("请选择代理区域");
            return;
        }
        HashMap<String, String> params = HttpUtils.getFields(4);
        params.put("name", TextViewUtils.getText(mEtName));
        params.put("phone", TextViewUtils.getText(mEtPhone));
        params.put("level", agentLevel);
        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        // District is sent only for levels other than "1", matching the region check above.
        if (!"1".equals(agentLevel)){
            params.put("district_id", countyId);
        }

        // finish runs only from onSuccess, so a failed post keeps the entered data on screen.
        HttpApi.post("index.php/Api/User/application_agency", params, this, new JsonCallback<String>(this) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort("代理申请已提交");
                finish();
            }
        });
    }

    private void pickAgentLocal() {
        // If no level has been picked yet, agentLevel is null, so justCity is false and the picker
        // asks down to county.
        boolean justCity = "1".equals(agentLevel);
        AddressSelUtils.selPcc(this, justCity, new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showShort("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Example: level "1" followed by a province and city sets two ids. Switching to
                // level "2" afterwards leaves countyId null, so submit asks for the region again.
                if (justCity){
                    mTvAgentLocal.setText(province.getAreaName() + city.getAreaName());
                    provinceId = province.getAreaId();
                    cityId = city.getAreaId();
                }else {
                    mTvAgentLocal.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                    provinceId = province.getAreaId();
                    cityId = city.getAreaId();
                    countyId = county.getAreaId();
                }
            }
        });
    }

    private void pickAgentLevel() {
        List<String> agentLevels = new ArrayList<>();
        agentLevels.add("市级代理");
        agentLevels.add("县级代理");
        AddressSelUtils.singlePicker(this, agentLevels, (index, item) -> {
            mTvAgentLevel.setText(item);
            // Index 0 (市级代理) gives "1" and index 1 (县级代理) gives "2".
            agentLevel = String.valueOf(index + 1);
        });
    }
}
