/*
 * Location-filter sheet like LocationFilter, but driven by SubjectTeachersPresenter and scoped to
 * a subject. The popup_filter_by_location spinners are loaded through getGovernments, and the
 * filter tap sends the chosen city and region together with HomeStudentAdapter.SubjectID to
 * cityFilter, then closes the sheet.
 */
package com.student.omarnagah.student.dialogs.LocationFilter2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.Adapters.HomeStudentAdapter;
import com.student.omarnagah.student.Student.SubjectTeachers.Presenter.SubjectTeachersPresenter;

public class LocationFilter2 extends BottomSheetDialogFragment {
    SubjectTeachersPresenter subjectTeachersPresenter = new SubjectTeachersPresenter();

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.popup_filter_by_location, null);
        dialog.setContentView(contentView);
        Spinner spGovernment = contentView.findViewById(R.id.spGovernment);
        ImageView ivCancel = contentView.findViewById(R.id.ivCancel);
        Spinner spCity = contentView.findViewById(R.id.spCity);
        Spinner spRegion = contentView.findViewById(R.id.spRegion);
        final TextView tvFilter = contentView.findViewById(R.id.tvFilter);
        // Spinners are passed government first here, unlike the HomePresenter call in
        // LocationFilter, so the order must follow this presenter's parameter list.
        subjectTeachersPresenter.getGovernments(getActivity(), spGovernment, spCity, spRegion);
        tvFilter.setOnClickListener(v -> {
            // SubjectID is a static field read at tap time, so it carries whatever subject was
            // last stored there.
            subjectTeachersPresenter.cityFilter(getActivity(), String.valueOf(subjectTeachersPresenter.cityId), String.valueOf(subjectTeachersPresenter.regionsId), tvFilter, HomeStudentAdapter.SubjectID);
            dialog.dismiss();
        });
        ivCancel.setOnClickListener(v -> dialog.dismiss());
    }
}
