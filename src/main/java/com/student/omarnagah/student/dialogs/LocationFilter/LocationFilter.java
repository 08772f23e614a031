/*
 * Bottom-sheet dialog for filtering by location through HomePresenter. The three spinners go to
 * getGovernments when the sheet is built, and tapping filter passes the presenter's cityId and
 * regionsId to cityFilter before closing. Both calls use the one presenter field, which links the
 * selection to the request.
 */
package com.student.omarnagah.student.dialogs.LocationFilter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.Home.Presenter.HomePresenter;

public class LocationFilter extends BottomSheetDialogFragment {
    HomePresenter homePresenter = new HomePresenter();

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        // setupDialog is restricted support-library API, hence the lint suppression above.
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.popup_filter_by_location, null);
        dialog.setContentView(contentView);
        Spinner spGovernment = contentView.findViewById(R.id.spGovernment);
        ImageView ivCancel = contentView.findViewById(R.id.ivCancel);
        Spinner spCity = contentView.findViewById(R.id.spCity);
        Spinner spRegion = contentView.findViewById(R.id.spRegion);
        final TextView tvFilter = contentView.findViewById(R.id.tvFilter);
        homePresenter.getGovernments(getActivity(), spCity, spGovernment, spRegion);
        tvFilter.setOnClickListener(v -> {
            // Ids are read at tap time, after the user's choices; the government selection itself
            // is not sent, only city and region.
            homePresenter.cityFilter(getActivity(), String.valueOf(homePresenter.cityId), String.valueOf(homePresenter.regionsId), tvFilter);
            dialog.dismiss();
        });
        ivCancel.setOnClickListener(v -> dialog.dismiss());
    }
}
