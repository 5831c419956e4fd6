/*
 * A form that creates a new address, or edits one when an AddressBean arrives in the "addressBean"
 * extra. In edit mode the fields and region ids are prefilled from that bean. A
 * province/city/county picker can replace the region: it stores the area ids in fields and shows
 * the names. Submitting sends every form value to one edit_address endpoint and finishes on
 * success, which lets AddressActivity's onResume refetch the list.
 */
package com.smile.runfashop.core.ui.mine.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.AddressBean;
import com.smile.runfashop.utils.AddressPickTask;
import com.smile.runfashop.utils.AddressSelUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.SwitchView;
import com.smile.runfashop.widgets.XEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加地址
 */
public class AddressAddActivity extends BaseActivity {

    @BindView(R.id.et_name)
    XEditText mEtName;//名字
    @BindView(R.id.et_phone)
    XEditText mEtPhone;//电话
    @BindView(R.id.tv_address)
    TextView mTvAddress;//省市县
    @BindView(R.id.et_address_des)
    XEditText mEtAddressDes;//详细地址
    @BindView(R.id.rbtn_man)
    SwitchView mRbtnMan;//是否默认

    /**
     * Null in add mode; otherwise edit mode, and its address id is sent with the submission.
     */
    private AddressBean mAddressBean;
    /**
     * Area ids, not display names. They stay null in add mode until a region is picked, and each
     * pick overwrites them.
     */
    private String province,city,county;

    public static void start(Context context, AddressBean addressBean) {
        Intent starter = new Intent(context, AddressAddActivity.class);
        starter.putExtra("addressBean", addressBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
    }


    @Override
    protected void initView() {
        mAddressBean = (AddressBean) getSerializableExtra("addressBean");
        if (mAddressBean != null) {
            mEtName.setText(mAddressBean.getConsignee());
            mEtPhone.setText(mAddressBean.getPhone());
            mEtAddressDes.setText(mAddressBean.getAddress());
            // The names are tab-separated, the same format the picker writes.
            mTvAddress.setText(mAddressBean.getProvince() + "\t" + mAddressBean.getCity() + "\t" + mAddressBean.getDistrict());
            province = mAddressBean.getProvinceId();
            city = mAddressBean.getCityId();
            county = mAddressBean.getDistrictId();
            // Only "1" turns the switch on; any other value, including null, leaves it off.
            mRbtnMan.setOpened("1".equals(mAddressBean.getIsDefault()));
            setTitle("修改地址");
        } else {
            setTitle("添加地址");
        }
    }

    @OnClick({R.id.tv_address, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                popAddressSel();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        Map<String, String> params = new HashMap<>(8);
        params.put("consignee", TextViewUtils.getText(mEtName));
        params.put("mobile", TextViewUtils.getText(mEtPhone));
        params.put("address", TextViewUtils.getText(mEtAddressDes));
        // Encodes the switch back to "1" or "0", the same form initView reads.
        params.put("is_default", mRbtnMan.isOpened() ? "1" : "0");
        params.put("province", province);
        params.put("city", city);
        params.put("district", county);
        // The shared endpoint can only tell an edit from a create by whether address_id is
        // present.
        if (mAddressBean != null) {
            params.put("address_id", mAddressBean.getAddressId());
        }
        HttpApi.post("index.php/Api/User/edit_address", params, this, new JsonCallback<Void>(mContext) {
            @Override
            public void onSuccess(Void aVoid) {
                // The toast text depends on the mode.
                ToastUtils.showShort(mAddressBean==null?"添加成功":"修改成功");
                finish();
            }
        });
    }

    private void popAddressSel() {
        AddressSelUtils.selPcc(this, new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showShort("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The qualified this is needed because the callback's parameters shadow the
                // activity fields of the same names.
                AddressAddActivity.this.province = province.getAreaId();
                AddressAddActivity.this.city = city.getAreaId();
                AddressAddActivity.this.county = county.getAreaId();
                mTvAddress.setText(province.getAreaName()+"\t"+city.getAreaName() +"\t"+county.getAreaName());
            }
        });
    }

}
