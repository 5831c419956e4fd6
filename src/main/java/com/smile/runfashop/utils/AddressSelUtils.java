/*
 * Opens pickers for choosing places. selPcc runs an AddressPickTask for province, city and,
 * optionally, county, starting from the three LocalUtils.ppcd values when the first is set.
 * selCity fetches a city list from the server and shows it in the generic wheel picker built by
 * singlePicker.
 */
package com.smile.runfashop.utils;

import android.app.Activity;
import android.text.TextUtils;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.bean.CityBean;
import com.smile.runfashop.bean.CityListBean;

import java.util.HashMap;
import java.util.List;

public class AddressSelUtils {

    /**
     * 选择省市县
     */
    public static void selPcc(Activity activity, AddressPickTask.Callback callback) {
        selPcc(activity,false,callback);
    }
    /**
     * 选择省市县，可隐藏县级
     */
    public static void selPcc(Activity activity,boolean hideCounty,AddressPickTask.Callback callback) {
        AddressPickTask task = new AddressPickTask(activity);
        task.setHideProvince(false);
        task.setHideCounty(hideCounty);
        task.setCallback(callback);
        // An empty first entry means there are no stored values, so the task starts with no
        // arguments; otherwise all three are passed in order.
        if (TextUtils.isEmpty(LocalUtils.ppcd[0])) {
            task.execute();
        } else {
            task.execute(LocalUtils.ppcd[0], LocalUtils.ppcd[1], LocalUtils.ppcd[2]);
        }
    }

    /**
     * 单项选择
     */
    public static <T> void singlePicker(Activity activity, List<T> list, T selected, OnItemPickListener<T> onItemPickListener) {
        SinglePicker<T> picker = new SinglePicker<>(activity, list);
        picker.setCanLoop(false);// 禁用循环
        picker.setLineVisible(true); // 显示上下两条线
        picker.setTextSize(18);
        // Index 0 is the default; setSelectedItem below overrides it only when a selected item is
        // given.
        picker.setSelectedIndex(0);
        picker.setWheelModeEnable(true);
        picker.setWeightWidth(1);
        picker.setItemWidth(300);
        if (selected != null) picker.setSelectedItem(selected);
        // Both colors are ARGB and fully opaque.
        picker.setSelectedTextColor(0xFF279BAA);
        picker.setUnSelectedTextColor(0xFF999999);
        picker.setOnItemPickListener(onItemPickListener);
        picker.show();
    }
    /**
     * 请求城市列表后弹出单项选择
     */
    public static void selCity(Activity activity,String province_id,String city_id, OnItemPickListener<CityBean> onItemPickListener) {
        HashMap<String, String> params = HttpUtils.getFields(2);
        // Both ids must be non-null; an empty string simply leaves that parameter out of the
        // request.
        if(!province_id.isEmpty())
            params.put("province_id",province_id);
        if(!city_id.isEmpty())
            params.put("city_id",city_id);
        HttpApi.post("index.php/Api/User/get_city_list", params, "selCity", new JsonCallback<CityListBean>(activity) {
            @Override
            public void onSuccess(CityListBean bean) {
                // Uses the three-argument overload, so the first city starts selected.
                singlePicker(activity,bean.getCityBeans(),onItemPickListener);
            }
        });
    }

    public static void getTown(Activity activity, String city_id, OnItemPickListener onItemPickListener) {
    }


    /**
     * Passes null as the selection, which leaves the picker on index 0.
     */
    public static <T> void singlePicker(Activity activity, List<T> list, OnItemPickListener<T> onItemPickListener) {
        singlePicker(activity,list,null,onItemPickListener);
    }
}
