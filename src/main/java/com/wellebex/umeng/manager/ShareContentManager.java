/*
 * Shows a dialog of share channels docked at the bottom of the screen. When a channel is clicked,
 * it hands the title, content and optional link to the system share chooser. The dialog is built
 * on the first showShareBoard call and reused after that. Channels are laid out in rows whose
 * width comes from an integer resource, and each channel item carries its hint string id as its
 * tag. The cancel button uses the same click handler but only closes the board.
 */
package com.wellebex.umeng.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.umeng.R;

/**
 * 分享功能控制类：显示分享面板（各分享渠道），选中渠道后把标题、内容与链接交给系统的分享（ACTION_SEND）
 */
public class ShareContentManager implements View.OnClickListener {

    /** 分享渠道：面板项 id、图标、提示 */
    private static final int[][] PLATFORMS = {
            {R.id.wellebex_socialize_wx, R.drawable.wellebex_socialize_wechat, R.string.wellebex_socialize_wx_hint},
            {R.id.wellebex_socialize_wxcircle, R.drawable.wellebex_socialize_wxcircle, R.string.wellebex_socialize_wxcircle_hint},
            {R.id.wellebex_socialize_qq, R.drawable.wellebex_socialize_qq, R.string.wellebex_socialize_qq_hint},
            {R.id.wellebex_socialize_sms, R.drawable.wellebex_socialize_sms, R.string.wellebex_socialize_sms_hint}};

    private final Activity activity;
    private final String title;
    private final String content;
    private final String targetUrl;
    /**
     * Created by the first showShareBoard call and null until then.
     */
    private Dialog shareBoard;

    /**
     * @param targetUrl 分享的链接，可为空
     */
    public ShareContentManager(Activity activity, String title, String content, String targetUrl) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
    }

    /** 显示分享面板 */
    public void showShareBoard() {
        if (shareBoard == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            ViewGroup board = (ViewGroup) inflater.inflate(R.layout.wellebex_socialize_shareboard, null);
            int cols = activity.getResources().getInteger(R.integer.wellebex_socialize_share_content_col);
            LinearLayout row = null;
            for (int i = 0; i < PLATFORMS.length; i++) {
                // Starts a new row every cols items; with cols 3, the four channels give rows of 3
                // and 1.
                if (i % cols == 0) {
                    row = new LinearLayout(activity);
                    row.setGravity(Gravity.CENTER_HORIZONTAL);
                    // Rows go in before the board's last child, which keeps that child below every
                    // row and keeps the rows in channel order.
                    board.addView(row, board.getChildCount() - 1);
                }
                View item = inflater.inflate(R.layout.wellebex_socialize_shareboard_item, row, false);
                // The channel's id becomes the view id, so onClick can tell it apart from the
                // cancel button.
                item.setId(PLATFORMS[i][0]);
                // The hint string id is kept as the tag and later used as the chooser title.
                item.setTag(PLATFORMS[i][2]);
                ((ImageView) item.findViewById(R.id.wellebex_socialize_shareboard_image)).setImageResource(PLATFORMS[i][1]);
                ((TextView) item.findViewById(R.id.wellebex_socialize_shareboard_pltform_name)).setText(PLATFORMS[i][2]);
                item.setOnClickListener(this);
                row.addView(item);
            }
            board.findViewById(R.id.wellebex_socialize_shareboard_cancel_btn).setOnClickListener(this);
            shareBoard = new Dialog(activity, R.style.WellebexStyleShareAlertDialog);
            shareBoard.setContentView(board);
            // BOTTOM gravity on the window docks the dialog at the bottom of the screen.
            shareBoard.getWindow().setGravity(Gravity.BOTTOM);
        }
        shareBoard.show();
    }

    public void dismissShareBoard() {
        if (shareBoard != null && shareBoard.isShowing()) {
            shareBoard.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The board closes first on every click, cancel included.
        dismissShareBoard();
        if (v.getId() == R.id.wellebex_socialize_shareboard_cancel_btn) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // The link is appended after a space only when it is non-empty; content A with link B
        // gives A B.
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(targetUrl) ? content : content + " " + targetUrl);
        // The tag is cast back to Integer; only channel items carry one, and cancel returns before
        // reaching this line.
        activity.startActivity(Intent.createChooser(send, activity.getString((Integer) v.getTag())));
    }
}
