package com.smile.runfashop.core.ui.goodsinfo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsInfoBean;
import com.smile.runfashop.bean.GuigeSetctionBean;
import com.smile.runfashop.utils.LiveDataBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Spec chooser of goods details, shown from the bottom. Each spec group (goods_item) lists its
 * options; the user picks one per group and a quantity. A full choice maps to the goods_spec entry
 * whose key holds exactly the picked option ids, returned by getGoodsSpecBean().
 * <p>
 * Type 5 (plain goods) offers "加入购物车" and "立即购买", posted as an Integer (the quantity) on
 * the LiveDataBus keys "GuigeDialog" + "add_shop_car" and "GuigeDialog" + "buy". Any other type
 * offers one "确定" button that calls the OnOkClickListener.
 */
public class GuigeDialog extends Dialog {

    @BindView(R.id.tv_guige_price)
    TextView mTvGuigePrice;
    @BindView(R.id.tv_guige_selected)
    TextView mTvGuigeSelected;
    @BindView(R.id.list_guige)
    RecyclerView mListGuige;
    @BindView(R.id.tv_guige_num)
    TextView mTvGuigeNum;
    @BindView(R.id.tv_guige_add_car)
    TextView mTvGuigeAddCar;
    @BindView(R.id.tv_guige_buy)
    TextView mTvGuigeBuy;
    @BindView(R.id.tv_guige_ok)
    TextView mTvGuigeOk;

    private final GuigeAdapter mGuigeAdapter = new GuigeAdapter();
    private List<GoodsInfoBean.GoodsItemBean> goodsItems = new ArrayList<>();
    private List<GoodsInfoBean.GoodsSpecBean> goodsSpecs = new ArrayList<>();
    /**
     * Spec group index of each option row.
     */
    private final Map<GuigeSetctionBean, Integer> rowGroups = new IdentityHashMap<>();
    /**
     * Picked option id per spec group; null while a group has no pick.
     */
    private String[] selectedIds = new String[0];
    private int goodsNum = 1;
    private int type;

    private OnOkClickListener mOnOkClickListener;
    private OnGoodsNumberChangeListener mOnGoodsNumberChangeListener;

