/*
 * Lists the open group-buy groups for one product and lets the user join one. loadHttpData fills
 * the adapter from the group_more endpoint and starts a one-second countdown. The countdown lowers
 * each group's remaining time and drops groups that reach zero. Tapping a row stores its group id
 * and opens the spec dialog. The dialog's OK button calls buy, which checks login and spec choice,
 * posts to new_buy and opens order confirmation with the result.
 */
package com.smile.runfashop.core.ui.goodsinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.GoodsInfoBean;
import com.smile.runfashop.bean.NewBuyBean;
import com.smile.runfashop.bean.PintuanGroupBean;
import com.smile.runfashop.core.ui.goodsinfo.adapter.PintuanGroupAdapter;
import com.smile.runfashop.core.ui.goodsinfo.dialog.GuigeDialog;
import com.smile.runfashop.core.ui.order.ConfirmOrderActivity;
import com.smile.runfashop.utils.Divider;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;
import java.util.List;

public class PintuanMoreActivity extends BaseActivity {
    @BindView(R.id.list_pintuan)
    RecyclerView mListPintuan;
    private PintuanGroupAdapter mPintuanGroupAdapter;
    private String goodsId;
    private GoodsInfoBean goodsInfoBean;
    private GuigeDialog mGuigeDialog;

    private CountDownTimer mCountDownTimer;

    /**
     * goodsInfoBean must be non-null, because initView reads its items and specs straight away.
     */
    public static void start(Context context, String goodsId, GoodsInfoBean goodsInfoBean) {
        Intent intent = new Intent(context, PintuanMoreActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsInfoBean", goodsInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_more);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("拼团");
        goodsId = (String) getSerializableExtra("goodsId");
        goodsInfoBean = (GoodsInfoBean) getSerializableExtra("goodsInfoBean");
        mGuigeDialog = new GuigeDialog(getContext());

        // The dialog gets the product's items and specs once here; buy later reads the user's
        // choice back from it.
        mGuigeDialog.setSpecData(goodsInfoBean.getGoodsItem(), goodsInfoBean.getGoodsSpec());
        mListPintuan.setLayoutManager(new LinearLayoutManager(getContext()));
        mPintuanGroupAdapter = new PintuanGroupAdapter();
        mListPintuan.setAdapter(mPintuanGroupAdapter);
        mListPintuan.addItemDecoration(Divider.builder().
                width(1).
                color(getResources().getColor(R.color.color_f2f2f2)).
                build());
        // Shown whenever the adapter holds no groups, including after the countdown removes the
        // last one.
        mPintuanGroupAdapter.setEmptyView(R.layout.view_empt_list, mListPintuan);
        mPintuanGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
            mGuigeDialog.show();

            // Tapping another row later replaces the id, so buy always uses the group tapped most
            // recently.
            orderGroupId = mPintuanGroupAdapter.getItem(position).getOrderGroupId();
        });
        // If OK is reached before any row is clicked, orderGroupId is null and buy() sends no
        // order_group_id.
        mGuigeDialog.setmOnOkClickListener(() -> {
            buy(orderGroupId);
        });
    }


    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> fields = HttpUtils.getFields(1);
        fields.put("goods_id", goodsId);
        HttpApi.post("index.php/Api/Goods/group_more", fields, this, new JsonCallback<List<PintuanGroupBean.GroupBean>>() {
            @Override
            public void onSuccess(List<PintuanGroupBean.GroupBean> groupBeans) {

                mPintuanGroupAdapter.addData(groupBeans);
                // 86400 × 365 seconds is one year, so in practice the timer does not finish while
                // the screen is open; each new response restarts it.
                countDown(86400 * 365);
            }

        });
    }

    /**
     * Shared between the row click listener, which writes it, and the dialog's OK listener, which
     * passes it to buy.
     */
    private String orderGroupId;

    private void countDown(long miao) {
        // Cancelling the earlier timer keeps only one timer ticking, so remaining times are not
        // lowered twice per second.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(miao * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Each tick takes one from every group's remaining time, counted in seconds. A
                // group at 2 shows 1 after one tick and is removed on the next.
                for (int i = 0; i < mPintuanGroupAdapter.
                        getData().size(); i++) {
                    PintuanGroupBean.GroupBean item = mPintuanGroupAdapter.getItem(i);
                    item.setShengTime(item.getShengTime() - 1);
                    if (item.getShengTime() == 0) {
                        mPintuanGroupAdapter.remove(i);
                        // the next item has shifted into this index
                        i--;
                    }
                }

                // One full refresh after the loop redraws all remaining times and drops the rows
                // removed above.
                mPintuanGroupAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFinish() {

            }
        };
        mCountDownTimer.start();
    }

    private void buy(String orderGroupId) {
        // Returns without ordering whenever toLogin() returns true.
        if(toLogin()){
            return;
        }
        HashMap<String, String> fields = HttpUtils.getFields(4);
        fields.put("goods_id", goodsId);
        // The quantity comes from the dialog and is sent as text.
        fields.put("goods_num", "" + mGuigeDialog.getGoodsNum());
        if (!TextUtils.isEmpty(orderGroupId)) {
            fields.put("order_group_id", orderGroupId);
        }
        // A spec is required only when the product has specs; otherwise the order is posted
        // without spec fields.
        if (!goodsInfoBean.getGoodsSpec().isEmpty()) {
            if (mGuigeDialog.getGoodsSpecBean() == null) {
                ToastUtils.showShort("请选择规格");
                // The dialog is reopened so the user can pick a spec, and no request is sent.
                mGuigeDialog.show();
                return;
            }
            fields.put("goods_spec", mGuigeDialog.getGoodsSpecBean().getKeyName());
            fields.put("goods_spec_ids", mGuigeDialog.getGoodsSpecBean().getId());
        }
        HttpApi.post("index.php/Api/Order/new_buy", fields, this, new JsonCallback<NewBuyBean>(getContext()) {
            @Override
            public void onSuccess(NewBuyBean newBuyBean) {
                ConfirmOrderActivity.start(getContext(), newBuyBean);
            }


        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps ticks from touching the adapter after the screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();

        }
    }
}
