/*
 * Shows the user's point total and four point balances, and opens the detail list for whichever
 * balance is tapped. ButterKnife binds the five text views in onCreate, and they must be bound
 * before the my_integral response arrives, since its callback writes straight into them. initView
 * only sets the title. loadHttpData posts the request, and on success copies the five values from
 * the bean's list into the views. onViewClicked maps each balance view to a type code and a title,
 * and passes both to PointDetailsActivity.start.
 */
package com.smile.runfashop.core.ui.mine.point;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.MyIntergralBean;

/**
 * 我的积分: the total and the four point balances. Each balance opens its detail list with the
 * same type codes as PowerCenterActivity ("1" 推广, "2" 管理, "3" 服务, "4" 购物).
 */
public class MyPointActivity extends BaseActivity {
    @BindView(R.id.tv_point)
    TextView mTvPoint;
    @BindView(R.id.tv_tuiguan_point)
    TextView mTvTuiguanPoint;
    @BindView(R.id.tv_mgr_point)
    TextView mTvMgrPoint;
    @BindView(R.id.tv_fenhong_point)
    TextView mTvFenhongPoint;
    @BindView(R.id.tv_gouwu_point)
    TextView mTvGouwuPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_point);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("我的积分");
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/User/my_integral", this, new JsonCallback<MyIntergralBean>() {
            @Override
            public void onSuccess(MyIntergralBean bean) {
                // All five values come from this one list object, and each is shown exactly as the
                // server sent it.
                MyIntergralBean.ListBean list = bean.getList();
                mTvPoint.setText(list.getJifen());
                mTvTuiguanPoint.setText(list.getTgJifen());
                mTvMgrPoint.setText(list.getGlJifen());
                mTvFenhongPoint.setText(list.getFhJifen());
                mTvGouwuPoint.setText(list.getGwJifen());
            }
        });
    }

    /**
     * Only the four balances are bound for taps. The total in tv_point has no click.
     */
    @OnClick({R.id.tv_tuiguan_point, R.id.tv_mgr_point, R.id.tv_fenhong_point, R.id.tv_gouwu_point})
    public void onViewClicked(View view) {
        // Each case passes the type code and the matching title. For example, tapping tv_mgr_point
        // starts the detail screen with type "2" and title 管理积分, and that screen posts "2" as the
        // "type" field of integral_list.
        switch (view.getId()) {
            case R.id.tv_tuiguan_point:
                PointDetailsActivity.start(getContext(), "1", "推广积分");
                break;
            case R.id.tv_mgr_point:
                PointDetailsActivity.start(getContext(), "2", "管理积分");
                break;
            case R.id.tv_fenhong_point:
                PointDetailsActivity.start(getContext(), "3", "服务积分");
                break;
            case R.id.tv_gouwu_point:
                PointDetailsActivity.start(getContext(), "4", "购物积分");
                break;
        }
    }
}
