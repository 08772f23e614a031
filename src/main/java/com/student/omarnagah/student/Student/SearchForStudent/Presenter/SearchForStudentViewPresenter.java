/*
 * Contract for the search screen's presenter: searching fills the result views it is passed, and
 * sending a request targets a user id taken from an earlier search.
 */
package com.student.omarnagah.student.Student.SearchForStudent.Presenter;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface SearchForStudentViewPresenter {
    void searchForChild(Context context , EditText etSearch, TextView tvName, TextView tvPhone, RelativeLayout relativeResults, TextView tvSendRequest);

    void sendRequest(Context context , String userId, TextView tvSendRequest);
}
