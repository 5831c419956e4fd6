/*
 * Tests the address book after login(): adding a new default address and deleting it, editing the
 * existing one, and choosing an address for an order. After each change the list is opened again
 * and read from its adapter. In chooser mode, using a row posts that AddressBean on LiveDataBus
 * under AddressActivity's simple name and closes the list.
 */
package com.smile.runfashop.centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.AddressBean;
import com.smile.runfashop.core.ui.mine.address.AddressActivity;
import com.smile.runfashop.core.ui.mine.address.AddressAddActivity;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.widgets.SwitchView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 23: the address book, and an address picked for an order. */
public class AddressTest extends CentreTestCase {

    @Test
    public void addsAnAddressAsTheDefaultThenDeletesIt() throws Exception {
        login();
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        BaseQuickAdapter<AddressBean, ?> addresses = adapter(list, R.id.list_address);
        // The account starts with one address, and that address is the default.
        waitFor(() -> addresses.getData().size() == 1);
        assertEquals("默认地址", text(row(list.findViewById(R.id.list_address), 0), R.id.tv_default));

        tap(list.findViewById(R.id.tv_bar_right));
        AddressAddActivity add = open(list, AddressAddActivity.class);
        type(add, R.id.et_name, "李雷");
        type(add, R.id.et_phone, "13900000002");
        type(add, R.id.et_address_des, "南山大道1号");
        tap(add.findViewById(R.id.tv_address));
        pick("广东省");
        pick("深圳市");
        pick("南山区");
        // The three region parts are shown separated by tabs.
        assertEquals("广东省\t深圳市\t南山区", text(add.getWindow().getDecorView(), R.id.tv_address));
        ((SwitchView) add.findViewById(R.id.rbtn_man)).setOpened(true);
        tap(add.findViewById(R.id.btn_submit));
        waitFor(add::isFinishing);
        assertToast("添加成功");

        AddressActivity again = Robolectric.buildActivity(AddressActivity.class).setup().get();
        BaseQuickAdapter<AddressBean, ?> now = adapter(again, R.id.list_address);
        waitFor(() -> now.getData().size() == 2);
        AddressBean added = now.getItem(1);
        // The new address is second in the list, and its isDefault is 1 because the switch was
        // turned on.
        assertEquals("李雷 深圳市 南山区 1", added.getConsignee() + " " + added.getCity() + " "
                + added.getDistrict() + " " + added.getIsDefault());
        // Row 0 now offers 设为默认, so the default has moved to the new address.
        assertEquals("设为默认", text(row(again.findViewById(R.id.list_address), 0), R.id.tv_default));

        tap(row(again.findViewById(R.id.list_address), 1).findViewById(R.id.tv_delete));
        // Deleting asks first; confirm() accepts the dialog.
        confirm();
        // The open list drops the row itself, before the list is opened again below.
        waitFor(() -> now.getData().size() == 1);
        assertToast("删除成功！");
        AddressActivity last = Robolectric.buildActivity(AddressActivity.class).setup().get();
        BaseQuickAdapter<AddressBean, ?> left = adapter(last, R.id.list_address);
        waitFor(() -> left.getData().size() == 1);
        assertEquals("王明", left.getItem(0).getConsignee());
    }

    @Test
    public void editsAnAddressAndHandsThePickedOneToTheOrder() throws Exception {
        login();
        // With isChooser, the list picks an address for an order instead of only showing the
        // addresses.
        Intent chooser = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putExtra("isChooser", true);
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, chooser).setup().get();
        BaseQuickAdapter<AddressBean, ?> addresses = adapter(list, R.id.list_address);
        waitFor(() -> addresses.getData().size() == 1);

        tap(row(list.findViewById(R.id.list_address), 0).findViewById(R.id.tv_edit));
        AddressAddActivity edit = open(list, AddressAddActivity.class);
        // The edit form opens filled with the row's region.
        assertEquals("广东省\t广州市\t天河区", text(edit.getWindow().getDecorView(), R.id.tv_address));
        type(edit, R.id.et_address_des, "天河路200号");
        tap(edit.findViewById(R.id.btn_submit));
        waitFor(edit::isFinishing);
        assertToast("修改成功");

        AddressActivity again = Robolectric.buildActivity(AddressActivity.class, chooser).setup().get();
        BaseQuickAdapter<AddressBean, ?> now = adapter(again, R.id.list_address);
        // The reopened list must show the new street before a row is used.
        waitFor(() -> now.getData().size() == 1 && "天河路200号".equals(now.getItem(0).getAddress()));
        tap(row(again.findViewById(R.id.list_address), 0).findViewById(R.id.tv_to_use));
        // assertSame checks that the very bean held by the adapter is posted, not just an equal
        // one.
        assertSame(now.getItem(0), LiveDataBus.get().with(AddressActivity.class.getSimpleName()).getValue());
        assertTrue(again.isFinishing());
    }

    @Test
    public void refusesAnAddressWithoutNameRegionOrAValidPhone() throws Exception {
        login();
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        tap(add.findViewById(R.id.btn_submit));
        assertToast("请输入收货人");
        type(add, R.id.et_name, "李雷");
        // Seven digits are too short for a phone number.
        type(add, R.id.et_phone, "1390000");
        tap(add.findViewById(R.id.btn_submit));
        assertToast("手机号格式错误");
        type(add, R.id.et_phone, "13900000002");
        tap(add.findViewById(R.id.btn_submit));
        // The region is the last field checked.
        assertToast("请选择所在地区");
    }
}
