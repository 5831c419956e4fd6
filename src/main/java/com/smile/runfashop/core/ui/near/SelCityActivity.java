/*
 * Shows a city picker grouped by letter and filled from a bundled JSON file. A letter sidebar
 * jumps to groups, and a text box filters cities by name. initView sets up the list, then the
 * listeners, then loads the data. The loader builds the flat list shown on screen, the start index
 * of each group, a full copy used to restore the list, and a name-to-city map used for filtering.
 * Tapping a city posts it on LiveDataBus under this class's simple name and closes the screen, so
 * any observer of that channel receives the choice.
 */
package com.smile.runfashop.core.ui.near;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.CityData;
import com.smile.runfashop.core.ui.near.adapter.SelCityGroupAdapter;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.utils.ReadJsonFile;
import com.smile.runfashop.utils.SimpleTextWatcher;
import com.smile.runfashop.widgets.XEditText;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择城市页面
 */
public class SelCityActivity extends BaseActivity {

    @BindView(R.id.et_search)
    XEditText mEtSearch;
    @BindView(R.id.recyView)
    RecyclerView mRecyView;
    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView mQuickSideBarTipsView;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView mQuickSideBarView;

    private List<CityData> cityDatas = null;
    private SelCityGroupAdapter adapter = null;
    /**
     * Start position of each letter group in the full list, in the same order as the sidebar
     * letters.
     */
    private List<Integer> listIndex = null;
    /**
     * Full list kept apart from the adapter's data, so that an emptied search box can restore
     * every city.
     */
    private List<CityData> copyCityDatas = null;
    /**
     * Lookup by city name used for filtering; when several cities share a name, only the last one
     * put remains.
     */
    private Map<String, CityData> cityDataMap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_city);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("选择城市");

        // initData must run first, because initEvent registers a listener on the adapter that
        // initData creates.
        initData();
        initEvent();
        loadCityListByLocalJson();
    }

    private void initEvent() {
        mEtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty box restores the full copy; any other text lists only the cities whose
                // name contains it.
                if (TextUtils.isEmpty(s)) {
                    adapter.datas.clear();
                    adapter.datas.addAll(copyCityDatas);
                    adapter.notifyDataSetChanged();
                    return;
                }
                List<CityData> likeResult = getLikeByMap(cityDataMap, s.toString());
                adapter.datas.clear();
                adapter.datas.addAll(likeResult);
                adapter.notifyDataSetChanged();
            }
        });
        mQuickSideBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterTouching(boolean touching) {
                mQuickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onLetterChanged(String letter, int position, float y) {
                // The sidebar position indexes listIndex directly. For groups A with 3 cities and
                // B with 2, listIndex is [0, 3], so touching B scrolls to row 3.
                mQuickSideBarTipsView.setText(letter, position, y);
                //获取分组位置并滚动到该位置
                mRecyView.scrollToPosition(listIndex.get(position));
            }
        });
        adapter.setmOnItemClickListener(new SelCityGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position refers to the list currently shown, which may be a filtered result.
                LiveDataBus.get().with(SelCityActivity.class.getSimpleName()).postValue(adapter.datas.get(position));
                finish();
            }
        });
    }

    private void initData() {
        cityDatas = new ArrayList<>();
        listIndex = new LinkedList<>();
        adapter = new SelCityGroupAdapter(cityDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyView.setLayoutManager(layoutManager);
        // Sticky headers come from the same adapter, so each group's header stays pinned while its
        // rows scroll.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        mRecyView.addItemDecoration(headersDecor);
        mRecyView.setAdapter(adapter);
    }

    /**
     * 加载城市列表
     */
    private void loadCityListByLocalJson() {
        JSONObject jsonObject = null;
        try {
            // The file is a JSON object whose keys are group letters; each key holds an array of
            // objects with cityname and id.
            jsonObject = new JSONObject(ReadJsonFile.readJsonFile(this, "citys.txt"));
            Iterator<String> iterator = jsonObject.keys();
            //初始化sildbar数据
            List<String> letters = new ArrayList<>();
            String key;
            while (iterator.hasNext()) {
                key = iterator.next();
                letters.add(key);
                JSONArray jsonArray = jsonObject.optJSONArray(key);
                // Taken before this group's cities are appended, so the value is the row where the
                // group starts.
                listIndex.add(cityDatas.size());//保存当前分组下标
                for (int i = 0; i < jsonArray.length(); i++) {
                    cityDatas.add(new CityData(key, jsonArray.optJSONObject(i).optString("cityname"),
                            jsonArray.optJSONObject(i).optString("id")));
                }
            }
            mQuickSideBarView.setLetters(letters);
            adapter.notifyDataSetChanged();
            //copy一份数据用于搜索
            copyCityDatas = new ArrayList<>(cityDatas);
            cityDataMap = new HashMap<>(cityDatas.size());
            for (CityData cityData : cityDatas) {
                cityDataMap.put(cityData.getCityName(), cityData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Plain substring match on each name, case-sensitive. With the HashMap built in
     * loadCityListByLocalJson, results come in hash order rather than in the grouped list order.
     * For example, the term "an" matches every name that contains those two letters in a row.
     */
    public List<CityData> getLikeByMap(Map<String, CityData> map, String likeName) {
        List<CityData> list = new Vector<CityData>();
        for (Map.Entry<String, CityData> entry : map.entrySet()) {
            if (entry.getKey().contains(likeName)) {
                list.add(entry.getValue());
            }
        }
        return list;
    }
}
