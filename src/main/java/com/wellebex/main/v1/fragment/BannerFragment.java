/*
 * Shows the home page's endlessly looping banner: initLayout takes the banner list from the base
 * fragment and builds the looping pager adapter, one indicator dot per banner and a click-handled
 * banner adapter, which then becomes the pager's adapter, starting on its head page. Its auto
 * scroll advances the pager; the weakly referenced handler, which would advance it as well, is not
 * started. The page listener keeps mCurrentPosition and the lit dot in step with what the pager
 * shows. Lifecycle callbacks pause and resume the looping adapter's auto scroll, a drag stops it,
 * and onDestroy clears the handler queue.
 */
package com.wellebex.main.v1.fragment;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.main.R;
import com.wellebex.main.v1.adapter.BannerPagerAdatper;
import com.wellebex.main.v1.entity.db.BannerItemDB;
import com.wellebex.ui.loopviewpager.InfiniteLoopViewPager;
import com.wellebex.ui.loopviewpager.InfiniteLoopViewPagerAdapter;
import com.wellebex.ui.loopviewpager.LoopPagerObject;
import com.wellebex.ui.loopviewpager.MyViewPager;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * ClassName:BannerFragment <br/>
 * Function: 主页虚拟轮播banner<br/>
 */
public class BannerFragment extends WellebexBaseFragment
{
    /**
     * Delay in milliseconds for each handler step; it is static, so every instance shares it.
     */
    private static int bannerInterval = 3000;//轮播banner的时间间隔
    @InjectView
    private InfiniteLoopViewPager bannerViewPager;
    @InjectView
    private LinearLayout bannerIndicator;
    private BannerPagerAdatper bannerPagerAdapter;
    private ImageView[] mIndicatorImages;
    /**
     * Pager index the handler advances from; it is written by the handler, by onPageSelected and
     * when the pager settles.
     */
    private int mCurrentPosition = 0;
    Handler mHandler = new MyHandler(this);
    private LoopPagerObject loopPagerObject;
    private InfiniteLoopViewPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.wellebex_main_banner_fragment;
    }

    @Override
    protected void initLayout()
    {
        //获取从父类传过来的banner集合
        loopPagerObject = super.getLoopPagerObject();
        initBannerAdapter(loopPagerObject.getImageResIds(),loopPagerObject.getBannerItemList());
    }

    //初始化bannerViewPager和其adapter
    private void initBannerAdapter(List<Integer> imageResIds,List<BannerItemDB> bannerItemList)
    {
        // This looping adapter is replaced by the BannerPagerAdatper made in initBanner when there are
        // banners; pagerAdapter then refers to that one.
        pagerAdapter = new InfiniteLoopViewPagerAdapter(mParent,bannerItemList);
        bannerViewPager.setAdapter(pagerAdapter);
        bannerViewPager.setOnPageChangeListener(bannerChangedListener);

        String[] banners = null;
        // Only a non-empty list gets cover strings and dots. For three items, banners holds three
        // covers and three dots are added. A null or empty list leaves banners null, so initBanner
        // starts nothing.
        if(bannerItemList != null && !bannerItemList.isEmpty())
        {
            final int length = bannerItemList.size();
            banners = new String[length];
            for (int i = 0; i < length; i++)
            {
                banners[i] = bannerItemList.get(i).getCover();
            }
            initIndicator(length);
        }
        initBanner(banners,bannerItemList);
    }

    //初始化下面的指示器
    private void initIndicator(int size)
    {
        final Resources resources = getResources();
        mIndicatorImages = new ImageView[size];
        for (int i = 0; i < mIndicatorImages.length; i++)
        {
            ImageView imageView = new ImageView(mParent);
            LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams((LinearLayout.LayoutParams.WRAP_CONTENT),(LinearLayout.LayoutParams.WRAP_CONTENT));
            final int padding = resources.getDimensionPixelSize(R.dimen.wellebex_main_diufer_icon_padding);
            final int padding_left = resources.getDimensionPixelSize(R.dimen.wellebex_main_activity_left_margin);
            vlp.setMargins(0,0,padding,0);
            // Every dot gets a right margin of padding; the first one also gets padding_left on
            // its left, which offsets the row.
            if(i == 0)
            {
                vlp.setMargins(padding_left,0,padding,0);
            }
            imageView.setLayoutParams(vlp);
            imageView.setImageResource(R.drawable.wellebex_main_banner_indicator);
            mIndicatorImages[i] = imageView;
            imageView.setEnabled(false);
            bannerIndicator.addView(imageView);

        }
        // mCurrentPosition is still 0 here, so the first dot starts lit.
        if (mIndicatorImages != null && mIndicatorImages.length > 0)
        {
            mIndicatorImages[mCurrentPosition].setEnabled(true);
        }
    }

    //初始化轮播banner
    private void initBanner(String[] banners,List<BannerItemDB> bannerItemList)
    {
        if (banners != null && bannerItemList != null && !bannerItemList.isEmpty())
        {
            bannerPagerAdapter = new BannerPagerAdatper(mParent,banners,bannerItemList);

            bannerPagerAdapter.setOnItemClickListener(new BannerPagerAdatper.OnItemClickListener()
            {
                @Override
                public void OnItemClick(BannerItemDB item)
                {
                    /**
                     * linkType=1跳转到命令页面
                     * linkType=2跳转到网络页面
                     */
                    int linkType = item.getLinkType();
                    if(linkType == 1)
                    {
                        //TODO:通过命令跳转到对应的页面
                    }
                    else if(linkType ==2)
                    {
                        //TODO:通过网络访问跳转到相应页面
                    }
                }
            });
            // The pager shows this adapter, which onPause, onResume and a drag stop and start. Its auto
            // scroll advances the pager every few seconds, so MyHandler's chain is not started too.
            bannerViewPager.setAdapter(pagerAdapter = bannerPagerAdapter);
            bannerViewPager.setCurrentItem(bannerPagerAdapter.getHeadViewPagerItem(),false);
        }
    }

    /*------ViewPager设置最后一页到第一页的无线滚动事件的监听------*/
    MyViewPager.OnPageChangeListener bannerChangedListener = new MyViewPager.OnPageChangeListener(){
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }
        @Override
        public void onPageSelected(int position)
        {
            Log.d("tag","onPageSelected:"+position);
            setBannerIndicator(position);
            // Stored so the next handler step continues from the page the user or pager landed on.
            mCurrentPosition = position;
        }
        @Override
        public void onPageScrollStateChanged(int state)
        {
            switch(state){
                case MyViewPager.SCROLL_STATE_IDLE:
            /*
            这个方法的意思是当一个新的页面被选中或
            之前一个正在拖拽的页面现在已经停止"拖拽"时调用
            ，只要仔细琢磨一下就可以想明白是啥意思了，我们
            可以打个比方，我们本来在看第二页，然后手指向右
            (注意向右其实左移的意思)拖动，导致切换到了第三
            页，在切到第三页的过程中，是一直拖拽的，拖拽停止
            了才显示第三页，此时才会有STATE_IDLE事件状态，所
            以我们在这里做我们切换页的业务处理，其他时候不做
            切换处理*/
                    if(mCurrentPosition != bannerViewPager.getCurrentItem() && bannerViewPager.isSlide){
                        // On idle, if isSlide is set and the pager shows a different item than the
                        // recorded one, the pager jumps back to the recorded index without
                        // animation; otherwise the recorded index takes the pager's item.
                        bannerViewPager.setCurrentItem(mCurrentPosition,false);
                    }else{
                        mCurrentPosition = bannerViewPager.getCurrentItem();
                    }
                    break;
                case MyViewPager.SCROLL_STATE_DRAGGING:
                    // A user drag halts the banner adapter's auto scroll.
                    bannerPagerAdapter.stopAutoScroll();
                    break;
                case MyViewPager.SCROLL_STATE_SETTLING:
                    break;
            }
        }
    };

    //设置当前轮播到首页面的banner指示器,即mIndicatorImages
    private void setBannerIndicator(int position)
    {
        if(mIndicatorImages == null || mIndicatorImages.length <= 0)
        {
            return;
        }
        int headViewPagerItem=bannerPagerAdapter.getHeadViewPagerItem();
        int realCount=bannerPagerAdapter.getRealCount();
        for (int i = 0; i < mIndicatorImages.length; i++)
        {
            mIndicatorImages[i].setEnabled(false);
        }
        // Maps a looping position onto a dot; Java's % keeps the sign, so adding realCount makes
        // the result non-negative. With realCount 3, position headViewPagerItem+4 gives (4%3+3)%3
        // = 1, and headViewPagerItem-1 gives (-1+3)%3 = 2.
        int index=((position-headViewPagerItem)%realCount+realCount)%realCount;
        mIndicatorImages[index].setEnabled(true);
    }

    @Override
    public void onPause()
    {
        // pagerAdapter is null until initLayout has run, hence the checks here and in onResume and
        // onDestroy.
        if(pagerAdapter != null)
        {
            pagerAdapter.stopAutoScroll();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(pagerAdapter != null)
        {
            pagerAdapter.startAutoScroll();
        }
    }

    @Override
    public void onDestroy()
    {
        //停止自动轮播
        if(pagerAdapter != null)
        {
            pagerAdapter.stopAutoScroll();
        }
        // Drops pending steps, which stops the self-reposting chain after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 主页banner轮播
     */
    static class MyHandler extends Handler
    {
        /**
         * A weak reference keeps queued messages from holding the fragment in memory.
         */
        WeakReference<BannerFragment> mFragmentReference;

        MyHandler(BannerFragment fragment)
        {
            mFragmentReference = new WeakReference<BannerFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            BannerFragment fragment = mFragmentReference.get();
            /**
             * 判断界面正在显示才处理消息，不然可能会崩溃
             */
            if(fragment != null && fragment.isAdded())
            {
                // Each step moves one page ahead without animation, for example from 5 to 6, then
                // re-posts. If the fragment is gone or not added, the message is dropped without a
                // repost, which ends the chain.
                fragment.bannerViewPager.setCurrentItem(fragment.mCurrentPosition + 1,false);
                fragment.mCurrentPosition += 1;
                fragment.mHandler.sendEmptyMessageDelayed(msg.what, bannerInterval);
            }
        }
    }

}
