/*
 * Relation wheel change listener that keeps the ID option wheel in step with the chosen relation.
 */
package com.wellebex.patient.v1.dialog;

import com.ali.fixHelper;
import java.util.List;
import com.wellebex.patient.v1.adapter.PatientWheelAdapter;
import com.wellebex.netbus.v1.config.db.SysEnumDB;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class PatientRelationDialogClosure4 implements OnWheelChangedListener {
    final PatientRelationDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{4435, 1});
    }

    PatientRelationDialogClosure4(final PatientRelationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        // The new index maps straight into relationList because the wheel labels were built in
        // that order.
        SysEnumDB relation = (SysEnumDB) PatientRelationDialog.access$300(dialog).get(newValue);
        PatientRelationDialog.access$102(dialog, relation);
        List<String> options = PatientRelationDialog.hasIdNumOptions(PatientRelationDialog.access$400(dialog), relation);
        PatientRelationDialog.access$502(dialog, options);
        PatientRelationDialog.access$600(dialog).setViewAdapter(new PatientWheelAdapter(PatientRelationDialog.access$400(dialog), options));
        // The ID choice goes back to the first option so it never refers to a row the new list
        // lacks. For example, leaving the child relation with the no-ID option chosen resets the
        // choice to the has-ID option.
        PatientRelationDialog.access$202(dialog, options.get(0));
    }
}
