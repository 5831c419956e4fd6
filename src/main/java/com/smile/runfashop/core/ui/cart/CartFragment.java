/*
 * Shows the shopping cart as shop groups that each hold goods, and lets the user check goods or
 * whole shops, change quantities, delete checked goods and send checked goods to a new order. The
 * outer ShopCarAdapter and its nested goods adapters share one bean list, and the check flags on
 * those beans are the only selection state. Every click handler edits those flags, keeps shop and
 * goods flags in step, then calls calculate to redraw the total. Quantity changes, deletes and
 * orders go to the server first, and the local list changes only in their success callbacks.
 * loadHttpData replaces the whole list, which clears all checks; it runs each time the fragment is
 * shown again, after a delete and after an order.
 */
package com.smile.runfashop.core.ui.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.CartGoodsBean;
import com.smile.runfashop.bean.CartIndexBean;
import com.smile.runfashop.bean.CartsBean;
import com.smile.runfashop.bean.NewBuyBean;
import com.smile.runfashop.bean.ShopCarBean;
import com.smile.runfashop.core.ui.cart.adapter.ShopCarAdapter;
import com.smile.runfashop.core.ui.cart.adapter.ShopCarGoodsAdapter;
import com.smile.runfashop.core.ui.main.MainActivity;
import com.smile.runfashop.core.ui.order.ConfirmOrderActivity;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.NumberUtils;
import com.smile.runfashop.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartFragment extends BaseFragment {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_to_shop)
    TextView tvToShop;
    @BindView(R.id.ly_empty)
    LinearLayout lyEmpty;
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R.id.tv_amount_money)
    TextView tvAmountMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ly_pay)
    LinearLayout lyPay;
    @BindView(R.id.ly_delete)
    LinearLayout lyDelete;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.fl_top)
    FrameLayout mFlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    /**
     * Outer adapter for shop groups; it is created in initData, so nothing may touch it before
     * that call.
     */
    private ShopCarAdapter shopCarAdapter;
    /**
     * True while the delete panel replaces the pay panel; flipped only by the top-right text
     * button.
     */
    private boolean isEdit = false;
    private int lastId = 0;

    public static CartFragment newInstance() {
        // An empty arguments Bundle is attached; nothing in this class reads arguments.
        Bundle args = new Bundle();
        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        // Order matters: initViews gives the list its layout manager, initData then creates
        // shopCarAdapter, and initEvent registers listeners on that adapter, so running initEvent
        // earlier would throw a NullPointerException.
        initViews();
        initData();
        initEvent();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment is not re-created when shown again, so the cart is re-fetched each
        // time it becomes visible to pick up changes made while it was hidden.
        if (!hidden) {
            loadHttpData();
        }
    }

    private void initData() {
        shopCarAdapter = new ShopCarAdapter();
        listContent.setAdapter(shopCarAdapter);
        // The adapter shows this layout in place of rows whenever its list is empty.
        shopCarAdapter.setEmptyView(R.layout.view_empt_list, listContent);
    }

    private void initViews() {
        StatusBarUtils.setPaddingHeight(mFlTop);
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
        ((DefaultItemAnimator) listContent.getItemAnimator()).setSupportsChangeAnimations(false);
        // Pull-to-refresh and load-more are both disabled, so the refresh listener set in
        // initEvent is not triggered by gestures.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        // The back icon is hidden when the host is MainActivity and shown in any other activity,
        // where tapping it finishes that activity.
        if (getActivity() instanceof MainActivity) {
            mIvBack.setVisibility(View.GONE);
        } else {
            mIvBack.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_to_shop, R.id.cb_check_all, R.id.tv_submit, R.id.ly_delete, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_shop:
                break;
            case R.id.cb_check_all:
                // The CheckBox has already toggled itself when the click arrives, so isChecked
                // gives the new state to copy onto every shop and every goods item.
                checkAllGoods(cbCheckAll.isChecked());
                break;
            case R.id.tv_submit:
                orderBuy();
                break;
            case R.id.ly_delete:
                delShopCarData();
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    private void initEvent() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps between pay mode and edit mode, so only one of submit or delete
                // can be reached at a time; the label reads 完成 (done) while editing and 编辑 (edit)
                // otherwise.
                isEdit = !isEdit;
                if (isEdit) {
                    lyPay.setVisibility(View.GONE);
                    lyDelete.setVisibility(View.VISIBLE);
                    mTvRight.setText("完成");
                } else {
                    lyPay.setVisibility(View.VISIBLE);
                    lyDelete.setVisibility(View.GONE);
                    mTvRight.setText("编辑");
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadHttpData();
            }
        });
        // Clicks inside a goods row arrive with that shop's nested ShopCarGoodsAdapter, so
        // position indexes that shop's goods, not the outer shop list.
        shopCarAdapter.setOnGoodsItemChildChickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopCarGoodsAdapter goodsAdapter = (ShopCarGoodsAdapter) adapter;
                CartGoodsBean goodsBean = goodsAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.cb_check:
                        if (view instanceof CheckBox) {
                            // The goods flag is set first, because calculate reads goods flags for
                            // the total and checkShopsByGoods derives each shop flag from them.
                            goodsBean.setCheck(((CheckBox) view).isChecked());
                            calculate();
                            checkShopsByGoods();
                        }
                        break;
                    case R.id.iv_desc:
                        // iv_desc lowers the count by one and iv_add raises it by one, both
                        // through the server.
                        shopCarGoodsNumChange(goodsAdapter, position, false);
                        break;
                    case R.id.iv_add:
                        shopCarGoodsNumChange(goodsAdapter, position, true);
                        break;
                }
            }
        });
        shopCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a CheckBox child counts here. checkGoodsByShops must run before calculate:
                // the total reads goods flags, not shop flags, so the reverse order would show the
                // old total.
                if (view instanceof CheckBox) {
                    ShopCarBean shopCarBean = shopCarAdapter.getItem(position);
                    shopCarBean.setCheck(((CheckBox) view).isChecked());
                    checkGoodsByShops();
                    calculate();
                }
            }
        });
    }

    //商品cb点击影响商家cb
    private void checkShopsByGoods() {
        // A shop ends up checked when at least one of its goods is checked; for example, goods A
        // checked and B unchecked gives a checked shop, while B itself stays unchecked.
        for (ShopCarBean shopCarBean : shopCarAdapter.getData()) {
            shopCarBean.setCheck(false);//先全部设置为false
            for (CartGoodsBean goodsBean : shopCarBean.getGoodsList()) {
                if (goodsBean.isCheck()) {//如果有一件商品被选中,商家也选中
                    shopCarBean.setCheck(true);
                }
            }
        }
        // Full refresh, since any shop row may have changed.
        shopCarAdapter.notifyDataSetChanged();
    }

    //商家cb点击后影响商品cb
    private void checkGoodsByShops() {
        // Copies each shop's flag onto all of its goods, so checking a shop selects all its goods
        // and unchecking it clears them all.
        for (ShopCarBean shopCarBean : shopCarAdapter.getData()) {
            for (CartGoodsBean goodsBean : shopCarBean.getGoodsList()) {
                goodsBean.setCheck(shopCarBean.isCheck());
            }
        }
        shopCarAdapter.notifyDataSetChanged();
    }

    //点击全选
    private void checkAllGoods(boolean isCheck) {
        for (ShopCarBean shopCarBean : shopCarAdapter.getData()) {
            shopCarBean.setCheck(isCheck);
            for (CartGoodsBean goodsBean : shopCarBean.getGoodsList()) {
                goodsBean.setCheck(isCheck);
            }
        }
        // The total is recomputed before the rows are redrawn; both read the flags just set above.
        calculate();
        shopCarAdapter.notifyDataSetChanged();
    }

    private void calculate() {
        // The total is the sum of count × unit price over checked goods only; for example, 2 ×
        // 19.5 plus 1 × 10 gives 49.0. Count and price come from the server as strings, and a
        // value that does not parse throws NumberFormatException.
        double price = 0;
        for (ShopCarBean shopCarBean : shopCarAdapter.getData()) {
            for (CartGoodsBean goodsBean : shopCarBean.getGoodsList()) {
                if (goodsBean.isCheck()) {
                    int goodsNum = Integer.parseInt(goodsBean.getGoodsNum());
                    double goodsPrice = Double.parseDouble(goodsBean.getGoodsPrice());
                    price += goodsNum * goodsPrice;
                }
            }
        }
        tvAmountMoney.setText("¥" + NumberUtils.getRound(price));
    }

    //修改购物车商品的数量
    private void shopCarGoodsNumChange(ShopCarGoodsAdapter shopCarGoodsAdapter, final int position, boolean isAdd) {
        final CartGoodsBean goodsBean = shopCarGoodsAdapter.getItem(position);
        // The local count never goes below 1: a minus tap at count 1 leaves it at 1.
        int num = Integer.parseInt(goodsBean.getGoodsNum());
        if (isAdd) {
            num++;
        } else if (num > 1) {
            num--;
        }
        // Captured for the callback. The row shows the new count only after the server accepts the
        // change; for example, count 3 with a plus tap shows 4 on success.
        final int finalGoodsNum = num;
        HashMap<String, String> fields = HttpUtils.getFields(4);
        fields.put("goods_id", goodsBean.getGoodsId());
        fields.put("goods_key", goodsBean.getGoodsSpec());
        // The server receives a change of +1 or -1 rather than the new total.
        fields.put("goods_num", isAdd ? "1" : "-1");
        HttpApi.post("index.php/Api/Cart/add", fields, this, new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void resultBean) {
                // The item is looked up again by position when the response arrives; then only
                // that row is redrawn and the total recomputed.
                shopCarGoodsAdapter.getItem(position).setGoodsNum("" + finalGoodsNum);
                shopCarGoodsAdapter.notifyItemChanged(position);
                calculate();
            }
        });
    }

    //删除购物车选中数据
    private void delShopCarData() {
        // Only goods under a checked shop are collected. This relies on checkShopsByGoods keeping a
        // shop checked whenever any of its goods is checked.
        Gson gson = new Gson();
        List<String> cartIds = new ArrayList<>();
        for (ShopCarBean shopCarBean : shopCarAdapter.getData()) {
            if (shopCarBean.isCheck()) {//可以直接判断商家是否选中
                for (CartGoodsBean goodsBean : shopCarBean.getGoodsList()) {
                    if (goodsBean.isCheck()) {
                        cartIds.add(goodsBean.getCartId());
                    }
                }
            }
        }
        HashMap<String, String> fields = HttpUtils.getFields(1);
        // The selected cart ids are sent as one JSON array string, such as ["12","15"]. On success
        // the whole cart is reloaded rather than removing rows locally, which also clears every
        // check.
        fields.put("cart_ids", gson.toJson(cartIds));
        HttpApi.post("index.php/Api/Cart/delete", fields, this, new JsonCallback<Void>() {
            @Override
            public void onSuccess(Void resultBean) {
                loadHttpData();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // Fetches the full cart; the shop list is taken from getCartList of the response.
        HttpApi.post("index.php/Api/Cart/index", this, new JsonCallback<CartIndexBean>() {
            @Override
            public void onSuccess(CartIndexBean resultBean) {
                // setNewData replaces every bean, so previous check flags are lost, select-all too.
                // calculate then recomputes the total from the fresh list.
                shopCarAdapter.setNewData(resultBean.getCartList());
                cbCheckAll.setChecked(false);
                calculate();
            }
        });
    }

    //获取选中的商品的json【List<CartsBean>】
    private String getSelGoodsJson() {
        // Collects checked goods under checked shops, in list order, as the payload for a new
        // order.
        List<CartsBean> buyList = new ArrayList<>();
        for (ShopCarBean shopCarBean : shopCarAdapter.getData()) {
            if (shopCarBean.isCheck()) {//可以直接判断商家是否选中
                for (CartGoodsBean goodsBean : shopCarBean.getGoodsList()) {
                    if (goodsBean.isCheck()) {
                        CartsBean cartsBean = new CartsBean(goodsBean.getGoodsId(),
                                goodsBean.getGoodsNum(),
                                goodsBean.getGoodsSpec(),
                                goodsBean.getGoodsSpecIds(),
                                goodsBean.getCartId());
                        buyList.add(cartsBean);
                    }
                }
            }
        }
        // Returns null rather than an empty array when nothing is checked, so orderBuy can stop
        // without sending a request.
        if (buyList.isEmpty()) return null;
        return new Gson().toJson(buyList);
    }

    private void orderBuy() {
        String goodsJson = getSelGoodsJson();
        // With no selection there is no request and no message to the user.
        if (goodsJson == null) return;
        HashMap<String, String> fields = HttpUtils.getFields(4);
        fields.put("carts", goodsJson);
        HttpApi.post("index.php/Api/Order/new_buy", fields, this, new JsonCallback<NewBuyBean>(getContext()) {
            @Override
            public void onSuccess(NewBuyBean resultBean) {
                // Opens order confirmation with the server's response, then reloads the cart,
                // which resets all checks.
                ConfirmOrderActivity.start(CartFragment.this.getContext(), resultBean);
                loadHttpData();
            }
        });
    }

}
