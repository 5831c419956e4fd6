package com.smile.runfashop.utils;

import android.app.Activity;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.picker.SinglePicker;

import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.bean.CityBean;
import com.smile.runfashop.bean.CityListBean;

import java.util.HashMap;
import java.util.List;

/**
 * Picks province, city and county one after another, each from a list the server gives through
 * get_city_list (no id: the provinces; province_id: that province's cities; city_id: that city's
 * counties). The names passed to execute are preselected in the lists. A failed or empty list
 * ends the task with onAddressInitFailed.
 */
public class AddressPickTask {
    private static final String URL = "index.php/Api/User/get_city_list";

    private final Activity activity;
    private boolean hideProvince;
    private boolean hideCounty;
    private Callback callback;
    private String[] names = new String[0];

    public interface Callback {
        void onAddressInitFailed();

        /** county is null when the county is hidden. */
        void onAddressPicked(Province province, City city, County county);
    }

    private interface Loaded {
        void onLoaded(List<CityBean> list);
    }

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    /** When true the province is not asked: the preselected one (or the first) is used. */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /** When true only province and city are picked. */
    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Starts picking; names are the province, city and county names to preselect, if any. */
    public void execute(String... names) {
        this.names = names;
        load(null, null, provinces -> {
            int index = indexOf(provinces, 0);
            if (hideProvince) {
                CityBean item = provinces.get(Math.max(index, 0));
                pickCity(new Province(item.getId(), item.getName()));
                return;
            }
            pick(provinces, index, item -> pickCity(new Province(item.getId(), item.getName())));
        });
    }

    private void pickCity(Province province) {
        load("province_id", province.getAreaId(), cities -> pick(cities, indexOf(cities, 1), item -> {
            City city = new City(item.getId(), item.getName());
            if (hideCounty) {
                if (callback != null) callback.onAddressPicked(province, city, null);
            } else {
                pickCounty(province, city);
            }
        }));
    }

    private void pickCounty(Province province, City city) {
        load("city_id", city.getAreaId(), counties -> pick(counties, indexOf(counties, 2), item -> {
            if (callback != null) {
                callback.onAddressPicked(province, city, new County(item.getId(), item.getName()));
            }
        }));
    }

    /** Index of the preselected name of this level in list, or -1. */
    private int indexOf(List<CityBean> list, int level) {
        if (names == null || level >= names.length || names[level] == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (names[level].equals(list.get(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    private interface Picked {
        void onPicked(CityBean item);
    }

    private void pick(List<CityBean> list, int selected, Picked picked) {
        SinglePicker<CityBean> picker = new SinglePicker<>(activity, list);
        picker.setSelectedIndex(selected);
        picker.setOnItemPickListener((index, item) -> picked.onPicked(item));
        picker.show();
    }

    private void load(String key, String id, Loaded loaded) {
        HashMap<String, String> fields = HttpUtils.getFields(1);
        if (key != null) {
            fields.put(key, id);
        }
        HttpApi.post(URL, fields, "AddressPickTask", new JsonCallback<CityListBean>(activity) {
            @Override
            public void onSuccess(CityListBean bean) {
                List<CityBean> list = bean == null ? null : bean.getCityBeans();
                if (list == null || list.isEmpty()) {
                    failed();
                } else {
                    loaded.onLoaded(list);
                }
            }

            @Override
            public void onFaild(String message) {
                failed();
            }
        });
    }

    private void failed() {
        if (callback != null) {
            callback.onAddressInitFailed();
        }
    }
}
