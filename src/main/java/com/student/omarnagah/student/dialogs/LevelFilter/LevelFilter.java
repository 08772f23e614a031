/*
 * Bottom-sheet dialog where the user picks an educational level, a type of education and a
 * subject, then asks SubjectTeachersPresenter to filter the teacher list in the host
 * SubjectTeatchersActivity. The same presenter instance loads the spinners when the sheet is built
 * and supplies the chosen ids on the filter tap, so both steps depend on sharing it.
 */
package com.student.omarnagah.student.dialogs.LevelFilter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.SubjectTeachers.Presenter.SubjectTeachersPresenter;
import com.student.omarnagah.student.Student.SubjectTeachers.View.SubjectTeatchersActivity;

public class LevelFilter extends BottomSheetDialogFragment {
    /**
     * One presenter per sheet, whose levelId, typeOfEducationId and subjectId are read when filter
     * is tapped.
     */
    SubjectTeachersPresenter subjectTeachersPresenter = new SubjectTeachersPresenter();
    FragmentManager fragmentManager;

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.popup_define_grade, null);
        dialog.setContentView(contentView);
        Spinner spEducationalLevel = contentView.findViewById(R.id.spEducationalLevel);
        Spinner spTypeOfEducation = contentView.findViewById(R.id.spTypeOfEducation);
        Spinner spSubject = contentView.findViewById(R.id.spSubject);
        ImageView ivCancel = contentView.findViewById(R.id.ivCancel);
        final TextView tvFilter = contentView.findViewById(R.id.tvFilter);
        subjectTeachersPresenter.getTypeOfEduction(getActivity(), spTypeOfEducation, spEducationalLevel, spSubject);
        tvFilter.setOnClickListener(v -> {
            // The host is cast to SubjectTeatchersActivity to reach rvTeachers and relativeNoData,
            // so showing this sheet from any other activity throws ClassCastException on tap.
            subjectTeachersPresenter.levelFilter(getActivity(), String.valueOf(subjectTeachersPresenter.levelId), String.valueOf(subjectTeachersPresenter.typeOfEducationId), String.valueOf(subjectTeachersPresenter.subjectId), tvFilter, ((SubjectTeatchersActivity) getActivity()).rvTeachers,((SubjectTeatchersActivity) getActivity()).relativeNoData);
            dialog.dismiss();
        });
        ivCancel.setOnClickListener(v -> dialog.dismiss());
    }
}
