/*
 * Lets the user rate a purchased good, write a review, attach images and submit the evaluation for
 * one order item. `start` packs the goods and order ids into the intent, and `initView` reads them
 * back and builds a horizontal image strip that ends in an "add" footer. Tapping the footer or an
 * image calls the inherited `selImg` with -1 or the image's position. `selOk` receives that value
 * as `viewId` along with the picked file, uploads the file, and then appends or replaces an item.
 * Submitting posts the form, pings the `OrderFragment` bus key so order lists reload, and closes
 * the screen.
 */
package com.smile.runfashop.core.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.utils.TextViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluteCommitActivity extends BaseImgActivity {


    /**
     * These view fields stay null until `ButterKnife.bind` runs in `onCreate`, so they can only be
     * used from `initView` onward.
     */
    @BindView(R.id.civ_header)
    CircleImageView mCivHeader;
    @BindView(R.id.ratingbar_pingfen)
    MaterialRatingBar mRatingbarPingfen;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.list_img)
    RecyclerView mListImg;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;


    /**
     * Read from the intent extras in `initView` and sent as `order_id` and `order_goods_id` on
     * submit.
     */
    private String orderId;
    private String goodsId;
    /**
     * Inflated once by `initFooterView`; it must exist before `initView` attaches it to the
     * adapter and sets its click listener.
     */
    private View footView;
    private ImgSelAdapter imgSelAdapter;

    /**
     * `OrderFragment` passes the order goods id of the order's first item as `goodsId`, so the
     * review targets that item.
     */
    public static void start(Context context, String goodsId, String orderId) {
        Intent starter = new Intent(context, EvaluteCommitActivity.class);
        starter.putExtra("goodsId", goodsId);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evalute_commit);
        // Binding must follow `setContentView`, because the ids are looked up in the layout that
        // call installs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("商品评价");
        // Both extras were put as Strings by `start`, so casting the serializable result back to
        // String holds.
        orderId = (String) getSerializableExtra("orderId");
        goodsId = (String) getSerializableExtra("goodsId");
        // Called first because the footer is added to the adapter and given a listener a few lines
        // below.
        initFooterView();
        ImageLoadUitls.loadImageHeader(mCivHeader, UserManager.getInstance().getCurrentUser().getHeadimgurl());
        imgSelAdapter = new ImgSelAdapter();
        // Horizontal layout, so the uploaded images and the trailing add button sit in one
        // scrolling row.
        mListImg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mListImg.setAdapter(imgSelAdapter);
        // Index -1 appends the footer after all data items, so new images always appear before the
        // add button.
        imgSelAdapter.addFooterView(footView, -1, LinearLayout.HORIZONTAL);
        imgSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShort(position + "");
                // Passing the tapped position makes the later `selOk` replace that image rather
                // than add one.
                selImg(position);
            }
        });
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is the marker `selOk` checks to append a new image instead of replacing one.
                selImg(-1);
            }
        });
    }


    /**
     * The list changes only in `onSuccess`, so an image appears only after the server has accepted
     * the upload and returned its stored path.
     */
    @Override
    protected void selOk(int viewId, File file) {
        HttpApi.uploadImage("evaluate",file, this, new JsonCallback<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean uploadImgBean) {
                // -1 means the footer was clicked: append a new image, otherwise replace the clicked one
                if (viewId == -1) {
                    imgSelAdapter.addData(uploadImgBean);
                } else {
                    imgSelAdapter.getItem(viewId).setImg(uploadImgBean.getImg());
                    imgSelAdapter.notifyItemChanged(viewId);
                }
            }
        });
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Submission stops here when the review text is empty; rating and images are optional.
        if(TextViewUtils.isEmptyWithToash(mEtContent)){
            return;
        }
       HashMap<String,String> map = HttpUtils.getFields(5);
        map.put("order_id",orderId);
        map.put("order_goods_id",goodsId);
        // The rating is truncated to a whole number before sending, for example 3.5 stars becomes
        // "3".
        map.put("rank",(int) mRatingbarPingfen.getRating()+"");
        map.put("content",TextViewUtils.getText(mEtContent));
        // Uploaded paths are joined with commas: two images "a.jpg" and "b.jpg" build
        // "a.jpg,b.jpg," and the trailing comma is then dropped.
        StringBuilder images = new StringBuilder();
        List<UploadImgBean> datas = imgSelAdapter.getData();
        for (UploadImgBean data : datas) {
            images.append(data.getImg());
            images.append(",");
        }
        // The length check keeps `charAt` off an empty builder when no images were added; in that
        // case `images` is sent as an empty string.
        if(images.length()!=0&& images.charAt(images.length()-1)==','){
            images.deleteCharAt(images.length()-1);
        }
        map.put("images",images.toString());
        HttpApi.post("index.php/Api/Order/evaluate", map, this, new JsonCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void aVoid) {
                ToastUtils.showShort("提交成功");
                // Any value posted on this key makes each observing `OrderFragment` reset to its
                // first page and reload, so the reviewed order's status refreshes before this
                // screen closes.
                LiveDataBus.get().with(OrderFragment.class.getSimpleName()).postValue(0);
                finish();
            }
        });
    }


    /**
     * Inflated with no parent, so the footer's layout params come from the adapter when it is
     * added.
     */
    private void initFooterView() {
        footView = getLayoutInflater().inflate(R.layout.view_footer_add_img, null, false);
    }
}
