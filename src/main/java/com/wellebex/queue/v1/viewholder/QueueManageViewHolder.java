/*
 * Binds one waiting-queue row from QueueListRes. createView inflates the layout once and caches
 * its views. showData fills texts and sets the button on every bind. isQueued chooses both the
 * label and which IQueueStatusChangeListener call the button makes.
 */
package com.wellebex.queue.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.queue.QueueListRes;
import com.wellebex.queue.R;
import com.wellebex.queue.v1.listener.IQueueStatusChangeListener;

/**
 * 候诊队列的一行：科室与医生、地点、当前叫号与就诊人的号、前面的人数与等候时间、提醒；
 * 按钮设置或取消提醒，交给所在页面（IQueueStatusChangeListener）
 */
public class QueueManageViewHolder extends ViewHolderBase<QueueListRes> {

    private IQueueStatusChangeListener listener;
    private TextView queueTvItemDoc;
    private TextView queueTvItemLocation;
    private TextView queueTvItemNumber;
    private TextView queueTvItemBefore;
    private TextView queueTvItemNotify;
    private Button queueBtnItemSetting;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // The listener is the inflater's context, so the hosting activity must implement
        // IQueueStatusChangeListener or this cast throws ClassCastException.
        listener = (IQueueStatusChangeListener) layoutInflater.getContext();
        View view = layoutInflater.inflate(R.layout.queue_item_manage, null);
        queueTvItemDoc = (TextView) view.findViewById(R.id.queue_tv_item_doc);
        queueTvItemLocation = (TextView) view.findViewById(R.id.queue_tv_item_location);
        queueTvItemNumber = (TextView) view.findViewById(R.id.queue_tv_item_number);
        queueTvItemBefore = (TextView) view.findViewById(R.id.queue_tv_item_before);
        queueTvItemNotify = (TextView) view.findViewById(R.id.queue_tv_item_notify);
        queueBtnItemSetting = (Button) view.findViewById(R.id.queue_btn_item_setting);
        return view;
    }

    @Override
    public void showData(int position, final QueueListRes itemData, View view) {
        queueTvItemDoc.setText(view.getContext().getString(R.string.queue_item_doc, itemData.getDeptName(), itemData.getDocName()));
        queueTvItemLocation.setText(itemData.getLocation());
        // Shows the number now being called beside the patient's own number, taken from two
        // separate records of the item.
        queueTvItemNumber.setText(view.getContext().getString(R.string.queue_item_number,
                itemData.getCurrentRecord().getQueNo(), itemData.getPatientRecord().getQueNo()));
        queueTvItemBefore.setText(view.getContext().getString(R.string.queue_item_before,
                itemData.getBeforeTeamNum(), itemData.getIntervalTime()));
        // The same isQueued flag drives both the reminder text and the button label, so they
        // always agree.
        queueTvItemNotify.setText(itemData.isQueued()
                ? view.getContext().getString(R.string.queue_item_notify_on, itemData.getNotify())
                : view.getContext().getString(R.string.queue_item_notify_off));
        queueBtnItemSetting.setText(itemData.isQueued() ? R.string.queue_item_del : R.string.queue_item_add);
        // Set again on every bind because rows are reused. The closure captures this bind's
        // itemData, so a recycled row acts on its current item.
        queueBtnItemSetting.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                // isQueued is read at click time, not at bind time.
                if (itemData.isQueued()) {
                    listener.delQueue(itemData.getQueId(), itemData.getName());
                } else {
                    // Passes the count of people ahead along with the id and name, so the add path
                    // knows the current queue size.
                    listener.addQueue(itemData.getQueId(), itemData.getName(), itemData.getBeforeTeamNum());
                }
            }
        });
    }
}
