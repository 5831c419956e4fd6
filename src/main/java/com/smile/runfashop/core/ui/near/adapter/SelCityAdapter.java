/*
 * Base RecyclerView adapter over a public list of CityData that subclasses share; they supply the
 * view holders, while the item count and item ids come straight from that list.
 */
package com.smile.runfashop.core.ui.near.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.smile.runfashop.bean.CityData;

import java.util.List;

public abstract class SelCityAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<CityData> datas = null;

    public SelCityAdapter(List<CityData> datas) {
        this.datas = datas;
    }

    @Override
    public long getItemId(int position) {
        // The id is the element's hashCode, so ids follow CityData.hashCode and not the row's
        // position.
        return datas.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
