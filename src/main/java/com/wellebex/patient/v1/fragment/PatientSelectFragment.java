/*
 * Shows the patient list from the server for choosing one and, in recharge mode, one of that
 * patient's cards. Each onResume reloads the list and preselects a patient, which resets the card
 * choice and, in recharge mode, loads that patient's cards; the card label opens a wheel dialog
 * over the loaded cards. The confirm button checks the choices, saves the patient as the local
 * default through PatientSelectDao, then hands patient and card to the host activity, which must
 * implement IPatientSelectListener. The fields selectedPosition, selectedCard and cardList are the
 * shared state these steps read and reset.
 */
package com.wellebex.patient.v1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.util.ToastUtil;
import com.wellebex.bridge.wigdet.multiWheelDialog.MultiWheelDialog;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;
import com.wellebex.cardrecharge.v1.constants.IntentConstant;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.activity.PatientDetailActivity;
import com.wellebex.patient.v1.adapter.PatientCardWheelAdapter;
import com.wellebex.patient.v1.adapter.PatientListForSelectAdapter;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.dao.PatientSelectDao;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.listener.IPatientSelectEditClickListener;
import com.wellebex.patient.v1.listener.IPatientSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择就诊人（及其就诊卡）：宿主 Activity 实现 IPatientSelectListener，给出提示与按钮文字，确认时得到选择；
 * 参数 IntentConstant.CARD_PATIENT_FRAGMENT_TYPE 为 CARD_TYPE_FRAGMENT_RECHARGE 时还要选一张卡。
 * 确认的就诊人作为本机的默认就诊人保存（PatientSelectDao）
 */
public class PatientSelectFragment extends Fragment implements IPatientSelectEditClickListener {

