/*
 * Chat input bar with a text box, a send button shown only while there is text, a voice/keyboard
 * toggle, and a sliding panel below it. The panel shows paged function icons, a phrase list or a
 * hold-to-talk area. After inflation, initView binds views and sizes, initViewListener attaches
 * this package's closure classes, which reach back through the static access methods, and
 * initViewVisibility sets the start state. The handlers share the panel type, the keyboard and
 * panel flags, and the recording fields. The host receives sends, phrase and function picks, and
 * recording events through OnChatOperationListener.
 */
package com.wellebex.ui.chatwidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nineoldandroids.animation.ObjectAnimator;
import com.wellebex.R;
import com.wellebex.ui.chatwidget.adapter.ChatFunctionAdapter;
import com.wellebex.ui.chatwidget.entity.ChatFunctionRes;
import com.wellebex.ui.chatwidget.enums.ChatPanelTypeEnum;
import com.wellebex.ui.chatwidget.listener.OnChatOperationListener;

import java.util.ArrayList;
import java.util.List;

public class ChatInputWidget extends LinearLayout {

    /**
     * Set from getContext in initView and replaced by setFunctionData; used for system services
     * and for building phrase rows, grid pages and indicator points.
     */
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
    /**
     * One point per function page, in page order; index i matches page i of the pager.
     */
    private List<ImageView> pointViews; // 功能页指示点
    /**
     * The pages the pager adapter shows; rebuilt by setFunctionData.
     */
    private List<View> functionGridViewList; // 功能页视图
    /**
     * Number of function pages from the last setFunctionData call, or 0 before the first one.
     */
    private int viewPagerNum; // 功能页数

    private List<String> phraseList; // 快捷用语数据
    private List<ChatFunctionRes> functionDataList; // 功能图标数据

    /**
     * Tracked by showKeyboard and hideKeyboard rather than read from the system, so it reflects
     * only this widget's own calls.
     */
    private boolean softKeyboardShow = false; //软键盘展示状态
    /**
     * Set when each slide animation starts, not when it ends.
     */
    private boolean moreLayoutShow = false; //更多布局展示状态

    /**
     * Items per function page; setFunctionData splits the data by this count.
     */
    private final int MAX_ITEM_PER_PAGE = 8; // 每页最多功能项数

    /**
     * Decides which content the more panel shows and which height it uses.
     */
    private ChatPanelTypeEnum chatPanelType = ChatPanelTypeEnum.Function;

    static {
        fixHelper.fixfunc(new int[]{6512, 6513, 6514, 6515, 6516, 6517, 6518, 6519, 6520, 6521, 6522, 6523, 6524, 6525,
                6526, 6527, 6528, 6529, 6530, 6531, 6532, 6533, 6534, 6535});
    }