    public GuigeDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_guige);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        mListGuige.setLayoutManager(layoutManager);
        mListGuige.setAdapter(mGuigeAdapter);
        mGuigeAdapter.setOnItemClickListener((adapter, view, position) -> onOptionClick(position));

        mTvGuigeNum.setText("" + goodsNum);
        setType(0);
        updateChoiceViews();
    }

    /**
     * Replaces the spec groups and combinations; any earlier pick is dropped.
     */
    public void setSpecData(List<GoodsInfoBean.GoodsItemBean> items, List<GoodsInfoBean.GoodsSpecBean> specs) {
        goodsItems = items == null ? new ArrayList<>() : items;
        goodsSpecs = specs == null ? new ArrayList<>() : specs;
        selectedIds = new String[goodsItems.size()];
        rowGroups.clear();
        List<GuigeSetctionBean> rows = new ArrayList<>();
        for (int i = 0; i < goodsItems.size(); i++) {
            GoodsInfoBean.GoodsItemBean group = goodsItems.get(i);
            rows.add(new GuigeSetctionBean(true, group.getName()));
            if (group.getItem() != null) {
                for (GoodsInfoBean.GoodsItemBean.ItemBean itemBean : group.getItem()) {
                    GuigeSetctionBean row = new GuigeSetctionBean(itemBean);
                    rows.add(row);
                    rowGroups.put(row, i);
                }
            }
        }
        mGuigeAdapter.setNewData(rows);
        updateChoiceViews();
    }

    /**
     * The goods kind of GoodsInfoBean.getTo() (0 already turned into 5 by the caller).
     */
    public void setType(int type) {
        this.type = type;
        mTvGuigeAddCar.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        mTvGuigeBuy.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        mTvGuigeOk.setVisibility(type == 5 ? View.GONE : View.VISIBLE);
        updateChoiceViews();
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    /**
     * Sets the quantity without calling the number listener, since callers show it themselves.
     */
    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
        mTvGuigeNum.setText("" + goodsNum);
    }

    /**
     * The combination matching a full pick, or null while a group is unpicked, the goods have no
     * specs, or no combination has exactly the picked options.
     */
    public GoodsInfoBean.GoodsSpecBean getGoodsSpecBean() {
        if (selectedIds.length == 0) {
            return null;
        }
        Set<String> picked = new HashSet<>();
        for (String id : selectedIds) {
            if (id == null) {
                return null;
            }
            picked.add(id);
        }
        for (GoodsInfoBean.GoodsSpecBean spec : goodsSpecs) {
            if (spec.getKey() != null && picked.equals(new HashSet<>(Arrays.asList(spec.getKey().split("_"))))) {
                return spec;
            }
        }
        return null;
    }

    public void setmOnOkClickListener(OnOkClickListener onOkClickListener) {
        mOnOkClickListener = onOkClickListener;
    }

    public void setmOnGoodsNumberChangeListener(OnGoodsNumberChangeListener onGoodsNumberChangeListener) {
        mOnGoodsNumberChangeListener = onGoodsNumberChangeListener;
    }

    @OnClick({R.id.tv_guige_close, R.id.tv_guige_desc, R.id.tv_guige_add, R.id.tv_guige_add_car, R.id.tv_guige_buy, R.id.tv_guige_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_guige_close:
                dismiss();
                break;
            case R.id.tv_guige_desc:
                if (goodsNum > 1) {
                    changeGoodsNum(goodsNum - 1);
                }
                break;
            case R.id.tv_guige_add:
                changeGoodsNum(goodsNum + 1);
                break;
            case R.id.tv_guige_add_car:
                if (checkChoice()) {
                    dismiss();
                    LiveDataBus.get().with(GuigeDialog.class.getSimpleName() + "add_shop_car", Integer.class).setValue(goodsNum);
                }
                break;
            case R.id.tv_guige_buy:
                if (checkChoice()) {
                    dismiss();
                    LiveDataBus.get().with(GuigeDialog.class.getSimpleName() + "buy", Integer.class).setValue(goodsNum);
                }
                break;
            case R.id.tv_guige_ok:
                if (checkChoice()) {
                    dismiss();
                    if (mOnOkClickListener != null) {
                        mOnOkClickListener.onOkClick();
                    }
                }
                break;
        }
    }

    private void changeGoodsNum(int number) {
        setGoodsNum(number);
        if (mOnGoodsNumberChangeListener != null) {
            mOnGoodsNumberChangeListener.onGoodsNumberChange(number);
        }
    }

    /**
     * Tapping an option picks it for its group; tapping the picked one again clears it.
     */
    private void onOptionClick(int position) {
        GuigeSetctionBean row = mGuigeAdapter.getItem(position);
        if (row == null || row.isHeader) {
            return;
        }
        int group = rowGroups.get(row);
        selectedIds[group] = row.t.getId().equals(selectedIds[group]) ? null : row.t.getId();
        mGuigeAdapter.notifyDataSetChanged();
        updateChoiceViews();
    }

    /**
     * True when the goods have no specs or the pick is full and exists; otherwise tells the user
     * what is missing.
     */
    private boolean checkChoice() {
        for (int i = 0; i < selectedIds.length; i++) {
            if (selectedIds[i] == null) {
                ToastUtils.showShort("请选择" + goodsItems.get(i).getName());
                return false;
            }
        }
        if (selectedIds.length > 0 && getGoodsSpecBean() == null) {
            ToastUtils.showShort("该规格暂不可选");
            return false;
        }
        return true;
    }

    private void updateChoiceViews() {
        GoodsInfoBean.GoodsSpecBean spec = getGoodsSpecBean();
        if (spec != null) {
            // The price shown is the one the goods kind sells at: flash sale, group buy or plain.
            String price = type == 1 ? spec.getMsPrice() : type == 2 ? spec.getGroupPrice() : spec.getPrice();
            mTvGuigePrice.setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
            mTvGuigeSelected.setText("已选：" + spec.getKeyName());
            return;
        }
        mTvGuigePrice.setText("");
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < selectedIds.length; i++) {
            if (selectedIds[i] == null) {
                missing.append(' ').append(goodsItems.get(i).getName());
            }
        }
        if (selectedIds.length == 0) {
            mTvGuigeSelected.setText("");
        } else if (missing.length() > 0) {
            mTvGuigeSelected.setText("请选择" + missing);
        } else {
            mTvGuigeSelected.setText("该规格暂不可选");
        }
    }

    public interface OnOkClickListener {
        void onOkClick();
    }

    public interface OnGoodsNumberChangeListener {
        void onGoodsNumberChange(int number);
    }

    /**
     * Group names as header rows, options as chips; a picked option is drawn highlighted.
     */
    private class GuigeAdapter extends BaseSectionQuickAdapter<GuigeSetctionBean, BaseViewHolder> {

        GuigeAdapter() {
            super(R.layout.recycler_item_guige, R.layout.recycler_item_guige_header, null);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, GuigeSetctionBean item) {
            helper.setText(R.id.tv_guige_header, item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, GuigeSetctionBean item) {
            boolean picked = item.t.getId().equals(selectedIds[rowGroups.get(item)]);
            TextView tvItem = helper.getView(R.id.tv_guige_item);
            tvItem.setText(item.t.getItem());
            tvItem.setTextColor(picked ? 0xffffffff : 0xff333333);
            tvItem.setBackgroundColor(picked ? 0xffff4444 : 0xfff2f2f2);
        }
    }
}
