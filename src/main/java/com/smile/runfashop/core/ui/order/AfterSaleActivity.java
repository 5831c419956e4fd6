/*
 * Screen for filing an after-sale request on one goods line of an order. It reads the order and
 * goods ids from the launching intent. The user picks one of three reasons, types a description
 * and attaches images shown in a horizontal list. Each picked image is uploaded first, and the
 * returned UploadImgBean is either appended to the list or replaces an existing entry. Submit then
 * posts the ids, the reason, the text and the comma-joined image paths; on success it notifies the
 * order list through LiveDataBus and closes.
 */
package com.smile.runfashop.core.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseImgActivity;
import com.smile.runfashop.bean.UploadImgBean;
import com.smile.runfashop.core.ui.order.adapter.ImgSelAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.utils.TextViewUtils;

import java.io.File;
import java.util.HashMap;

public class AfterSaleActivity extends BaseImgActivity {

    @BindView(R.id.list_img)
    RecyclerView mListImgs;
    @BindView(R.id.iv_sel1)
    ImageView mIvSel1;
    @BindView(R.id.iv_sel2)
    ImageView mIvSel2;
    @BindView(R.id.iv_sel3)
    ImageView mIvSel3;
    @BindView(R.id.ll_sel1)
    LinearLayout mLlSel1;
    @BindView(R.id.ll_sel2)
    LinearLayout mLlSel2;
    @BindView(R.id.ll_sel3)
    LinearLayout mLlSel3;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private View footView;
    private ImgSelAdapter imgSelAdapter;
    private String goodsId, orderId;
    /**
     * Label of the currently selected reason, set by onViewClicked and sent as return_order_type;
     * initView clicks the first option, so it starts set.
     */
    private String tag;

    /**
     * The ids travel as String extras, and initView reads them back under the same keys.
     */
    public static void start(Context context, String goodsId, String orderId) {
        Intent intent = new Intent(context, AfterSaleActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        // initView dereferences the @BindView fields, so the binding must have happened before it
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("申请售后");
        orderId = (String) getSerializableExtra("orderId");
        goodsId = (String) getSerializableExtra("goodsId");

        initFooterView();
        imgSelAdapter = new ImgSelAdapter();
        mListImgs.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mListImgs.setAdapter(imgSelAdapter);
        // The footer sits after the last image; tapping it adds a new image instead of replacing
        // one.
        imgSelAdapter.addFooterView(footView, -1, LinearLayoutManager.HORIZONTAL);
        imgSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShort(position + "");
                // A non-negative index matches the replace branch in selOk, and the footer's -1
                // below matches its append branch.
                selImg(position);
            }
        });

        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selImg(-1);
            }
        });
        // Selects the first reason through the same click handler, so tag already holds a reason
        // label when the form opens.
        mIvSel1.performClick();
    }

    @Override
    protected void selOk(final int viewId, File file) {
        // The picked file is uploaded under "return" first, so the list receives the server's
        // UploadImgBean and not the local file.
        HttpApi.uploadImage("return", file, this, new JsonCallback<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean bean) {
                // viewId -1 appends a new image; any other value is the index of an existing
                // entry, whose img is swapped and then redrawn in place.
                if (viewId == -1) {
                    imgSelAdapter.addData(bean);
                } else {
                    imgSelAdapter.getItem(viewId).setImg(bean.getImg());
                    imgSelAdapter.notifyItemChanged(viewId);
                }
            }
        });
    }

    private void initFooterView() {
        // Inflated with no parent so that addFooterView can attach it to the list's footer area.
        footView = getLayoutInflater().inflate(R.layout.view_footer_add_img, null, false);
    }

    @OnClick({R.id.iv_sel1, R.id.ll_sel1, R.id.iv_sel2, R.id.ll_sel2, R.id.iv_sel3, R.id.ll_sel3, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Each reason has both an icon and a row. A click on either selects that reason and clears
        // the other two, so only one icon is selected at a time.
        switch (view.getId()) {
            case R.id.iv_sel1:
            case R.id.ll_sel1:
                mIvSel1.setSelected(true);
                mIvSel2.setSelected(false);
                mIvSel3.setSelected(false);
                tag = "质量问题";
                break;
            case R.id.iv_sel2:
            case R.id.ll_sel2:
                mIvSel1.setSelected(false);
                mIvSel2.setSelected(true);
                mIvSel3.setSelected(false);
                tag = "不想要了";
                break;
            case R.id.iv_sel3:
            case R.id.ll_sel3:
                mIvSel1.setSelected(false);
                mIvSel2.setSelected(false);
                mIvSel3.setSelected(true);
                tag = "其他原因";
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Stops here when the description is empty, before any request fields are built.
        if (TextViewUtils.isEmptyWithToash(mEtContent)) {
            return;
        }
        HashMap<String, String> fields = HttpUtils.getFields(5);
        fields.put("order_id", orderId);// 订单ID
        fields.put("order_goods_id", goodsId);// 订单商品id
        fields.put("return_order_type", tag);// 退货类型
        fields.put("reason", TextViewUtils.getText(mEtContent));// 退货原因
        // Joins the image paths with commas and then drops the trailing comma; for example, a.jpg
        // and b.jpg give "a.jpg,b.jpg", and no images give an empty string.
        StringBuilder sb = new StringBuilder();
        for (UploadImgBean bean : imgSelAdapter.getData()) {
            sb.append(bean.getImg());
            sb.append(",");
        }
        if (sb.length() != 0 && sb.charAt(sb.length() - 1) == ',') sb.deleteCharAt(sb.length() - 1);
        fields.put("return_order_imgs", sb.toString());// 退货图片（多个用,分割）

        HttpApi.post("index.php/Api/Order/return_order", fields, this, new JsonCallback<Void>() {
            @Override
            public void onSuccess(Void bean) {
                ToastUtils.showShort("提交成功");
                // Posts 0 on the channel keyed by OrderFragment's simple class name so its
                // observers can react, and then this screen finishes.
                LiveDataBus.get().with(OrderFragment.class.getSimpleName()).postValue(0);
                AfterSaleActivity.this.finish();
            }
        });
    }
}
