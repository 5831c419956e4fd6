/*
 * Hosts a single NearShopsFragment under a title. start puts the title and the category id into
 * intent extras. initView reads both back, sets the title and adds the fragment to fy_container.
 */
package com.smile.runfashop.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;

public class RqStoreActivity extends BaseActivity {

    public static void start(Context context, String title, String id) {
        Intent starter = new Intent(context, RqStoreActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rq_store);
    }

    @Override
    protected void initView() {
        setTitle((String) getSerializableExtra("title"));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The id extra becomes the fragment's category_id; NearFragment passes fixed id strings
        // here.
        fragmentTransaction.add(R.id.fy_container, NearShopsFragment.newInstance((String) getSerializableExtra("id")));
        fragmentTransaction.commit();
    }
}
