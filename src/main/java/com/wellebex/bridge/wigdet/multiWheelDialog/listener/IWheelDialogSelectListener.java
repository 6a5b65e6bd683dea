package com.wellebex.bridge.wigdet.multiWheelDialog.listener;

/**
 * 多级滚轮对话框的确认
 */
public interface IWheelDialogSelectListener {
    /**
     * @param selectContent     各滚轮当前项的文字，以空格隔开
     * @param selectPositionIDs 各滚轮的当前项位置
     */
    void onConfirmed(String selectContent, String[] selectPositionIDs);
}
