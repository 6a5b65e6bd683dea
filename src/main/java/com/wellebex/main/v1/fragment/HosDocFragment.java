/*
 * Shows the hospital page's recommended doctors in a horizontal list: initLayout hides the
 * container, sets up the more button and builds image options shared by every row. It then
 * attaches a data adapter whose view holders inflate a doctor item and bind the name, title with
 * section, specialty and head photo. The adapter starts with no rows; the server's recommended
 * doctors fill it, and the container shows when there are any. A doctor opens the doctor page.
 */
package com.wellebex.main.v1.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.doctor.v1.activity.DocDetailActivity;
import com.wellebex.doctor.v1.contants.DocContants;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.db.DoctorItemDB;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.ui.horizontallistview.HorizontalListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName:HosDocFragment <br/>
 * Function: 主页--->二级页面--->医院详情页面--->名医好评
 */

public class HosDocFragment extends WellebexBaseFragment
{
    @InjectView
    private HorizontalListView mainDocLvInfo;
    @InjectView
    private View mainDocTvMore;
    /**
     * Wraps the whole section; initListView hides it with GONE, so it takes no space.
     */
    @InjectView
    private View mainDocContainer;
    private ListViewDataAdapter<DoctorItemDB> docListAdapter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.wellebex_main_hos_doc_fragment;
    }

    @Override
    protected void initLayout()
    {
        initListView();
        loadDocList();
    }

    /**
     * 从服务器取名医好评的医生
     */
    private void loadDocList()
    {
        MainRequestManager.getHosDocRes(mParent, new IHttpRequestListener<HosDoctorListPageDocRes>()
        {
            @Override
            public void onSuccess(HosDoctorListPageDocRes res, List<HosDoctorListPageDocRes> list, String message)
            {
                List<DoctorItemDB> doctors = new ArrayList<DoctorItemDB>();
                for (HosDoctorListPageDocRes doctor : list)
                {
                    doctors.add(new DoctorItemDB(doctor));
                }
                docListAdapter.refreshDataList(doctors);
                mainDocContainer.setVisibility(doctors.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(String code, String message)
            {
            }
        });
    }

    private void initListView()
    {
        //监听查看更多点击事件
        mainDocTvMore.setOnClickListener(new OnClickEffectiveListener()
        {
            @Override
            public void onClickEffective(View v)
            {
                //TODO 查看更多点击事件实现;
            }
        });

        mainDocContainer.setVisibility(View.GONE);
        // 初始化item图片所要配置的参数
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Built once and captured by every row: images are downsampled by integer factors and
        // cached in memory and on disk, and a gray shape is shown when loading fails.
        final DisplayImageOptions options = builder.imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheInMemory(true).cacheOnDisk(true).showImageOnFail(R.drawable.shapes_gray_bg).build();
        ViewHolderCreator<DoctorItemDB> viewHolderCreator = new ViewHolderCreator<DoctorItemDB>()
        {
            @Override
            public ViewHolderBase<DoctorItemDB> createViewHolder(int position)
            {
                // A holder is created for each row view; createView caches the child views once,
                // so showData only sets text and image on reuse.
                return new ViewHolderBase<DoctorItemDB>()
                {

                    TextView mTvName;
                    TextView mTvKsInfo;
                    TextView mTvGoodAt;
                    ImageView mImgHeadPhoto;

                    @Override
                    public View createView(LayoutInflater layoutInflater)
                    {
                        // Inflating with a null root means the item layout's root layout params
                        // are not resolved against the list.
                        View convertView = layoutInflater.inflate(R.layout.wellebex_main_hos_doc_item,null);
                        mTvName = (TextView)convertView.findViewById(R.id.main_doc_item_tv_info);
                        mTvKsInfo = (TextView)convertView.findViewById(R.id.main_doc_item_tv_ks_info);
                        mTvGoodAt = (TextView)convertView.findViewById(R.id.main_doc_item_tv_good_at);
                        mImgHeadPhoto = (ImageView)convertView.findViewById(R.id.main_doc_item_img_head_photo);
                        return convertView;
                    }

                    @Override
                    public void showData(int position, DoctorItemDB itemData, View view)
                    {
                        // 为空的字段显示为空字符串
                        String name = itemData.getName() == null ? "" : itemData.getName();
                        String titleShown = itemData.getTitleShown() == null ? "" : itemData.getTitleShown();
                        String sectName = itemData.getSectName() == null ? "" : itemData.getSectName();
                        String goodAt = itemData.getGoodAt() == null ? "" : itemData.getGoodAt();
                        mTvName.setText(name);
                        mTvKsInfo.setText(titleShown+" | "+sectName);
                        mTvGoodAt.setText(goodAt);
                        // The image loader fetches the head photo URL into the view using the
                        // shared options, with no loading listener.
                        ImageLoader.getInstance().displayImage(itemData.getHeadPhoto(
                        ),mImgHeadPhoto,options,null);
                    }
                };

            }
        };

        //listView的显示
        docListAdapter = new ListViewDataAdapter<DoctorItemDB>(viewHolderCreator);
        mainDocLvInfo.setAdapter(docListAdapter);
        //条目关闭滚动
        mainDocLvInfo.closeScroolBar();
        //横向listView的点击事件
        mainDocLvInfo.setOnItemClickListener(new OnItemClickEffectiveListener()
        {
            @Override
            public void onItemClickEffective(AdapterView<?> adapterView, View view, int position, long id)
            {
                // 打开医生主页
                DoctorItemDB doctor = docListAdapter.getItem(position);
                Intent intent = new Intent(mParent, DocDetailActivity.class);
                intent.putExtra(DocContants.BUNDLE_DATA_DOC_ID, doctor.getDocId());
                intent.putExtra(DocContants.BUNDLE_DATA_DOC_NAME, doctor.getName());
                intent.putExtra(DocContants.BUNDLE_DATA_OFFICE_ID, doctor.getSectId());
                startActivity(intent);
            }
        });

    }

}
