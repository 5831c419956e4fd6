/*
 * Shows the user's store dashboard: a header with logo, name, address and balance, three figures
 * each paired with a change value, and a paged list of balance entries. loadHttpData requests the
 * summary from Shop/index and the first list page from Shop/balance_details. Later pages come only
 * through the refresh layout's load-more, because pull-to-refresh is switched off. lastId carries
 * the paging cursor between requests. Taps on the back arrow, store info and iv_tx either finish
 * the screen or open another activity.
 */
package com.smile.runfashop.core.ui.mine.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.base.BaseListBean;
import com.smile.runfashop.bean.MyStoreMoneyDetailBean;
import com.smile.runfashop.bean.ShopIndexBean;
import com.smile.runfashop.core.ui.mine.TxActivity;
import com.smile.runfashop.core.ui.mine.adapter.StoreMoneyDetailsAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyStoreActivity extends BaseActivity {

  @BindView(R.id.iv_store_back) ImageView mIvStoreBack;
  @BindView(R.id.ll_top) LinearLayout mLlTop;
  @BindView(R.id.list_point) RecyclerView mListPoint;
  @BindView(R.id.refresh) SmartRefreshLayout mRefresh;
  @BindView(R.id.civ_header) CircleImageView mCivHeader;
  @BindView(R.id.tv_store_name) TextView mTvStoreName;
  @BindView(R.id.tv_address) TextView mTvAddress;
  @BindView(R.id.tv_money) TextView mTvMoney;
  @BindView(R.id.tv_today_money) TextView mTvTodayMoney;
  @BindView(R.id.tv_today_money_rate) TextView mTvTodayMoneyRate;
  @BindView(R.id.tv_today_order_num) TextView mTvTodayOrderNum;
  @BindView(R.id.tv_today_order_rate) TextView mTvTodayOrderRate;
  @BindView(R.id.tv_tuikuan_money) TextView mTvTuikuanMoney;
  @BindView(R.id.tv_tuikan_tate) TextView mTvTuikanTate;

  private StoreMoneyDetailsAdapter storeMoneyDetailsAdapter;
  /**
   * Paging cursor sent with each balance request. It starts at 0, is replaced by the server's
   * value after each page, and -1 means no more pages.
   */
  private int lastId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_store);
    // Binds the @BindView fields. initView and loadHttpData read those fields, so they depend on
    // this binding having run.
    ButterKnife.bind(this);
  }

  @Override protected void initView() {
    mImmersionBar.titleBar(mLlTop).init();
    storeMoneyDetailsAdapter = new StoreMoneyDetailsAdapter();
    mListPoint.setLayoutManager(new LinearLayoutManager(getContext()));
    mListPoint.setAdapter(storeMoneyDetailsAdapter);
    // Pull-down refresh is disabled, so the layout only triggers onLoadMore and each new page is
    // appended.
    mRefresh.setEnableRefresh(false);
    mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        loadBalanceDetails();
      }

      @Override public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the cursor so the next request asks for the first page again.
        lastId = 0;
        loadBalanceDetails();
      }
    });
  }

  @Override protected void loadHttpData() {
    super.loadHttpData();
    // The list request and the summary request are independent, and either may finish first.
    loadBalanceDetails();
    HttpApi.post("index.php/Api/Shop/index", this, new JsonCallback<ShopIndexBean>() {
      @Override public void onSuccess(ShopIndexBean shopIndexBean) {
        ImageLoadUitls.loadImageHeader(mCivHeader, shopIndexBean.getLogo());
        mTvStoreName.setText(shopIndexBean.getShopName());
        mTvAddress.setText(shopIndexBean.getAddress());
        // Appending to a string turns whatever each getter returns into text. A null object value
        // shows as the word "null".
        mTvMoney.setText("¥" + shopIndexBean.getShopMoney());
        mTvTodayMoney.setText(shopIndexBean.getMonthProfit() + "");
        mTvTodayMoneyRate.setText(shopIndexBean.getMonthZj() + "");
        // The view is selected only when the flag is exactly "1". A null flag gives false, because
        // equals is called on the literal.
        mTvTodayMoneyRate.setSelected("1".equals(shopIndexBean.getMonthZjType()));
        mTvTodayOrderNum.setText(shopIndexBean.getOrderProfit() + "");
        mTvTodayOrderRate.setText(shopIndexBean.getOrderZj() + "");
        mTvTodayOrderRate.setSelected("1".equals(shopIndexBean.getMonthZjType1()));
        mTvTuikuanMoney.setText(shopIndexBean.getClickProfit() + "");
        mTvTuikanTate.setText(shopIndexBean.getClickZj() + "");
        mTvTuikanTate.setSelected("1".equals(shopIndexBean.getClickZjType()));
      }

      // A failed summary request is ignored, so the header keeps the text it already had.
      @Override public void onFaild(String error) {

      }
    });
  }

  private void loadBalanceDetails() {
    // getListFields builds the request parameters from the current lastId.
    HttpApi.post("index.php/Api/Shop/balance_details", HttpUtils.getListFields(lastId), this,
        new JsonCallback<BaseListBean<MyStoreMoneyDetailBean>>(mRefresh) {
          @Override public void onSuccess(BaseListBean<MyStoreMoneyDetailBean> tBaseListBean) {
            storeMoneyDetailsAdapter.addData(tBaseListBean.getList());
            lastId = tBaseListBean.getLastId();
            // Example: a page that returns lastId 25 makes the next load-more send 25. A page that
            // returns -1 tells the layout there is no more data, and further load-more stops.
            if (lastId == -1) {
              mRefresh.finishLoadMoreWithNoMoreData();
            }
          }

          // On failure lastId is not changed, so the next load-more repeats the same request.
          @Override public void onFaild(String error) {

          }
        });
  }

  /**
   * iv_tx opens TxActivity with the value 2, and tv_store_info opens ApplyStoreActivity with true.
   * The ids listed here must match the ids bound to this handler.
   */
  @OnClick({ R.id.iv_store_back, R.id.tv_store_info, R.id.iv_tx }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_store_back:
        finish();
        break;
      case R.id.iv_tx:
        TxActivity.start(getContext(),2);
        break;
      case R.id.tv_store_info:
        ApplyStoreActivity.start(getContext(), true);
        break;
    }
  }
}
