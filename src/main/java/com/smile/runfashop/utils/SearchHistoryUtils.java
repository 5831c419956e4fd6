package com.smile.runfashop.utils;

import com.blankj.utilcode.util.LogUtils;
import com.smile.runfashop.bean.SearchHistoryBean;
import com.vondear.rxtool.RxTimeTool;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * 搜索记录工具类
 */


public class SearchHistoryUtils {

    /**
     * Returns a new instance on every call; there is no shared state.
     */
    public static SearchHistoryUtils getInstance(){
       return new SearchHistoryUtils();
    }

    private SearchHistoryUtils(){}

    /**
     * 保存搜索记录
     * @param serchType   搜索类型
     * @param serchStr    记录搜索
     */

    public void saveSearch(Class serchType,String serchStr){

        //保存的如果是相同数据需要进行更新,假设各个搜索界面代表不同类型的搜索

        String searchType = serchType.getName();
        // Each screen class name is its own history bucket, so the same text from two screens is
        // kept twice.
        deleteSameStrHistory(serchStr,searchType);

        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setSearchStr(serchStr);
        searchHistoryBean.setSearchTime(RxTimeTool.getCurTimeMills());
        searchHistoryBean.setSearchType(searchType);

        // Saved on a background thread; the result is only logged, and callers are not told.
        searchHistoryBean.saveOrUpdateAsync("searchStr = ? and searchType = ?", serchStr, searchType).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {

                if (success){
                    LogUtils.e("保存搜索历史OK");
                }else {
                    LogUtils.e("保存搜索历史失败");
                }
            }
        });


    }


    /**
     * Returns the history stored under this class's name; the list is empty when nothing is saved.
     */
    public List<SearchHistoryBean> searchs(Class serchType){

        LogUtils.e(serchType.getName());
        return searchList(serchType.getName());

    }

    /**
     * 清除搜索历史
     */
    public void clearHistory(Class serchType){
        clearSearchHistory(serchType.getName());
    }

    /**
     * Sorted by time descending, so the limit keeps the ten latest, newest first.
     */
    private  List<SearchHistoryBean> searchList(String searchType){
        // 根据搜索类型搜索数据，每次限定出来前10条
        List<SearchHistoryBean> searchHistoryBeans = LitePal.where("searchType = ?",searchType)
                .order("searchtime desc")
                .limit(10)
                .find(SearchHistoryBean.class);
        LogUtils.e(searchHistoryBeans.size());
        return searchHistoryBeans;
    };

    private void clearSearchHistory(String searchType){

        // Synchronous: callers list the history again right after clearing it.
        LitePal.deleteAll(SearchHistoryBean.class,"searchType = ?",searchType);
    };

    /**
     * Removes earlier copies of the same text within one type only, so the new row carries the
     * latest time. Synchronous, so the delete is done before the new row is saved.
     */
    private void deleteSameStrHistory(String search,String searchType){
        //根据相同的搜索文字来删除存储在数据库的数据,保存需要更新
        LitePal.deleteAll(SearchHistoryBean.class,"searchStr = ? and searchType = ?",search,searchType);


    }



}