    /**
     * Static accessors the closure classes of this package use to read and change the widget's
     * private state; the forms ending in 02 set a field and return the value set.
     */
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
        // Inflates the layout with this view as root; fields and listeners are set up in
        // onFinishInflate, not here.
        LayoutInflater.from(context).inflate(R.layout.wellebex_chat_input_widget, this);
    }

    /**
     * 根据面板类型切换显示的布局
     */
    private void setChatPanelType(ChatPanelTypeEnum panelType) {
        // Function uses the function height and shows the voice icon. Audio uses the audio height
        // and shows the keyboard icon, since the button then leads back to typing. Phrase uses the
        // audio height with the voice icon.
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

    /**
     * 最长录音时间、倒计时提示的开始时间与间隔（毫秒）
     */
    private static final long AUDIO_MAX_MILLIS = 60000;
    /**
     * Recording stops after 60 s; the remaining-time hint starts when 10 s are left and updates
     * once per second; the panel slide takes 200 ms.
     */
    private static final long AUDIO_LEFT_HINT_MILLIS = 10000;
    private static final long AUDIO_TICK_MILLIS = 1000;
    private static final long PANEL_ANIMATION_MILLIS = 200;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Order matters: initView assigns the views and heights that the listener setup, and
        // setChatPanelType in initViewVisibility, rely on.
        initView();
        initViewListener();
        initViewVisibility();
    }

    /**
     * 每条快捷用语一行，点击即选中
     */
    @SuppressLint("ResourceAsColor")
    private void getPhraseDataListLaout() {
        // Expects the scroll view's one child to be a LinearLayout; clearing it first keeps
        // repeated setPhraseData calls from stacking rows.
        LinearLayout phraseLayout = (LinearLayout) chatPhraseScrollView.getChildAt(0);
        phraseLayout.removeAllViews();
        int padding = getResources().getDimensionPixelSize(R.dimen.wellebex_chat_phrase_padding);
        for (String phrase : phraseList) {
            TextView phraseView = new TextView(context);
            phraseView.setText(phrase);
            phraseView.setTextColor(getResources().getColor(R.color.wellebex_text_primary));
            phraseView.setPadding(padding, padding, padding, padding);
            // One click handler per row; it reads the phrase from the clicked TextView itself.
            phraseView.setOnClickListener(new ChatInputWidgetClosure11(this));
            phraseLayout.addView(phraseView);
        }
    }

    private void setViewAnimator(final View view, boolean show, int moveYheight) {
        // The flag flips before the animation starts, so a second tap during the slide already
        // sees the new state.
        moreLayoutShow = show;
        // Showing slides the view from moveYheight pixels below its resting place up to it; hiding
        // slides it the other way, after which ChatInputWidgetClosure9 sets the view GONE.
        ObjectAnimator animator = show
                ? ObjectAnimator.ofFloat(view, "translationY", moveYheight, 0)
                : ObjectAnimator.ofFloat(view, "translationY", 0, moveYheight);
        animator.setDuration(PANEL_ANIMATION_MILLIS);
        animator.addListener(new ChatInputWidgetClosure9(this, show, view));
        animator.start();
    }

    private void setViewAnimator(final View view, boolean show) {
        // Uses the same height rule as resetMoreLayoutHeight, so the slide distance equals the
        // panel's height for the current type.
        setViewAnimator(view, show, chatPanelType == ChatPanelTypeEnum.Function ? funLayoutHeight : audioLayoutHeight);
    }

    /**
     * 重置更多布局的高度
     */
    private void resetMoreLayoutHeight(boolean showKeyboard) {
        chatMoreLayout.getLayoutParams().height = showKeyboard ? audioLayoutHeight : funLayoutHeight;
        // The height is changed on the existing LayoutParams, so a layout pass has to be requested
        // for it to take effect.
        chatMoreLayout.requestLayout();
    }

    /**
     * 把光标去掉
     **/
    private void clearInputFocused() {
        chatInputEdit.clearFocus();
        // Clearing focus also reaches ChatInputWidgetClosure3, which calls keyboardFocusChange
        // with false and hides the keyboard.
        hideKeyboard();
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(chatInputEdit.getWindowToken(), 0);
        softKeyboardShow = false;
    }

    /**
     * 隐藏更多内容页 这个是用于别处供外部调用的API
     */
    public void hideChatInputMore() {
        clearInputFocused();
        // Slides the panel out only if it is showing; focus and keyboard are cleared either way.
        if (moreLayoutShow) {
            setViewAnimator(chatMoreLayout, false);
        }
    }

    /**
     * 显示软键盘
     */
    private void showKeyboard() {
        chatInputEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(chatInputEdit, 0);
        softKeyboardShow = true;
    }

    /**
     * 软键盘焦点变化处理
     **/
    private void keyboardFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            hideKeyboard();
            return;
        }
        // Gaining focus means typing: the more panel slides out, and an Audio panel is swapped
        // back to Function, before the keyboard appears.
        if (moreLayoutShow) {
            setViewAnimator(chatMoreLayout, false);
        }
        if (chatPanelType == ChatPanelTypeEnum.Audio) {
            setChatPanelType(ChatPanelTypeEnum.Function);
        }
        showKeyboard();
    }

    /**
     * 初始化布局
     ***/
    private void initView() {
        context = getContext();
        setOrientation(VERTICAL);
        chatInputEdit = (EditText) findViewById(R.id.chat_input_edit);
        chatAudioOrKeyboardBtn = (ImageButton) findViewById(R.id.chat_audio_or_keyboard_btn);
        chatSendBtn = (TextView) findViewById(R.id.chat_send_btn);
        chatMoreBtn = (ImageButton) findViewById(R.id.chat_more_btn);
        chatAudioLayout = findViewById(R.id.chat_audio_layout);
        chatAudioImage = (ImageView) findViewById(R.id.chat_audio_image);
        chatAudioText = (TextView) findViewById(R.id.chat_audio_text);
        chatMoreLayout = findViewById(R.id.chat_more_layout);
        chatPhraseScrollView = (ScrollView) findViewById(R.id.chat_phrase_scroll_view);
        chatViewpagerIndicator = (LinearLayout) findViewById(R.id.chat_viewpager_indicator);
        chatFunctionLayout = findViewById(R.id.chat_function_layout);
        chatFuctionViewpager = (ViewPager) findViewById(R.id.chat_fuction_viewpager);
        pointViews = new ArrayList<ImageView>();
        functionGridViewList = new ArrayList<View>();
        phraseList = new ArrayList<String>();
        functionDataList = new ArrayList<ChatFunctionRes>();
        // Panel heights come from dimension resources and feed both resetMoreLayoutHeight and the
        // slide distance.
        funLayoutHeight = getResources().getDimensionPixelSize(R.dimen.wellebex_chat_function_height);
        audioLayoutHeight = getResources().getDimensionPixelSize(R.dimen.wellebex_chat_audio_height);
        // The pager adapter reads functionGridViewList, so that list must exist before this line.
        chatFuctionViewpager.setAdapter(new ChatInputWidgetClosure8(this));
    }

    /**
     * 初始化 控件监听器
     **/
    private void initViewListener() {
        chatAudioOrKeyboardBtn.setOnClickListener(new ChatInputWidgetClosure(this));
        chatMoreBtn.setOnClickListener(new ChatInputWidgetClosure4(this));
        chatSendBtn.setOnClickListener(new ChatInputWidgetClosure5(this));
        chatInputEdit.addTextChangedListener(new ChatInputWidgetClosure2(this));
        chatInputEdit.setOnFocusChangeListener(new ChatInputWidgetClosure3(this));
        chatFuctionViewpager.addOnPageChangeListener(new ChatInputWidgetClosure6(this));
        // Only the record button gets a touch listener, and that listener drives the whole
        // recording cycle.
        chatAudioImage.setOnTouchListener(onTouchAudioListener);
    }

    /**
     * 点击后view的状态 显示隐藏切换
     **/
    private void initViewVisibility() {
        // Start state: no send button until text is typed, the more panel hidden, the Function
        // panel selected and the recording state cleared.
        chatSendBtn.setVisibility(View.GONE);
        chatMoreBtn.setVisibility(View.VISIBLE);
        chatMoreLayout.setVisibility(View.GONE);
        setChatPanelType(ChatPanelTypeEnum.Function);
        resetChatAudioStatus();
    }

    /**
     * 录音倒计时
     **/
    private class MyCount extends CountDownTimer {

        /**
         * Kept because CountDownTimer reports only the time left; the elapsed time is this value
         * minus that.
         */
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
        public void onTick(long millisUntilFinished) {
            // With 60000 ms in total and 42000 ms left, duration is 18000 ms.
            duration = millisInFuture - millisUntilFinished;
            // From 10 s left, the hint switches to a countdown; isLeftTime records that the
            // countdown has started.
            if (millisUntilFinished <= AUDIO_LEFT_HINT_MILLIS) {
                isLeftTime = true;
                audioRecordReday(millisUntilFinished);
            }
        }

        /**
         * 到了最长时间：结束录音，上滑取消时不发送
         */
        @Override
        public void onFinish() {
            // Reports the full length and clears mc first, so resetChatAudioStatus does not cancel
            // the finished timer and a later finger lift does not end the recording again.
            duration = millisInFuture;
            mc = null;
            endChatAudio();
        }
    }

    /**
     * 结束录音并报告时长，上滑取消时为 0
     */
    private void endChatAudio() {
        // Read before resetChatAudioStatus, which zeroes duration and moveOutFlag.
        long audioDuration = moveOutFlag ? 0 : duration;
        resetChatAudioStatus();
        // With no listener, the recording state is still reset.
        if (onChatListener != null) {
            onChatListener.onChatAudioEnd(audioDuration);
        }
    }

    /**
     * 重置录音状态
     **/
    private void resetChatAudioStatus() {
        // Works with or without a running timer; a running one is cancelled and dropped.
        if (mc != null) {
            mc.cancel();
            mc = null;
        }
        moveOutFlag = false;
        isLeftTime = false;
        duration = 0;
        // voiceHintTmp holds the text shown while the finger stays inside the panel; it starts as
        // the release-to-send hint and becomes the countdown in the last 10 s.
        voiceHintTmp = getResources().getString(R.string.wellebex_chat_audio_release_send);
        chatAudioImage.setImageResource(R.drawable.wellebex_chat_audio_idle);
        chatAudioText.setText(R.string.wellebex_chat_audio_hold_talk);
    }

    /***********************************************************************************************
     *
     *
     * ###                      AUDIO 录音处理
     *
     *
     * **********************************************************************************************/

    private MyCount mc;
    /**
     * Becomes true once the countdown hint has started during a recording.
     */
    private boolean isLeftTime = false;
    /**
     * Milliseconds recorded so far, updated on each tick; 0 after a reset.
     */
    private long duration;
    private int funLayoutHeight;
    private int audioLayoutHeight;
    /**
     * Screen y of the audio panel's top edge, taken at each press; a finger above it counts as
     * moved out.
     */
    private int audioYpositon;
    private String voiceHintTmp;
    /**
     * True while the finger is above the audio panel, which makes the release cancel the
     * recording.
     */
    private boolean moveOutFlag;

    /**
     * 录音处理
     */
    View.OnTouchListener onTouchAudioListener = new View.OnTouchListener() {
        static {
            fixHelper.fixfunc(new int[]{5748, 1});
        }

        /**
         * 按下开始录音并倒计时，上滑到录音面板之外为取消，松开结束（取消时时长为 0）
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each press starts from a cleared state, dropping any timer left over from an
                    // earlier press.
                    resetChatAudioStatus();
                    // The panel's top is measured at each press, so later layout changes are
                    // picked up.
                    getAudioPointY();
                    chatAudioImage.setImageResource(R.drawable.wellebex_chat_audio_recording);
                    chatAudioText.setText(voiceHintTmp);
                    // Timer for at most 60 s, ticking every second.
                    mc = new MyCount(AUDIO_MAX_MILLIS, AUDIO_TICK_MILLIS);
                    mc.start();
                    if (onChatListener != null) {
                        onChatListener.onChatRequestAudio();
                    }
                    // Returning true keeps the following move and up events coming to this
                    // listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Screen y grows downward, so a raw y smaller than the panel's top means the
                    // finger is above the panel.
                    boolean moveOut = event.getRawY() < audioYpositon;
                    // Views change only when the finger crosses the edge, and only while a timer
                    // is running, not after it has finished.
                    if (mc != null && moveOut != moveOutFlag) {
                        moveOutFlag = moveOut;
                        chatAudioImage.setImageResource(moveOut ? R.drawable.wellebex_chat_audio_cancel
                                : R.drawable.wellebex_chat_audio_recording);
                        chatAudioText.setText(moveOut ? getResources().getString(R.string.wellebex_chat_audio_release_cancel)
                                : voiceHintTmp);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // mc is null when the 60 s timer has already ended the recording, so the lift
                    // then does nothing more.
                    if (mc != null) {
                        endChatAudio();
                    }
                    return true;
                default:
                    // Other actions are not consumed.
                    return false;
            }
        }
    };

    /**
     * 在此处获取点击时Y轴坐标，主要是获取录音界面的高度和其Top值
     **/
    private void getAudioPointY() {
        int[] location = new int[2];
        chatAudioLayout.getLocationOnScreen(location);
        // location[1] is the y coordinate on screen.
        audioYpositon = location[1];
    }

    /**
     * 录音文字提示内容变化
     *
     * @param leftmicSeconds 剩余时间
     **/
    public void audioRecordReday(long leftmicSeconds) {
        // Rounds the remaining time up to whole seconds: 9001 ms shows 10, and 9000 ms shows 9.
        voiceHintTmp = getResources().getString(R.string.wellebex_chat_audio_left, (leftmicSeconds + 999) / 1000);
        // While the cancel hint is showing, the countdown is only stored; sliding back in shows it
        // from voiceHintTmp.
        if (!moveOutFlag) {
            chatAudioText.setText(voiceHintTmp);
        }
    }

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
    public void setPhraseData(List<String> phraseData) {
        // Copies the given list, so later changes to it do not reach the widget until
        // setPhraseData is called again.
        phraseList = new ArrayList<String>(phraseData);
        getPhraseDataListLaout();
    }

    /**
     * 请求快捷用语
     */
    public void getPhraseRequest() {
        // Drops focus and keyboard first, then shows the phrase list in the sliding panel.
        clearInputFocused();
        setChatPanelType(ChatPanelTypeEnum.Phrase);
        setViewAnimator(chatMoreLayout, true);
    }

    /**
     * 设置功能点
     */
    public void setFunctionData(Context context, List<ChatFunctionRes> data) {
        // The given context replaces the widget's own and is used for the grids, adapters and
        // points built here.
        this.context = context;
        functionDataList = new ArrayList<ChatFunctionRes>(data);
        // Pages and points are rebuilt from scratch on each call.
        functionGridViewList.clear();
        pointViews.clear();
        chatViewpagerIndicator.removeAllViews();
        // Ceiling division: 17 items give (17 + 7) / 8 = 3 pages, 8 items give 1 page, and no
        // items give 0 pages.
        viewPagerNum = (functionDataList.size() + MAX_ITEM_PER_PAGE - 1) / MAX_ITEM_PER_PAGE;
        for (int page = 0; page < viewPagerNum; page++) {
            // The last page may be short: with 17 items, page 2 holds only item 16.
            int end = Math.min(functionDataList.size(), (page + 1) * MAX_ITEM_PER_PAGE);
            GridView gridView = (GridView) LayoutInflater.from(context)
                    .inflate(R.layout.wellebex_chat_function_grid, chatFuctionViewpager, false);
            // Each page's adapter gets a view of the copied list, so the caller's later changes to
            // its own list do not show up here.
            gridView.setAdapter(new ChatFunctionAdapter(context, functionDataList.subList(page * MAX_ITEM_PER_PAGE, end)));
            // The page number is handed to the item click handler so it can map a grid position
            // back to the full list.
            gridView.setOnItemClickListener(new ChatInputWidgetClosure7(this, page));
            functionGridViewList.add(gridView);

            ImageView pointView = new ImageView(context);
            pointView.setImageResource(page == 0 ? R.drawable.wellebex_chat_point_selected : R.drawable.wellebex_chat_point_normal);
            int padding = getResources().getDimensionPixelSize(R.dimen.wellebex_chat_point_padding);
            pointView.setPadding(padding, 0, padding, 0);
            chatViewpagerIndicator.addView(pointView);
            pointViews.add(pointView);
        }
        // The points are hidden when there is only one page or none.
        chatViewpagerIndicator.setVisibility(viewPagerNum > 1 ? View.VISIBLE : View.GONE);
        // The pager adapter answers POSITION_NONE, so this notification makes the pager rebuild
        // all pages; the pager then returns to the first page, matching the first point marked
        // selected above.
        chatFuctionViewpager.getAdapter().notifyDataSetChanged();
        chatFuctionViewpager.setCurrentItem(0);
    }

    /**
     * 设置编辑框提示文字
     */
    public void setEditTextHint(String hint) {
        chatInputEdit.setHint(hint);
    }

    /**
     * 获取EditText控件
     */
    public EditText getEditText() {
        return chatInputEdit;
    }

    /**
     * 监听器
     ***/
    private OnChatOperationListener onChatListener;

    public void setOnOperationListener(OnChatOperationListener onChatListener) {
        this.onChatListener = onChatListener;
    }

    public OnChatOperationListener getOnOperationListener() {
        return onChatListener;
    }

    /**
     * 判断是否展示了 软键盘,录音 等其他输入布局
     **/
    public boolean isChatInputWidgetUsing() {
        // True while either the keyboard flag or the more-panel flag is set.
        return softKeyboardShow || moreLayoutShow;
    }

}
