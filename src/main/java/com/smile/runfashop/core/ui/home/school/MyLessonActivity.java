/*
 * Lists the courses the user has bought, one page per request to the video_yu_order endpoint.
 * Pull-to-refresh is turned off, so the list only grows through load-more. Each response is
 * appended to the list, and its lastId becomes the cursor for the next request. A cursor of -1
 * stops further loading.
 */
package com.smile.runfashop.core.ui.home.school;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.base.BaseListBean;
import com.smile.runfashop.bean.VideoYuBean;
import com.smile.runfashop.core.ui.home.adapter.MyLessonAdapter;
import com.smile.runfashop.utils.HttpUtils;

/**
 * 我的课程
 */
public class MyLessonActivity extends BaseActivity {


  @BindView(R.id.list_content)
  RecyclerView mListContent;
  @BindView(R.id.refresh)
  SmartRefreshLayout mRefresh;

  private MyLessonAdapter myLessonAdapter;
  /**
   * Starts at 0 for the first page and is never reset, because this screen offers no refresh.
   */
  private int lastId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_lesson);
    ButterKnife.bind(this);
  }

  @Override
  protected void initView() {
    setTitle("我的课程");
    myLessonAdapter = new MyLessonAdapter();
    mListContent.setLayoutManager(new LinearLayoutManager(getContext()));
    mListContent.setAdapter(myLessonAdapter);
    myLessonAdapter.setEmptyView(R.layout.view_empt_list, mListContent);

    mRefresh.setEnableRefresh(false);
    mRefresh.setOnLoadMoreListener(refreshlayout -> {
      loadHttpData();
    });

  }

  @Override
  protected void loadHttpData() {
    super.loadHttpData();
    HttpApi.post("index.php/Api/Order/video_yu_order", HttpUtils.getListFields(lastId),
        this, new JsonCallback<BaseListBean<VideoYuBean>>(mRefresh) {
          @Override
          public void onSuccess(BaseListBean<VideoYuBean> bean) {
            // Pages are always appended, including the first, which relies on the adapter being
            // empty when lastId is 0.
            myLessonAdapter.addData(bean.getList());
            lastId = bean.getLastId();
            if (lastId == -1){
              mRefresh.finishLoadMoreWithNoMoreData();
            }
          }
        });
  }

}
