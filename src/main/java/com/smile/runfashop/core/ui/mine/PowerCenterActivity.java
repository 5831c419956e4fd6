/*
 * Shows the user's privilege centre. loadHttpData posts to the privilege endpoint and fills the
 * header, name, level, four point balances, counts and level texts from the returned
 * PowerCenterbean in one pass. The level id from that response is kept in leveid. It decides
 * whether the task label and the jl card are shown, and where the upgrade button leads in
 * onViewClicked. Other clicks open a point-detail screen for one of four point types, open the
 * user info screen, or show an invite QR dialog whose bitmap is shared.
 */
package com.smile.runfashop.core.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.PowerCenterbean;
import com.smile.runfashop.core.ui.home.DianZhuActivity;
import com.smile.runfashop.core.ui.home.VipZhuanXiangActivity;
import com.smile.runfashop.core.ui.mine.point.PointDetailsActivity;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.umeng.UMShareUtils;
import com.smile.runfashop.utils.umeng.ZQUMShareListener;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

public class PowerCenterActivity extends BaseActivity {

    @BindView(R.id.civ_header)
    CircleImageView mCivHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_vip_name)
    TextView mTvVipName;
    @BindView(R.id.tv_tuiguan_point)
    TextView mTvTuiguanPoint;
    @BindView(R.id.tv_mgr_point)
    TextView mTvMgrPoint;
    @BindView(R.id.tv_fenhong_point)
    TextView mTvFenhongPoint;
    @BindView(R.id.tv_gouwu_point)
    TextView mTvGouwuPoint;
    @BindView(R.id.iv_level_icon)
    ImageView mIvLevelIcon;
    @BindView(R.id.tv_up)
    TextView mTvUp;
    @BindView(R.id.tv_jl_content)
    TextView mTvJlContent;
    @BindView(R.id.tv_zy)
    TextView mTvZy;
    @BindView(R.id.tv_yy)
    TextView mTvYy;
    @BindView(R.id.tv_sj_content)
    TextView mTvSjContent;
    @BindView(R.id.cv_jl)
    CardView mCvJl;
    @BindView(R.id.cv_sj)
    CardView mCvSj;
    @BindView(R.id.tv_rw)
    TextView mTvRw;
    @BindView(R.id.tv_level_name)
    TextView mTvLevelName;
    @BindView(R.id.tv_do)
    TextView mTvDo;
    /**
     * Level id from the last privilege response. It is null until that response arrives and is
     * read again by the tv_up branch of onViewClicked.
     */
    private String leveid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_center);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; a required view that cannot be found makes the bind throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("特权中心");
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();

        // Only onSuccess is overridden here, so the response fills every section in a single pass
        // and nothing is changed on screen otherwise.
        HttpApi.post("index.php/Api/User/privilege", this, new JsonCallback<PowerCenterbean>() {
            @Override
            public void onSuccess(PowerCenterbean jsonData) {
                PowerCenterbean.ListBean listBean = jsonData.getList();
                ImageLoadUitls.loadImageHeader(mCivHeader, listBean.getHeadimgurl());
                mTvName.setText(listBean.getNickname());
                mTvVipName.setText("您当前身份为：" + listBean.getLevelName());
                ImageLoadUitls.loadImageSimple(mIvLevelIcon, listBean.getLevel());

                PowerCenterbean.JifenBean jifen = jsonData.getJifen();
                mTvFenhongPoint.setText(jifen.getFhJifne());
                mTvMgrPoint.setText(jifen.getGlJifne());
                mTvGouwuPoint.setText(jifen.getGwJifne());
                mTvTuiguanPoint.setText(jifen.getTgJifne());

                // Concatenation turns each count into text before it is displayed.
                mTvZy.setText("" + jsonData.getZyCount());
                mTvYy.setText("" + jsonData.getYyCount());

                mTvSjContent.setText(jsonData.getSjContent());
                mTvJlContent.setText(jsonData.getJlContent());
                leveid = jsonData.getLevelId();
                // Levels "2", "3" and "4" show the task label and the jl card. Any other value
                // hides both, including null, because "2".equals(null) is false.
                if ("2".equals(leveid) || "3".equals(leveid) || "4".equals(leveid)) {
                    mTvRw.setVisibility(View.VISIBLE);
                    mCvJl.setVisibility(View.VISIBLE);
                } else {
                    mTvRw.setVisibility(View.GONE);
                    mCvJl.setVisibility(View.GONE);
                }
                mTvLevelName.setText(jsonData.getTitle());
            }
        });
    }

    @OnClick({R.id.tv_tuiguan_point, R.id.tv_mgr_point, R.id.tv_fenhong_point, R.id.tv_gouwu_point, R.id.civ_header, R.id.tv_name , R.id.tv_up  ,R.id.tv_do})
    public void onViewClicked(View view) {
        // Each point view opens the same detail screen with a type code from "1" to "4" and its
        // title; for example the fenhong view passes "3".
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
            case R.id.civ_header:
            case R.id.tv_name:
                toActivity(UserInfoActivity.class);
                break;
            case R.id.tv_up:
                // Routing by level: "0" opens VipZhuanXiangActivity, "1" opens DianZhuActivity,
                // and "4" only shows a toast that the user is already at the top level. Any other
                // id opens ApplyPartnerActivity, including null when the response has not arrived
                // yet.
                if ("0".equals(leveid)) {
                    toActivity(VipZhuanXiangActivity.class);
                } else if ("1".equals(leveid)) {
                    toActivity(DianZhuActivity.class);
                }else if ("4".equals(leveid)) {
                    ToastUtils.showShort("您已是最高等级服务商");
                } else {
                    toActivity(ApplyPartnerActivity.class);
                }
                break;
            case R.id.tv_do:
                new InvideQrcodeDialog(getContext())
                        .setShareListener(bitmap -> {
                            UMImage image = new UMImage(getContext(), bitmap);
                            UMShareUtils.sharedImage((Activity) getContext(), new ZQUMShareListener(), "", image);
                        })
                        .show();
                break;
        }
    }
}
