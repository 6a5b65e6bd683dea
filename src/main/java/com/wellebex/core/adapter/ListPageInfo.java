/*
 * Tracks paged list loading: it holds the rows loaded so far, the page being requested, a backup
 * page number for the next request, a more-data flag and a busy flag. A caller starts with
 * goToFirst, then calls prepareForNextPage (or tryEnterLock) before each request. It ends that
 * request with either updateListInfo on success or loadFail on error, and that call is what clears
 * the busy flag. Page 1 replaces the held rows, while any later page is appended.
 */
package com.wellebex.core.adapter;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * ListItem信息管理器
 */
public class ListPageInfo<T> {
    /// 首页
    private static final int FIRST_PAGE = 1;

    // 每页条数
    private static final int NUM_PER_PAGE = 7;

    private int mNumPerPage;          /// 默认每一页的数据条数

    private List<T> mDataList;        /// List内数据

    private int mPageOff;             /// 当前操作的页码

    /**
     * After a successful load it is one past mPageOff; tryEnterLock copies it into mPageOff, so it
     * names the page the next request will ask for.
     */
    private int mPageOffBk;           /// 按页码查询时记录的页码，用于自动翻页时操作

    private boolean mHasMore;         /// 是否有更多数据（按页查询情况下）

    private boolean mIsBusy;          /// 忙状态（按页查询情况下）

    static {
        fixHelper.fixfunc(new int[]{56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71});
    }

    /**
     * ListItem信息管理器的构造函数
     *
     * @param nNumPerPage 每一页显示的ListItem总量
     */
    public ListPageInfo(int nNumPerPage) {
        mPageOff = FIRST_PAGE;
        mPageOffBk = FIRST_PAGE;
        mNumPerPage = nNumPerPage;
        mDataList = new ArrayList<T>();

        // Starts false, so prepareForNextPage refuses to start until goToFirst or updateListInfo
        // sets it.
        mHasMore = false;
        mIsBusy = false;
    }


    /**
     * 移除掉 List 中所有数据
     */
    public void goToFirst() {
        // Ignored while a request is in flight, so a reset cannot clear rows that the pending
        // updateListInfo would then write into.
        if (!mIsBusy) {
            mPageOff = FIRST_PAGE;
            mPageOffBk = FIRST_PAGE;

            // 移除掉List中所有数据
            mDataList.clear();
            // Set true so the first prepareForNextPage after a reset is allowed.
            mHasMore = true;
        }
    }

    /**
     * 尝试加锁
     *
     * @return true:当前不在查询状态，此次查询有效
     * false:当前在查询状态，此次查询无效
     */
    public boolean tryEnterLock() {
        if (!mIsBusy) {
            mIsBusy = true;

            // 更新当前页码
            mPageOff = mPageOffBk;
            return true;
        }
        return false;
    }

    /**
     * 解锁
     */
    public void updateListInfo(List<T> tList, int status, boolean hasMore) {

        // Example: after goToFirst both page numbers are 1. The first request keeps mPageOff at 1,
        // and this call moves mPageOffBk to 2 and replaces the rows. The next request sets
        // mPageOff to 2, its rows are appended, and mPageOffBk moves to 3.
        mIsBusy = false;

        //递增保存当前操作的页码
        mPageOffBk++;

        if (FIRST_PAGE == mPageOff)// 如果加载的是第一页的数据
        {
            if (mDataList != null && tList != null) {
                updateData(tList);
            }
        } else// 加载的不是第一页的数据
        {
            if (mDataList != null && tList != null) {
                appendData(tList);
            }
        }

        mHasMore = hasMore;
    }

    private void appendData(List<T> tList) {
        mDataList.addAll(tList);
    }

    private void updateData(List<T> tList) {
        mDataList.clear();
        mDataList.addAll(tList);
    }

    /**
     * 翻页失败 请在开启锁后务必处理 返回 false 的情况
     */
    public void loadFail() {
        mIsBusy = false;

        //恢复翻页的操作页数
        mPageOffBk = mPageOff;
    }


    /**
     * 设置准备获取下一页数据（用于更新当前页码）
     *
     * @return
     */
    public boolean prepareForNextPage() {
        // 如果有更多数据且不处于忙状态（设置结果也为忙状态）
        if (mHasMore && tryEnterLock()) {
            return true;
        }
        return false;
    }


    /**
     * 获取每一页显示的ListItem总量
     *
     * @return 每一页显示的ListItem总量
     */
    public int getNumPerPage() {
        return mNumPerPage;
    }


    /**
     * 获取当前页码
     *
     * @return 当前页码
     */
    public int getCurrentPage() {
        return mPageOff;
    }


    /**
     * 获取ListItem数据链表
     *
     * @return mDataList ListItem数据链表
     */
    public List<T> getDataList() {
        return mDataList;
    }


    /**
     * 获取ListItem的个数
     *
     * @return ListItem的个数
     */
    public int getListLength() {
        return mDataList.size();
    }


    /**
     * 判断ListItem的数组是否为空
     *
     * @return 是否为空
     */
    public boolean isEmpty() {
        return mDataList.isEmpty();
    }


    /**
     * 获取正处于显示状态的ListItem
     *
     * @param nPosition listView中的ListItem位置
     * @return ListItem
     */
    public T getItem(int nPosition) {
        T tValue = null;
        int nSize = mDataList.size();
        if (0 <= nPosition && nSize > nPosition) {
            tValue = mDataList.get(nPosition);
        }
        return tValue;
    }


    /**
     * 获取ListItem中的第一项
     *
     * @return ListItem
     */
    public T firstItem() {
        T tValue = null;
        if (!mDataList.isEmpty()) {
            tValue = mDataList.get(0);
        }
        return tValue;
    }

    public T lastItem() {
        T tValue = null;
        if (!mDataList.isEmpty()) {
            tValue = mDataList.get(mDataList.size() - 1);
        }
        return tValue;
    }

    /**
     * 是否有更多的数据
     *
     * @return
     */
    public boolean hasMore() {
        return mHasMore;
    }


}
