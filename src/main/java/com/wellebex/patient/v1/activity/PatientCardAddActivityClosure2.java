/*
 * Handles the card-type list for the add screen. A failure switches to the fail view, whose click
 * retries the request, and an empty list shows the empty view. Otherwise it shows the form and
 * stores the list. It then fills the spinner with one item per type, using the type code as text
 * for the value and the card name as the label. Finally it selects the first type as if the user
 * had picked it.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import java.util.ArrayList;
import com.wellebex.base.view.CustomSpinnperItem;
import android.widget.ArrayAdapter;
import android.view.View;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;

import java.util.List;

class PatientCardAddActivityClosure2 implements IHttpRequestListener {
    final PatientCardAddActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9153, 9154, 9155});
    }

    PatientCardAddActivityClosure2(PatientCardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        PatientCardAddActivity.access$1700(activity);
        // The fail view returned by setViewByStatus becomes the retry button.
        PatientCardAddActivity.access$2000(activity, PatientCardAddActivity.access$1900()).setOnClickListener(new PatientCardAddActivityClosure2x1(this));
    }

    public void onSuccess(PatientCardTypeListRes patientCardTypeListRes, List<PatientCardTypeListRes> list, String message) {
        PatientCardAddActivity.access$200(activity);
        // A null list and an empty one both count as no types. The form stays hidden and
        // selectedCard keeps its previous value.
        if (list == null || list.isEmpty()) {
            PatientCardAddActivity.access$400(activity, PatientCardAddActivity.access$300());
            return;
        }
        PatientCardAddActivity.access$600(activity, PatientCardAddActivity.access$500());
        PatientCardAddActivity.access$700(activity).setVisibility(View.VISIBLE);
        PatientCardAddActivity.access$802(activity, list);
        List<String> names = new ArrayList<String>();
        List<CustomSpinnperItem> items = new ArrayList<CustomSpinnperItem>();
        for (PatientCardTypeListRes type : list) {
            names.add(type.getCardName());
            items.add(new CustomSpinnperItem(String.valueOf(type.getCardType()), type.getCardName()));
        }
        PatientCardAddActivity.access$1002(activity, new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names));
        // The initial spinner selection is the first type code, and the activity is registered as
        // the item-selection listener.
        PatientCardAddActivity.access$900(activity).setDataSetAdapter(items, list.get(0).getCardType(), null, activity);
        // selectedCard and the view state are set here for the first type, so lookup and add work
        // without the user touching the spinner.
        PatientCardAddActivity.access$1102(activity, list.get(0));
        PatientCardAddActivity.access$2900(activity, list.get(0));
    }

    @Override
    public void onSuccess(Object response, List list, String message) {
        onSuccess((PatientCardTypeListRes) response, (List<PatientCardTypeListRes>) list, message);
    }
}
