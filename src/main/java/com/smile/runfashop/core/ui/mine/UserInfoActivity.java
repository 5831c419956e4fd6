/*
 * Runs the profile screen. loadHttpData fetches the profile, fills the form and head image, and
 * copies nickname, phone, sex and head image URL into the cached current user. Tapping the header
 * asks the base image activity to pick a picture. selOk receives the file, shows it right away and
 * uploads it, and the URL the server returns is stored in headImg. submit sends nickname, sex and
 * headImg, then reloads so that the form and the cached user both reflect what the server saved.
 * Phone and referral are shown but not sent.
 */
package com.smile.runfashop.core.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseImgActivity;
import com.smile.runfashop.bean.UploadImgBean;
import com.smile.runfashop.bean.UserBean;
import com.smile.runfashop.bean.UserIndexBean;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.TextViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;

public class UserInfoActivity extends BaseImgActivity {

    @BindView(R.id.civ_header)
    CircleImageView mCivHeader;
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;
    @BindView(R.id.et_tui_jian)
    EditText mEtTuiJian;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_sex)
    EditText mEtSex;

    /**
     * The head image URL sent by submit. loadHttpData sets it, and a successful upload replaces
     * it.
     */
    private String headImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("个人资料");
    }

    @Override
    protected void selOk(int index, File file) {
        uploadImage(file);
        Glide.with(this).load(file).into(mCivHeader);
    }

    @OnClick({R.id.civ_header, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_header:
                // The two 1 values are passed to the base class's image picker as they are.
                selImg(view, 1, 1);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // This request takes no parameter map, unlike the other requests in this screen.
        HttpApi.post("index.php/Api/User/userindex/", this, new JsonCallback<UserIndexBean>() {
                    @Override
                    public void onSuccess(UserIndexBean bean) {
                        mEtNickName.setText(bean.getNickname());
                        mEtPhone.setText(bean.getPhone());
                        mEtTuiJian.setText(bean.getTuijian());
                        mEtSex.setText(bean.getSex());
                        headImg = bean.getHeadimgurl();
                        ImageLoadUitls.loadImageHeader(mCivHeader, bean.getHeadimgurl());

                        // Only sex, nickname, phone and head image URL are copied into the cached
                        // user. The referral value stays on screen only.
                        UserBean userBean = UserManager.getInstance().getCurrentUser();
                        userBean.setSex(bean.getSex());
                        userBean.setNickname(bean.getNickname());
                        userBean.setPhone(bean.getPhone());
                        userBean.setHeadimgurl(headImg);
                        UserManager.getInstance().setUserInfo(userBean);
                    }
                }
        );
    }

    private void uploadImage(File file) {
        // The request is built directly with OkGo because it sends a File parameter, which
        // HttpApi.post's string map cannot carry. For the same reason, the common headers are
        // added by hand.
        OkGo.<UploadImgBean>post(HttpApi.BASE_URL + "index.php/Api/User/update_headimg")
                .headers(HttpApi.getCommonHeaders())
                .params("headimg", file)

                .execute(new JsonCallback<UploadImgBean>(mContext) {
                    @Override
                    public void onSuccess(UploadImgBean bean) {
                        // Only a successful reply replaces headImg, so a failed upload leaves the
                        // last known URL in place.
                        headImg = bean.getHeadimgurl();
                        ToastUtils.showShort("上传完成！");
                    }
                });
    }

    private void submit() {
        // Stops when TextViewUtils reports that either nickname or sex is empty.
        if (TextViewUtils.isEmptyWithToash(mEtNickName, mEtSex)) {
            return;
        }
        HashMap<String, String> params = HttpUtils.getFields(3);
        params.put("nickname", TextViewUtils.getText(mEtNickName));
        params.put("sex", TextViewUtils.getText(mEtSex));
        params.put("headimg", headImg);
        HttpApi.post("index.php/Api/User/update_info", params, this, new JsonCallback<Void>(mContext) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtils.showShort("修改成功");
                        // Reloading after a save refreshes the form and writes the server's values
                        // back into the cached user.
                        loadHttpData();
                    }
                }
        );
    }


}
