package com.wellebex.ui.chatwidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.ui.chatwidget.entity.ChatFunctionRes;
import com.wellebex.ui.chatwidget.enums.ChatPanelTypeEnum;
import com.wellebex.ui.chatwidget.listener.OnChatOperationListener;

import java.util.List;

public class ChatInputWidget extends LinearLayout {

    private Context context;

    private EditText chatInputEdit;
    private ImageButton chatAudioOrKeyboardBtn;
    private TextView chatSendBtn;
    private ImageButton chatMoreBtn;

    private View chatAudioLayout; // 添加录音效果面板布局;
    private ImageView chatAudioImage; // 录音图片图标
    private TextView chatAudioText; // 录音文字提示

    private View chatMoreLayout;
    private ScrollView chatPhraseScrollView;
    private LinearLayout chatViewpagerIndicator; // 用来存放功能页指示点的 布局
    private View chatFunctionLayout;
    private ViewPager chatFuctionViewpager; // 功能页
    private List<ImageView> pointViews; // 功能页指示点
    private List<View> functionGridViewList; // 功能页视图
    private int viewPagerNum; // 功能页数

    private List<String> phraseList; // 快捷用语数据
    private List<ChatFunctionRes> functionDataList; // 功能图标数据

    private boolean softKeyboardShow = false; //软键盘展示状态
    private boolean moreLayoutShow = false; //更多布局展示状态

    private final int MAX_ITEM_PER_PAGE = 8; // 每页最多功能项数

    private ChatPanelTypeEnum chatPanelType = ChatPanelTypeEnum.Function;

    static {
        fixHelper.fixfunc(new int[]{6512, 6513, 6514, 6515, 6516, 6517, 6518, 6519, 6520, 6521, 6522, 6523, 6524, 6525,
                6526, 6527, 6528, 6529, 6530, 6531, 6532, 6533, 6534, 6535});
    }

    static EditText access$000(ChatInputWidget widget) {
        return widget.chatInputEdit;
    }

    static boolean access$100(ChatInputWidget widget) {
        return widget.softKeyboardShow;
    }

    static void access$1000(ChatInputWidget widget, boolean hasFocus) {
        widget.keyboardFocusChange(hasFocus);
    }

    static boolean access$1100(ChatInputWidget widget) {
        return widget.moreLayoutShow;
    }

    static OnChatOperationListener access$1200(ChatInputWidget widget) {
        return widget.onChatListener;
    }

    static List access$1300(ChatInputWidget widget) {
        return widget.pointViews;
    }

    static List access$1400(ChatInputWidget widget) {
        return widget.functionDataList;
    }

    static List access$1500(ChatInputWidget widget) {
        return widget.functionGridViewList;
    }

    static void access$1600(ChatInputWidget widget) {
        widget.getAudioPointY();
    }

    static long access$1700(ChatInputWidget widget) {
        return widget.duration;
    }

    static long access$1702(ChatInputWidget widget, long value) {
        widget.duration = value;
        return value;
    }

    static boolean access$1800(ChatInputWidget widget) {
        return widget.moveOutFlag;
    }

    static boolean access$1802(ChatInputWidget widget, boolean value) {
        widget.moveOutFlag = value;
        return value;
    }

    static void access$1900(ChatInputWidget widget) {
        widget.resetChatAudioStatus();
    }

    static void access$200(ChatInputWidget widget) {
        widget.clearInputFocused();
    }

    static MyCount access$2000(ChatInputWidget widget) {
        return widget.mc;
    }

    static MyCount access$2002(ChatInputWidget widget, MyCount value) {
        widget.mc = value;
        return value;
    }

    static int access$2100(ChatInputWidget widget) {
        return widget.audioYpositon;
    }

    static TextView access$2200(ChatInputWidget widget) {
        return widget.chatAudioText;
    }

    static ImageView access$2300(ChatInputWidget widget) {
        return widget.chatAudioImage;
    }

    static String access$2400(ChatInputWidget widget) {
        return widget.voiceHintTmp;
    }

    static String access$2402(ChatInputWidget widget, String value) {
        widget.voiceHintTmp = value;
        return value;
    }

    static boolean access$2500(ChatInputWidget widget) {
        return widget.isLeftTime;
    }

    static boolean access$2502(ChatInputWidget widget, boolean value) {
        widget.isLeftTime = value;
        return value;
    }

    static void access$300(ChatInputWidget widget, ChatPanelTypeEnum panelType) {
        widget.setChatPanelType(panelType);
    }

    static View access$400(ChatInputWidget widget) {
        return widget.chatMoreLayout;
    }

    static void access$500(ChatInputWidget widget, View view, boolean show) {
        widget.setViewAnimator(view, show);
    }

    static ChatPanelTypeEnum access$600(ChatInputWidget widget) {
        return widget.chatPanelType;
    }

    static void access$700(ChatInputWidget widget) {
        widget.showKeyboard();
    }

    static ImageButton access$800(ChatInputWidget widget) {
        return widget.chatMoreBtn;
    }

    static TextView access$900(ChatInputWidget widget) {
        return widget.chatSendBtn;
    }


    public ChatInputWidget(Context context) {
        this(context, null);
    }

