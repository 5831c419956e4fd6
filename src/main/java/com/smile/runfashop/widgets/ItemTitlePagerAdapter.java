package com.smile.runfashop.widgets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.smile.runfashop.utils.MyFragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Pager over a fixed list of fragments, titled by the matching entry of titles.
 */
public class ItemTitlePagerAdapter extends MyFragmentPagerAdapter {

    public ItemTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, Arrays.asList(titles));
    }
}
