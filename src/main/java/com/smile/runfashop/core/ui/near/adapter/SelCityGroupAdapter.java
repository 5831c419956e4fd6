/*
 * Shows a city list in which each row is a city name, and rows whose group names start with the
 * same character sit under one sticky header from the sticky-headers library. Each row view gets a
 * click listener when it is created. The listener reads the position stored as the view's tag
 * during binding and passes it to the optional OnItemClickListener. Header and row holders both
 * look up a text view with the same id, but they inflate different layouts.
 */
package com.smile.runfashop.core.ui.near.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smile.runfashop.R;
import com.smile.runfashop.bean.CityData;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class SelCityGroupAdapter extends SelCityAdapter<SelCityGroupAdapter.ChildViewHolder> implements StickyRecyclerHeadersAdapter<SelCityGroupAdapter.CityGroupViewHolder> {

    private OnItemClickListener mOnItemClickListener = null;

    public SelCityGroupAdapter(List<CityData> list) {
        super(list);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_city_left_child, parent, false);
        // The listener is attached once per created view; because it reads the position from the
        // tag, a recycled view reports the position it was last bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return new ChildViewHolder(view);
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCity;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tvCity = itemView.findViewById(R.id.text_content);
        }
    }

    public class CityGroupViewHolder extends RecyclerView.ViewHolder {
        private TextView tvGroup;

        public CityGroupViewHolder(View itemView) {
            super(itemView);
            tvGroup = itemView.findViewById(R.id.text_content);
        }
    }

    @Override
    public CityGroupViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_city_left_group, parent, false);
        return new CityGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        holder.tvCity.setText(datas.get(position).getCityName());
        // This must run on every bind, because the click listener unboxes this tag to report the
        // row's current position.
        holder.itemView.setTag(position);
    }

    @Override
    public void onBindHeaderViewHolder(CityGroupViewHolder holder, int position) {
        holder.tvGroup.setText(datas.get(position).getGroupName());
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose group names start with the same character share one header id; for example,
        // "Beijing" and "Baoding" both give 'B' = 66. The group name must be non-empty for
        // charAt(0).
        return datas.get(position).getGroupName().charAt(0);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
