/*
 * Shows the article list screen. After onCreate sets the layout, initView titles the page and adds
 * an ArticleFragment of type 1 into the fy_container view in a single committed transaction.
 */
package com.smile.runfashop.core.ui.home.school;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;

public class ArticleActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

    }

    @Override
    protected void initView() {
        setTitle("精彩文章");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(R.id.fy_container, ArticleFragment.newInstance(1));
        beginTransaction.commit();
    }

}
