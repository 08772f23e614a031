/*
 * Looks up a child account by the phone number typed in the search box, then sends that account a
 * request, with both calls going through RetroWeb and ServicesApis under the user's Bearer token.
 * A successful search stores the found account's id in the public id field and shows the result
 * panel and send button. The activity later passes that same id to sendRequest, so a search must
 * succeed before a request reaches the right account. Both calls show the flip dialog first and
 * dismiss it on every path.
 */
package com.student.omarnagah.student.Student.SearchForStudent.Presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Model.SearchChildModel.SearchChildModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;

public class SearchForStudentPresenter  extends ParentClass implements SearchForStudentViewPresenter{

    /**
     * Id of the last account found; it starts empty and only a successful search overwrites it,
     * while a failed search leaves the old value.
     */
    public String id = "";
    @Override
    public void searchForChild(final Context context, EditText etSearch, final TextView tvName, final TextView tvPhone, final RelativeLayout relativeResults, final TextView tvSendRequest) {
        showFlipDialog();
        boolean cancel = false;


        // The dialog is already showing here, so an empty box must close it itself besides marking
        // the field with an error and skipping the network call.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            etSearch.setError(context.getString(R.string.phoneNumber));
            dismissFlipDialog();
            cancel = true;
        }
        if (!cancel) {
            // The token saved for the signed-in user is sent as a Bearer authorization value, with
            // the typed text as the search term.
            RetroWeb.getClient().create(ServicesApis.class).search_child("Bearer " + sharedPrefManager.getUserDate().getToken(),etSearch.getText().toString())
                    .enqueue(new Callback<SearchChildModel>() {
                        @Override
                        public void onResponse(Call<SearchChildModel> call, retrofit2.Response<SearchChildModel> response) {
                            dismissFlipDialog();

                            // Retrofit gives a null body for an error status, which shows a
                            // generic error toast.
                            if (response.body() == null) {
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            } else if (response.body().isValue()) {

                                // The id is kept as text because sendRequest takes a String user
                                // id.
                                id = String.valueOf(response.body().getData().getId());
                                tvName.setText(response.body().getData().getUsername());
                                tvPhone.setText(response.body().getData().getMobile());
                                relativeResults.setVisibility(View.VISIBLE);
                                tvSendRequest.setVisibility(View.VISIBLE);

                            } else {
                                // A body whose value flag is false carries the server's own
                                // message, shown as an error.
                                makeErrorToast(context, response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<SearchChildModel> call, Throwable t) {

                            dismissFlipDialog();
                            // Network or parsing failures go to the shared exception handler and
                            // are also logged.
                            handleException(context, t);
                            Log.e("tLogin", t.toString());
                        }
                    });
        }

    }

    @Override
    public void sendRequest(final Context context, String userId, TextView tvSendRequest) {
        // A true value flag shows the server's data text as a success toast, a false flag shows
        // its message, and a missing body shows a generic error.
        showFlipDialog();
        RetroWeb.getClient().create(ServicesApis.class).send_request("Bearer " + sharedPrefManager.getUserDate().getToken(),userId)
                .enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, retrofit2.Response<GeneralResponse> response) {
                        dismissFlipDialog();

                        if (response.body() == null) {
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        } else if (response.body().getValue()) {
                            makeSuccessToast(context, response.body().getData());
                        } else {
                            makeErrorToast(context, response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        handleException(context, t);
                        Log.e("tLogin", t.toString());
                        dismissFlipDialog();
                    }
                });

    }
}
