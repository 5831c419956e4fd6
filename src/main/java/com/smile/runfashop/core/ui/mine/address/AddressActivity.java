/*
 * Shows the user's saved addresses and lets them add, edit, delete or mark a default, or pick one
 * when opened as a chooser. The list is fetched in onResume, so it refreshes each time the screen
 * returns to the front, including after the add/edit screen closes. One child-click listener
 * routes all row buttons. Delete and set-default post to the server and then drop the row locally
 * or refetch the list. A picked address is sent out through LiveDataBus under this class's simple
 * name.
 */
package com.smile.runfashop.core.ui.mine.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.AddressBean;
import com.smile.runfashop.core.ui.mine.adapter.AddressAdapter;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.widgets.dialog.AlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址列表
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.list_address)
    RecyclerView mListAddress;
    /**
     * Created in initView and used by every row action; the positions given to getItem come from
     * the clicked row.
     */
    private AddressAdapter addressAdapter;
    /**
     * Read from the launching intent and passed to the adapter; it is false when the extra is
     * absent.
     */
    private boolean isChooser;

    /**
     * Pass true when a caller wants an address back. The result arrives on the LiveDataBus channel
     * keyed "AddressActivity", not as an activity result.
     */
    public static void start(Context context, boolean isChooser) {
        Intent starter = new Intent(context, AddressActivity.class);
        starter.putExtra("isChooser", isChooser);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in initView keeps the list current after
        // AddressAddActivity saves an entry and finishes.
        loadHttpData();
    }

    @Override
    protected void initView() {
        isChooser = getIntent().getBooleanExtra("isChooser",false);
        setTitle("我的地址");
        tvRight.setText("添加");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(AddressAddActivity.class);
            }
        });
        addressAdapter = new AddressAdapter(isChooser);
        mListAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        mListAddress.setAdapter(addressAdapter);
        initEvent();
    }

    private void initEvent() {
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_to_use:
                        // Observers of the "AddressActivity" key receive the chosen AddressBean,
                        // and the picker closes right after posting it.
                        LiveDataBus.get().with(AddressActivity.class.getSimpleName()).postValue(addressAdapter.getItem(position));
                        finish();
                        break;
                    // Both the icon and the label set the default.
                    case R.id.iv_default:
                    case R.id.tv_default:
                        setDefaultAddress(position);
                        break;
                    case R.id.tv_edit:
                        AddressAddActivity.start(getContext(),addressAdapter.getItem(position));
                        break;
                    case R.id.tv_delete:
                        // The server call runs only from the dialog's OK callback, so cancelling
                        // leaves the list unchanged.
                        new AlertDialog(getContext()).setContent("是否删除？").setOnOkClickListener(new AlertDialog.OnOkClickListener() {
                            @Override
                            public void onClick() {
                                delete(position);
                            }
                        }).show();

                        break;
                }
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/User/address", this, new JsonCallback<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> addressBeans) {
                // Replaces the whole list with the server's result.
                addressAdapter.setNewData(addressBeans);
            }
        });
    }

    /**
     * Sends the row's address id as "id". On success the row is removed locally at the same
     * position instead of refetching.
     */
    public void delete(final int position) {
        Map<String, String> params = new HashMap<>(1);
        params.put("id", addressAdapter.getItem(position).getAddressId());
        HttpApi.post("index.php/Api/User/delete_address", params, this, new JsonCallback<Void>(mContext) {
            @Override
            public void onSuccess(Void aVoid) {
                ToastUtils.showShort("删除成功！");
                addressAdapter.remove(position);
            }
        });
    }

    /**
     * The id goes under "address_id", not "id" as in delete. After success the full list is
     * refetched, so every row's default flag comes from the server.
     */
    public void setDefaultAddress(final int position) {
        Map<String, String> params = new HashMap<>(1);
        params.put("address_id", addressAdapter.getItem(position).getAddressId());
        HttpApi.post("index.php/Api/User/set_address", params, this, new JsonCallback<Void>(mContext) {
            @Override
            public void onSuccess(Void aVoid) {
                ToastUtils.showShort("设置成功！");
                loadHttpData();
            }
        });
    }


}