    public ChatInputWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInputWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.wellebex_chat_input_widget, this);
    }

    /**
     * 根据面板类型切换显示的布局
     */
    private void setChatPanelType(ChatPanelTypeEnum panelType) {
        chatPanelType = panelType;
        if (chatPanelType == ChatPanelTypeEnum.Function) {
            chatAudioLayout.setVisibility(View.GONE);
            chatPhraseScrollView.setVisibility(View.GONE);
            chatFunctionLayout.setVisibility(View.VISIBLE);
            chatAudioOrKeyboardBtn.setBackgroundResource(R.drawable.wellebex_chat_mini_audio);
            resetMoreLayoutHeight(false);
        } else if (chatPanelType == ChatPanelTypeEnum.Audio) {
            chatAudioLayout.setVisibility(View.VISIBLE);
            chatPhraseScrollView.setVisibility(View.GONE);
            chatFunctionLayout.setVisibility(View.GONE);
            chatAudioOrKeyboardBtn.setBackgroundResource(R.drawable.wellebex_chat_mini_keyboard);
            resetMoreLayoutHeight(true);
        } else if (chatPanelType == ChatPanelTypeEnum.Phrase) {
            chatAudioLayout.setVisibility(View.GONE);
            chatPhraseScrollView.setVisibility(View.VISIBLE);
            chatFunctionLayout.setVisibility(View.GONE);
            chatAudioOrKeyboardBtn.setBackgroundResource(R.drawable.wellebex_chat_mini_audio);
            resetMoreLayoutHeight(true);
        }
    }

    @Override
    protected native void onFinishInflate();

    @SuppressLint("ResourceAsColor")
    private native void getPhraseDataListLaout();

    private native void setViewAnimator(final View view, boolean show, int moveYheight);

    private native void setViewAnimator(final View view, boolean show);

    /**
     * 重置更多布局的高度
     */
    private native void resetMoreLayoutHeight(boolean showKeyboard);

    /**
     * 把光标去掉
     **/
    private native void clearInputFocused();

    /**
     * 隐藏软键盘
     */
    private native void hideKeyboard();

    /**
     * 隐藏更多内容页 这个是用于别处供外部调用的API
     */
    public native void hideChatInputMore();

    /**
     * 显示软键盘
     */
    private native void showKeyboard();

    /**
     * 软键盘焦点变化处理
     **/
    private native void keyboardFocusChange(boolean hasFocus);

    /**
     * 初始化布局
     ***/
    private native void initView();

    /**
     * 初始化 控件监听器
     **/
    private native void initViewListener();

    /**
     * 点击后view的状态 显示隐藏切换
     **/
    private native void initViewVisibility();

    /**
     * 录音倒计时
     **/
    private class MyCount extends CountDownTimer {

        private long millisInFuture;

        static {
            fixHelper.fixfunc(new int[]{9493, 9494});
        }

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.millisInFuture = millisInFuture;
        }

        @Override
        public native void onTick(long millisUntilFinished);

        @Override
        public native void onFinish();
    }

    /**
     * 重置录音状态
     **/
    private native void resetChatAudioStatus();

    /***********************************************************************************************
     *
     *
     * ###                      AUDIO 录音处理
     *
     *
     * **********************************************************************************************/

    private MyCount mc;
    private boolean isLeftTime = false;
    private long duration;
    private int funLayoutHeight;
    private int audioLayoutHeight;
    private int audioYpositon;
    private String voiceHintTmp;
    private boolean moveOutFlag;

    /**
     * 录音处理
     */
    View.OnTouchListener onTouchAudioListener = new View.OnTouchListener() {
        static {
            fixHelper.fixfunc(new int[]{5748, 1});
        }

        @Override
        public native boolean onTouch(View v, MotionEvent event);
    };

    /**
     * 在此处获取点击时Y轴坐标，主要是获取录音界面的高度和其Top值
     **/
    private native void getAudioPointY();

    /**
     * 录音文字提示内容变化
     *
     * @param leftmicSeconds 剩余时间
     **/
    public native void audioRecordReday(long leftmicSeconds);

    /***********************************************************************************************
     *
     *
     * 这个是用于供外部调用的API
     *
     * 1.快捷用语的设置
     * 2.功能点的添加
     * 3.编辑框的设置
     *
     *
     * **********************************************************************************************/
    /**
     * 设置快捷用语
     */
    public native void setPhraseData(List<String> phraseData);

    /**
     * 请求快捷用语
     */
    public native void getPhraseRequest();

    /**
     * 设置功能点
     */
    public native void setFunctionData(Context context, List<ChatFunctionRes> data);

    /**
     * 设置编辑框提示文字
     */
    public native void setEditTextHint(String hint);

    /**
     * 获取EditText控件
     */
    public native EditText getEditText();

    /**
     * 监听器
     ***/
    private OnChatOperationListener onChatListener;

    public native void setOnOperationListener(OnChatOperationListener onChatListener);

    public native OnChatOperationListener getOnOperationListener();

    /**
     * 判断是否展示了 软键盘,录音 等其他输入布局
     **/
    public native boolean isChatInputWidgetUsing();

}