    /**
     * The host activity, cast in onCreateView; a host that doesn't implement the interface fails
     * there with ClassCastException.
     */
    private IPatientSelectListener selectListener;
    /**
     * True only when the arguments carry CARD_TYPE_FRAGMENT_RECHARGE; missing arguments mean
     * false, so no card is needed.
     */
    private boolean showPatCard;
    private ListView patLvSelect;
    private TextView patTvSelectEmpty;
    private TextView patTvSelectCard;
    private List<PatientListRes> patientList = new ArrayList<PatientListRes>();
    private PatientListForSelectAdapter adapter;
    /**
     * Index into patientList of the chosen patient, -1 while none is chosen, e.g. for an empty
     * list.
     */
    private int selectedPosition = -1;
    /**
     * Cards of the currently chosen patient only; replaced with an empty list whenever the patient
     * changes.
     */
    private List<PatientCardListRes> cardList = new ArrayList<PatientCardListRes>();
    /**
     * Null until a card is picked or preselected; confirm requires it only in recharge mode.
     */
    private PatientCardListRes selectedCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.patient_fragment_select, container, false);
        selectListener = (IPatientSelectListener) getActivity();
        showPatCard = getArguments() != null && getArguments().getInt(IntentConstant.CARD_PATIENT_FRAGMENT_TYPE)
                == IntentConstant.CARD_TYPE_FRAGMENT_RECHARGE;
        ((TextView) view.findViewById(R.id.pat_tv_select_notice)).setText(selectListener.getNoticeInfo());
        Button confirm = (Button) view.findViewById(R.id.pat_btn_select_confirm);
        confirm.setText(selectListener.getSearchBtnText());
        confirm.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                confirm();
            }
        });
        patTvSelectEmpty = (TextView) view.findViewById(R.id.pat_tv_select_empty);
        patTvSelectCard = (TextView) view.findViewById(R.id.pat_tv_select_card);
        patTvSelectCard.setVisibility(showPatCard ? View.VISIBLE : View.GONE);
        patTvSelectCard.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View v) {
                showCardDialog();
            }
        });
        patLvSelect = (ListView) view.findViewById(R.id.pat_lv_select);
        patLvSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                selectPatient(position);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means changes made while another screen was on top, such as the
        // detail screen opened by onEditClick, show up on return.
        loadPatients();
    }

    /** 读取就诊人：先选中本机的默认就诊人，其次服务器的默认就诊人，再次第一个 */
    private void loadPatients() {
        PatientRequestManager.getPatientList(getActivity(), new IHttpRequestListener<PatientListRes>() {
            @Override
            public void onSuccess(PatientListRes result, List<PatientListRes> list, String message) {
                // The response may arrive after the fragment has left its activity; then nothing
                // is touched.
                if (getActivity() == null) {
                    return;
                }
                // A null list is treated as empty, so the checks below and selectPatient(-1) stay
                // valid.
                patientList = list == null ? new ArrayList<PatientListRes>() : list;
                adapter = new PatientListForSelectAdapter(patientList, true, PatientSelectFragment.this);
                patLvSelect.setAdapter(adapter);
                patTvSelectEmpty.setVisibility(patientList.isEmpty() ? View.VISIBLE : View.GONE);
                PatientInfoEntity kept = new PatientSelectDao(getActivity()).selectDefaultPatient();
                // Fallback choice: the first patient, or -1 for an empty list.
                int position = patientList.isEmpty() ? -1 : 0;
                // Scanning backward lets the lowest index flagged "1" win: with flags [0, 1, 1]
                // position ends at 1.
                for (int i = patientList.size() - 1; i >= 0; i--) {
                    if ("1".equals(patientList.get(i).getDefaultPatFlag())) {
                        position = i;
                    }
                }
                // The locally saved patient overrides both fallbacks when its id is still in the
                // list; a saved patient who is gone leaves the earlier choice in place.
                for (int i = 0; kept != null && i < patientList.size(); i++) {
                    if (patientList.get(i).getPatId() == kept.getId()) {
                        position = i;
                    }
                }
                selectPatient(position);
            }

            @Override
            public void onFail(String code, String message) {
                if (getActivity() != null) {
                    ToastUtil.showCustomToast(getActivity(), message);
                }
            }
        });
    }

    private void selectPatient(int position) {
        selectedPosition = position;
        // The card state is cleared first so a card of the previous patient can never be confirmed
        // with the new one.
        selectedCard = null;
        cardList = new ArrayList<PatientCardListRes>();
        patTvSelectCard.setText(R.string.patient_select_card_none);
        // -1 means no patient, so the list highlight and card loading are skipped.
        if (position < 0) {
            return;
        }
        adapter.setSelectedPositiion(position);
        if (showPatCard) {
            loadCards(patientList.get(position).getPatId());
        }
    }

    /** 就诊人的卡，先选中默认卡 */
    private void loadCards(final long patId) {
        PatientRequestManager.getPatientCardList(getActivity(), patId, new IHttpRequestListener<PatientCardListRes>() {
            @Override
            public void onSuccess(PatientCardListRes result, List<PatientCardListRes> list, String message) {
                // Drops the response if the fragment is detached, no patient is chosen, or the
                // user has switched to another patient since the request went out, judged by the
                // patient id captured in patId.
                if (getActivity() == null || selectedPosition < 0 || patientList.get(selectedPosition).getPatId() != patId) {
                    return;
                }
                cardList = list == null ? new ArrayList<PatientCardListRes>() : list;
                for (PatientCardListRes card : cardList) {
                    // The first card is taken as a fallback and any card flagged "1" replaces it,
                    // the last flagged one winning: flags [0, 1, 0] select the second card, no
                    // flags select the first.
                    if (selectedCard == null || "1".equals(card.getDefaultFlag())) {
                        selectedCard = card;
                    }
                }
                showSelectedCard();
            }

            @Override
            public void onFail(String code, String message) {
                if (getActivity() != null) {
                    ToastUtil.showCustomToast(getActivity(), message);
                }
            }
        });
    }

    private void showSelectedCard() {
        if (selectedCard == null) {
            patTvSelectCard.setText(R.string.patient_select_card_none);
        } else {
            patTvSelectCard.setText(selectedCard.getPatCardName() + " " + selectedCard.getPatCardNo());
        }
    }

    private void showCardDialog() {
        // Nothing to choose from without loaded cards, e.g. before the card request returns or
        // outside recharge mode.
        if (cardList.isEmpty()) {
            return;
        }
        PatientCardWheelAdapter cardAdapter = new PatientCardWheelAdapter(getActivity());
        cardAdapter.setDataList(cardList);
        List<MultiWheelBaseAdapter<PatientCardListRes>> adapters = Collections.<MultiWheelBaseAdapter<PatientCardListRes>>singletonList(cardAdapter);
        new MultiWheelDialog<PatientCardListRes>(getActivity(), adapters, new IWheelDialogSelectListener() {
            @Override
            public void onConfirmed(String selectContent, String[] selectPositionIDs) {
                // The dialog reports the chosen row of its single wheel as a string index; "2"
                // picks the third card of cardList.
                selectedCard = cardList.get(Integer.parseInt(selectPositionIDs[0]));
                showSelectedCard();
            }
        }).show();
    }

    private void confirm() {
        if (selectedPosition < 0) {
            ToastUtil.showCustomToast(getActivity(), getString(R.string.patient_select_none));
            return;
        }
        if (showPatCard && selectedCard == null) {
            ToastUtil.showCustomToast(getActivity(), getString(R.string.patient_select_card_none));
            return;
        }
        PatientInfoEntity patient = new PatientInfoEntity(patientList.get(selectedPosition));
        // The patient is saved locally before the host is told, so the next loadPatients
        // preselects it even if the host closes at once.
        new PatientSelectDao(getActivity()).saveDefaultPatient(patient);
        // The card entity is built only when a card was chosen; otherwise the host receives null.
        selectListener.onSelectPatient(patient, selectedCard == null ? null : new PatientCardInfoEntity(selectedCard));
    }

    /** 编辑：打开就诊人详情 */
    @Override
    public void onEditClick(PatientListRes patientData, int position) {
        // The patient's data travels in the extra BUNDLE_DATA_PAT_DETAIL; no result is awaited,
        // and onResume reloads the list on return.
        Intent intent = new Intent(getActivity(), PatientDetailActivity.class);
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_DETAIL, patientData);
        startActivity(intent);
    }
}
