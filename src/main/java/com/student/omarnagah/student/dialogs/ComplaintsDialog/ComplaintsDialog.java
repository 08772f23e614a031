/*
 * Shows a bottom sheet where the user picks complaint or suggestion, types a message and sends it
 * to the server. Two images act as a radio pair that set the type field, and the send handler
 * reads that field when it is clicked. Sending requires a non-empty message, shows a progress
 * dialog, then posts the language, bearer token, type and text through Retrofit without blocking.
 * The callback hides the progress dialog and reports the result with a toast.
 */
package com.student.omarnagah.student.dialogs.ComplaintsDialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintsDialog extends BottomSheetDialogFragment {
    /**
     * Kind of message sent to the server; holds "complaint" until a radio image is tapped, and the
     * last tap wins.
     */
    String type = "complaint";

    /**
     * The sheet content is built by hand in setupDialog, a library-restricted method, hence the
     * suppression.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.popup_complaints, null);
        dialog.setContentView(view);
        ImageView ivRadioComplaint = view.findViewById(R.id.ivRadioFood);
        ImageView ivRadioSuggestion = view.findViewById(R.id.ivRadioRestaurants);
        EditText etMessage = view.findViewById(R.id.etMessage);
        TextView tvSend = view.findViewById(R.id.tvSignIn);
        // Each listener sets type and swaps both images, so only the chosen option shows the
        // active icon.
        ivRadioComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "complaint";
                ivRadioComplaint.setImageResource(R.mipmap.radio_check_active);
                ivRadioSuggestion.setImageResource(R.mipmap.radio_check);

            }
        });

        ivRadioSuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "suggest";
                ivRadioComplaint.setImageResource(R.mipmap.radio_check);
                ivRadioSuggestion.setImageResource(R.mipmap.radio_check_active);

            }
        });


        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean cancel = false;
                // Only an empty string is rejected, so text made only of spaces still gets sent.
                if (TextUtils.isEmpty(etMessage.getText().toString())) {
                    etMessage.setError(getString(R.string.message));
                    cancel = true;
                }
                if (cancel == false) {
                    ParentClass.showFlipDialog();
                    // The header is "Bearer", a space, then the stored token; a token abc gives
                    // "Bearer abc". enqueue runs the request in the background, and Retrofit on
                    // Android calls back on the main thread.
                    RetroWeb.getClient().create(ServicesApis.class).complaints(ParentClass.getLang(getActivity()), "Bearer" + " " + ParentClass.sharedPrefManager.getUserDate().getToken(), type, etMessage.getText().toString()).enqueue(new Callback<GeneralResponse>() {
                        @Override
                        public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                            ParentClass.dismissFlipDialog();
                            // A true value closes the sheet. Otherwise the server message, or an error
                            // for a reply without a body, is shown and the sheet stays open for another attempt.
                            if (response.body() == null) {
                                ParentClass.makeErrorToast(getActivity(), getString(R.string.somethingWentWrong));
                            } else if (response.body().getValue()) {
                                ParentClass.makeSuccessToast(getActivity(), response.body().getData());
                                dialog.dismiss();
                            }else {
                                ParentClass.makeErrorToast(getActivity(), response.body().getMsg());
                            }

                        }

                        @Override
                        public void onFailure(Call<GeneralResponse> call, Throwable t) {
                            // The progress dialog is also dismissed here, so it closes after a
                            // network failure as well as after any response.
                            ParentClass.handleException(getActivity(), t);
                            Log.e("tLogin", t.toString());
                            ParentClass.dismissFlipDialog();
                        }
                    });
                }
            }
        });
    }
}
