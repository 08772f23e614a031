/*
 * Bottom-sheet dialog that sends a star rating through Retrofit's rate call for the item whose id
 * arrives in the fragment arguments under "id". The bar's listener keeps the latest value in a
 * string field, and the submit tap sends it with the app language and the stored user's bearer
 * token. ParentClass's flip dialog is shown before the request and dismissed in both callbacks; a
 * reply becomes a success or error toast.
 */
package com.student.omarnagah.student.dialogs.rateDialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateDialog extends BottomSheetDialogFragment {
    /**
     * Stays empty until the bar reports a change, so submitting without touching the bar sends an
     * empty rate.
     */
    String rate = "";

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.popup_make_rate, null);
        dialog.setContentView(contentView);
        RatingBar ratingBar = contentView.findViewById(R.id.ratingBar);
        TextView tvChange = contentView.findViewById(R.id.tvChange);
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // A rating of 3.5 is stored as "3.5"; this string form is what the request
                // carries.
                rate = String.valueOf(ratingCount);
            }
        });

        tvChange.setOnClickListener(v -> {
            ParentClass.showFlipDialog();
            // Arguments holding an "id" string must be set before showing, or getArguments() is
            // null here.
            Log.e("getId", getArguments().getString("id"));
            Log.e("rate", rate);
            RetroWeb.getClient().create(ServicesApis.class).rate(ParentClass.getLang(getActivity()), "Bearer " + ParentClass.sharedPrefManager.getUserDate().getToken(), getArguments().getString("id"), rate, "no").enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    ParentClass.dismissFlipDialog();
                    // The sheet closes on any HTTP reply, before the body is checked.
                    dialog.dismiss();
                    try {

                        // Retrofit returns a null body for non-2xx replies; that exception is
                        // caught below and shown as an error.
                        if (response.body().getValue()) {
                            ParentClass.makeSuccessToast(getContext(), response.body().getData());
                        } else {
                            ParentClass.makeErrorToast(getContext(), response.body().getMsg());
                            Log.e("responseBikeBrands", response.toString());
                        }
                    } catch (Exception ex) {
                        Log.e("eBikeBrands", ex.toString());
                        ParentClass.handleException(getContext(), ex);
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    Log.e("tBikeBrands", t.toString());
                    t.printStackTrace();
                    // On network failure only the flip dialog closes; the sheet stays open so the
                    // user can submit again.
                    ParentClass.dismissFlipDialog();
                }
            });
        });
    }
}
