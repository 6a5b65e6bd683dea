package com.wellebex.search.v1.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;
import com.wellebex.search.v1.dialog.GlobalSearchResultPopupWindow;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;

public class SearchMainActivity extends WellebexBaseActivity {

    private int searchResultNum;
    private int historyNum;
    private String lastKey = null;
    private GlobalSearchResultPopupWindow mPopupWindow;
    @InjectView
    private CustomEditText searchEtKeyWord;
    @InjectView
    private TextView searchTvCancel;
    @InjectView
    private View searchContainer;
    @InjectView
    private View searchRlContainer;
    @InjectView
    private LinearLayout searchContainerHistory;

    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        // Native method bodies are bound by the hotfix helper.
        static {
            fixHelper.fixfunc(new int[]{3207, 1});
        }

        @Override
        public native void onClickEffective(View view);
    };

    // Native method bodies are bound by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{626, 627, 628, 629, 630, 631});
    }

    static void access$000(SearchMainActivity activity, String keyWord) {
        activity.searchInfoByKeyWord(keyWord);
    }

    static String access$100(SearchMainActivity activity) {
        return activity.lastKey;
    }

    static String access$102(SearchMainActivity activity, String key) {
        activity.lastKey = key;
        return key;
    }

    static GlobalSearchResultPopupWindow access$200(SearchMainActivity activity) {
        return activity.mPopupWindow;
    }

    static GlobalSearchResultPopupWindow access$202(SearchMainActivity activity, GlobalSearchResultPopupWindow popupWindow) {
        activity.mPopupWindow = popupWindow;
        return popupWindow;
    }

    static int access$300(SearchMainActivity activity) {
        return activity.searchResultNum;
    }

    static List access$400(SearchMainActivity activity, GlobalSearchV2Res result) {
        return activity.parseSearchResult(result);
    }

    static View access$500(SearchMainActivity activity) {
        return activity.searchContainer;
    }

    static void access$600(SearchMainActivity activity) {
        activity.initSearchHistoryView();
    }

    @Override
    protected native int getLayoutId();

    private native void initSearchHistoryView();

    private native List<GlobalSearchResultEntity> parseSearchResult(GlobalSearchV2Res result);

    private native void searchInfoByKeyWord(String keyWord);

    @Override
    public native void finish();

    @Override
    protected native void initLayout();
}
