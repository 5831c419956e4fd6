/*
 * Collects a merchant application, or edits an existing one, as a form of text fields, an industry
 * choice, a province/city/district choice, a map location and several uploaded images. The
 * "isChanged" extra picks the mode: it sets the title, decides whether the saved shop details are
 * loaded to prefill the form, and routes the submit button to the create or update endpoint. Each
 * picked image is uploaded at once through selOk, and only the returned server URL is kept, either
 * in a per-slot URL field or as an item in the horizontal extra-image list. Submission sends those
 * stored URLs, the picked items and the coordinates set by the location screen, after the same
 * checks in both modes.
 */
package com.smile.runfashop.core.ui.mine.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.ItemBean;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnItemPickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseImgActivity;
import com.smile.runfashop.bean.IndustryBean;
import com.smile.runfashop.bean.ShopDetailsBean;
import com.smile.runfashop.bean.UploadImgBean;
import com.smile.runfashop.core.ui.order.adapter.ImgSelAdapter;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.AddressPickTask;
import com.smile.runfashop.utils.AddressSelUtils;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.XEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 申请开店Activity
 *
 */
public class ApplyStoreActivity extends BaseImgActivity {
    @BindView(R.id.et_store_name)
    XEditText mEtStoreName;
    @BindView(R.id.tv_sel_store_type)
    TextView mTvSelStoreType;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_county)
    TextView mTvCounty;
    @BindView(R.id.tv_sel_address)
    TextView mTvSelAddress;
    @BindView(R.id.et_name)
    XEditText mEtName;
    @BindView(R.id.et_phoen)
    XEditText mEtPhoen;
    @BindView(R.id.et_des)
    EditText mEtDes;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.iv_card_1)
    ImageView mIvCard1;
    @BindView(R.id.iv_card_2)
    ImageView mIvCard2;
    @BindView(R.id.iv_licence)
    ImageView mIvLicence;
    @BindView(R.id.et_invite_no)
    XEditText mEtInviteNo;
    @BindView(R.id.et_invite_name)
    XEditText mEtInviteName;
    @BindView(R.id.list_img)
    RecyclerView mListImg;

    private View footView;//列表底部视图
    private ImgSelAdapter imgSelAdapter;//图片展示适配器
    /**
     * Read from the launching intent in initView; true means the screen edits existing shop data
     * instead of creating an application.
     */
    private boolean isChanged = false;//是否更换模式
    /**
     * Both coordinates arrive as strings, either from the location screen's result or from the
     * loaded shop details, and submit/update refuse to send while either is empty.
     */
    private String lng;//经度
    private String lat;//纬度

    /**
     * Filled only when the industry request succeeds; until then the industry picker is handed
     * this empty list.
     */
    private List<IndustryBean> industryBeans = new ArrayList<>();//行业列表
    /**
     * These three are set only together, by the region picker callback, and submit/update require
     * all three to be non-null.
     */
    private ItemBean province = null;//省级
    private ItemBean city = null;//市级
    private ItemBean county = null;//区级

    /**
     * Server URLs returned by uploads or by the loaded shop details; an empty or null value makes
     * submit/update reject the form.
     */
    private String urlLogo;
    private String urlLicence;
    private String urlIdCard1;
    private String urlIdCard2;

    /**
     * The chosen industry, whose id is sent as "industry"; set by the industry picker or rebuilt
     * from the loaded shop details.
     */
    private IndustryBean selhanye;//选择的行业下

    /**
     * The extra key written here must match the one read in initView, or the screen always opens
     * in create mode.
     */
    public static void start(Context context, boolean isChanged) {
        Intent starter = new Intent(context, ApplyStoreActivity.class);
        starter.putExtra("isChanged", isChanged);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_store);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Defaults to false, so a launch without the extra behaves as a new application.
        isChanged = getIntent().getBooleanExtra("isChanged", false);

        if (isChanged)
            setTitle("商家信息");
        else
            setTitle("申请商家");

        String firstLeaderName = UserManager.getInstance().getCurrentUser().getFirstLeaderName();
        String firstLeaderPhone = UserManager.getInstance().getCurrentUser().getFirstLeaderPhone();
        // With no inviting leader, the invite name shows "平台" and the invite number field is left
        // as it is.
        if (TextUtils.isEmpty(firstLeaderName)) {
            mEtInviteName.setText("平台");
        } else {
            mEtInviteName.setText(firstLeaderName);
            mEtInviteNo.setText(firstLeaderPhone);
        }
        initFooterView();
        imgSelAdapter = new ImgSelAdapter(true);
        mListImg.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mListImg.setAdapter(imgSelAdapter);

        // Index -1 appends the footer after any other footers; it is laid out horizontally to
        // match the horizontal list, so the "add" tile sits after the last image.
        imgSelAdapter.addFooterView(footView, -1, LinearLayout.HORIZONTAL);
        // The tapped item's adapter position is passed as the view id, so selOk's default branch
        // later replaces that same item's image instead of adding one.
        imgSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShort("" + position);
                selImg(position);
            }
        });
        // A child-view click on an item removes it from the list, and that image is then left out
        // of "other_img".
        imgSelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                imgSelAdapter.remove(position);
            }
        });

        // The footer tile passes -1, which selOk treats as "append a new image" rather than an
        // item position.
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selImg(-1);
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();

        // Industries are needed in both modes; shop details are fetched only when editing, to
        // prefill the form.
        loadIndustry();
        if (isChanged)
            loadShopDetails();
    }

    /**
     * 初始化底部列表
     */
    private void initFooterView() {
        footView = getLayoutInflater().inflate(R.layout.view_footer_add_img, null, false);
    }


    @OnClick({R.id.tv_sel_store_type, R.id.tv_submit, R.id.iv_logo, R.id.iv_licence, R.id.iv_card_1, R.id.iv_card_2,
            R.id.tv_province, R.id.tv_city, R.id.tv_county
            , R.id.tv_sel_address, 2131296900})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sel_store_type:
                selIndustry();
                break;
            case R.id.tv_submit:
                if (isChanged)
                    update();
                else
                    submit();
                break;
            case R.id.iv_logo:
                // Each image slot passes its own view id plus two numbers to the base class
                // picker; the id comes back to selOk so the upload result lands in the right slot.
                selImg(view.getId(), 1, 1);
                break;
            case R.id.iv_licence:
                selImg(view.getId(), 0, 0);
                break;
            case R.id.iv_card_1:
                selImg(view.getId(), 856, 540);
                break;
            case R.id.iv_card_2:
                selImg(view.getId(), 856, 540);
                break;
            // All three region labels open the same picker, which always sets province, city and
            // county together.
            case R.id.tv_province:
                selPcc();
                break;
            case R.id.tv_city:
                selPcc();
                break;
            case R.id.tv_county:
                selPcc();
                break;
            case R.id.tv_sel_address:
                SelAddressLatlngActivity.start(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the location screen is used; a cancelled pick leaves
        // address and coordinates unchanged.
        if (requestCode == SelAddressLatlngActivity.REQUEST_CODE
                && resultCode == RESULT_OK) {
            if (data != null) {
                mTvSelAddress.setText(data.getStringExtra("address"));
                // The "latlng" extra is split on a comma with longitude first, e.g. "116.4,39.9"
                // gives lng "116.4" and lat "39.9".
                String[] lngLat = data.getStringExtra("latlng").split(",");
                lng = lngLat[0];
                lat = lngLat[1];
            }
        }
    }

    /**
     * Called by the base class with a picked file; the view id selects the server's upload
     * category, and any id that isn't one of the four fixed slots is uploaded as "shopbanner",
     * covering both -1 and list positions.
     */
    @Override
    protected void selOk(int viewId, File file) {
        String type;
        switch (viewId) {
            case R.id.iv_logo:
                type = "shoplogo";
                break;
            case R.id.iv_licence:
                type = "license";
                break;
            case R.id.iv_card_1:
            case R.id.iv_card_2:
                type = "idcard";
                break;
            default:
                type = "shopbanner";
        }
        HttpApi.uploadImage(type, file, this, new JsonCallback<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean bean) {
                ToastUtils.showShort("上传成功");
                // The same view id then decides where the returned URL goes: a slot's URL field
                // and preview, a new list item for -1, or, in the default branch, the existing
                // list item at that position, refreshed in place.
                switch (viewId) {
                    case R.id.iv_logo:
                        urlLogo = bean.getImg();
                        ImageLoadUitls.loadImageSimple(mIvLogo, bean.getImg());
                        break;
                    case R.id.iv_licence:
                        urlLicence = bean.getImg();
                        ImageLoadUitls.loadImageSimple(mIvLicence, bean.getImg());
                        break;
                    case R.id.iv_card_1:
                        urlIdCard1 = bean.getImg();
                        ImageLoadUitls.loadImageSimple(mIvCard1, bean.getImg());
                        break;
                    case R.id.iv_card_2:
                        urlIdCard2 = bean.getImg();
                        ImageLoadUitls.loadImageSimple(mIvCard2, bean.getImg());
                        break;
                    case -1:
                        imgSelAdapter.addData(bean);
                        break;
                    default:
                        UploadImgBean item = imgSelAdapter.getItem(viewId);
                        item.setImg(bean.getImg());
                        imgSelAdapter.notifyItemChanged(viewId);
                        break;
                }
            }
        });
    }

    /**
     * 加载商家数据
     */
    private void loadShopDetails() {
        HttpApi.post("index.php/Api/Shop/shop_details", this, new JsonCallback<ShopDetailsBean>(getContext()) {
            @Override
            public void onSuccess(ShopDetailsBean bean) {
                // The industry is rebuilt from the details' id and name so an unchanged form can
                // be resubmitted without opening the industry picker.
                selhanye = new IndustryBean();
                selhanye.setId(bean.getIndustry());
                selhanye.setName(bean.getIndustryName());

                lat = bean.getLatitude();
                lng = bean.getLongitude();

                urlLogo = bean.getShopLogo();
                urlIdCard1 = bean.getIdcardImgZheng();
                urlIdCard2 = bean.getIdcardImgFan();
                urlLicence = bean.getLicense();

                mEtStoreName.setText(bean.getShopName());
                mTvSelStoreType.setText(bean.getIndustryName());
                // Only the region labels are filled here; province, city and county stay null
                // until the region picker is used, so update's region check fails until the user
                // picks a region on this screen.
                mTvProvince.setText(bean.getProvince());
                mTvCity.setText(bean.getCity());
                mTvCounty.setText(bean.getDistrict());
                mTvSelAddress.setText(bean.getAddress());
                mEtName.setText(bean.getContactPerson());
                mEtPhoen.setText("");
                mEtDes.setText(bean.getDescription());
                ImageLoadUitls.loadImage(mIvLogo, bean.getShopLogo());
                ImageLoadUitls.loadImage(mIvCard1, bean.getIdcardImgZheng());
                ImageLoadUitls.loadImage(mIvCard2, bean.getIdcardImgFan());
                ImageLoadUitls.loadImage(mIvLicence, bean.getLicense());
                // Saved extra images are added as list items holding only the URL, so they are
                // resent as-is unless replaced or removed.
                for (String str : bean.getOtherImg()) {
                    UploadImgBean uploadImgBean = new UploadImgBean();
                    uploadImgBean.setImg(str);
                    imgSelAdapter.addData(uploadImgBean);
                }
            }
        });
    }

    /**
     * 加载行业
     */
    private void loadIndustry() {
        HttpApi.post("index.php/Api/Near/industry", this, new JsonCallback<List<IndustryBean>>() {
            @Override
            public void onSuccess(List<IndustryBean> bean) {
                // The whole list is replaced with the server's result and read by the industry
                // picker.
                industryBeans = bean;
            }
        });
    }

    /**
     * 申请商家提交
     */
    private void submit() {
        // Checks run in a fixed order and each stops at its first failure: required text, then
        // location, then images, then region; a missing location also opens the location screen.
        if (TextViewUtils.isEmptyWithToash(mEtStoreName, mTvSelStoreType, mEtName, mEtPhoen, mEtDes))
            return;
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            ToastUtils.showShort("请选择位置");
            SelAddressLatlngActivity.start(this);
            return;
        }

        // All four fixed images and at least one extra image must have been uploaded, since only
        // stored URLs are sent.
        if (TextUtils.isEmpty(urlLogo)
                || TextUtils.isEmpty(urlIdCard1) || TextUtils.isEmpty(urlIdCard2) || TextUtils.isEmpty(urlLicence)
                || imgSelAdapter.getData().isEmpty()) {
            ToastUtils.showShort("请按要求上传图片");
            return;
        }
        if (province == null || city == null || county == null) {
            ToastUtils.showShort("请选择省市县区域");
            return;
        }

        HashMap<String, String> fields = HttpUtils.getFields(22);
        fields.put("shop_name", TextViewUtils.getText(mEtStoreName));
        fields.put("industry", selhanye.getId());
        fields.put("address", TextViewUtils.getText(mTvSelAddress));
        fields.put("description", TextViewUtils.getText(mEtDes));
        fields.put("longitude", lng);
        fields.put("latitude", lat);
        fields.put("contact_person", TextViewUtils.getText(mEtName));
        fields.put("tel", TextViewUtils.getText(mEtPhoen));
        fields.put("shop_logo", urlLogo);
        fields.put("license_img", urlLicence);
        fields.put("idcard_img_zheng", urlIdCard1);
        fields.put("idcard_img_fan", urlIdCard2);
        // Region ids and names both come from the picked items, not from the label text, which in
        // edit mode may have been set from loaded details.
        fields.put("province_id", province.getAreaId());
        fields.put("city_id", city.getAreaId());
        fields.put("district_id", county.getAreaId());
        fields.put("province", province.getAreaName());
        fields.put("city", city.getAreaName());
        fields.put("district", county.getAreaName());

        //图片地址拼接
        StringBuilder fileStr = new StringBuilder();
        for (UploadImgBean bean : imgSelAdapter.getData()) {
            fileStr.append(bean.getImg());
            fileStr.append(",");
        }
        if (fileStr.length() != 0 && fileStr.charAt(fileStr.length() - 1) == ',')
            fileStr.deleteCharAt(fileStr.length() - 1);
        fields.put("other_img", fileStr.toString());

        HttpApi.post("index.php/Api/User/apply_shops", fields, this, new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void bean) {
                ToastUtils.showShort("提交成功请等待审核");
                // The screen closes only on success; a failed request leaves the form filled for
                // another try.
                finish();
            }
        });
    }

    /**
     * 修改数据提交
     */
    private void update() {
        // Uses the same validation and the same field set as submit; only the endpoint and the
        // success message differ.
        if (TextViewUtils.isEmptyWithToash(mEtStoreName, mTvSelStoreType, mEtName, mEtPhoen, mEtDes))
            return;
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            ToastUtils.showShort("请选择位置");
            SelAddressLatlngActivity.start(this);
            return;
        }

        if (TextUtils.isEmpty(urlLogo)
                || TextUtils.isEmpty(urlIdCard1) || TextUtils.isEmpty(urlIdCard2) || TextUtils.isEmpty(urlLicence)
                || imgSelAdapter.getData().isEmpty()) {
            ToastUtils.showShort("请按要求上传图片");
            return;
        }
        if (province == null || city == null || county == null) {
            ToastUtils.showShort("请选择省市县区域");
            return;
        }

        HashMap<String, String> fields = HttpUtils.getFields(22);
        fields.put("shop_name", TextViewUtils.getText(mEtStoreName));
        fields.put("industry", selhanye.getId());
        fields.put("address", TextViewUtils.getText(mTvSelAddress));
        fields.put("description", TextViewUtils.getText(mEtDes));
        fields.put("longitude", lng);
        fields.put("latitude", lat);
        fields.put("contact_person", TextViewUtils.getText(mEtName));
        fields.put("tel", TextViewUtils.getText(mEtPhoen));
        fields.put("shop_logo", urlLogo);
        fields.put("license_img", urlLicence);
        fields.put("idcard_img_zheng", urlIdCard1);
        fields.put("idcard_img_fan", urlIdCard2);

        fields.put("province_id", province.getAreaId());
        fields.put("city_id", city.getAreaId());
        fields.put("district_id", county.getAreaId());
        fields.put("province", province.getAreaName());
        fields.put("city", city.getAreaName());
        fields.put("district", county.getAreaName());


        //图片地址拼接
        StringBuilder fileStr = new StringBuilder();
        // Same comma join as in submit, so the server gets the current list order, including
        // prefilled images that were kept.
        for (UploadImgBean bean : imgSelAdapter.getData()) {
            fileStr.append(bean.getImg());
            fileStr.append(",");
        }
        if (fileStr.length() != 0 && fileStr.charAt(fileStr.length() - 1) == ',')
            fileStr.deleteCharAt(fileStr.length() - 1);
        fields.put("other_img", fileStr.toString());

        HttpApi.post("index.php/Api/Shop/updateshop", fields, this, new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void bean) {
                ToastUtils.showShort("修改已提交");
                finish();
            }
        });
    }

    /**
     * 选择行业
     */
    private void selIndustry() {
        // The picked item sets both the label and the value that is sent, so the two stay in step.
        AddressSelUtils.singlePicker(this, industryBeans, new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int index, IndustryBean item) {
                mTvSelStoreType.setText(item.getName());
                selhanye = item;
            }
        });
    }

    /**
     * 选择省市县
     */
    private void selPcc() {
        // A failure to load the region data only shows a toast; the earlier picks, if any, are
        // kept.
        AddressSelUtils.selPcc(this, new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showShort("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                ApplyStoreActivity.this.province = province;
                ApplyStoreActivity.this.city = city;
                ApplyStoreActivity.this.county = county;
                mTvProvince.setText(province.getAreaName());
                mTvCity.setText(city.getAreaName());
                mTvCounty.setText(county.getAreaName());
            }
        });
    }
}
