/*
 * A FragmentActivity whose only setup is inflating transparent_layout as its content view; it
 * keeps no state.
 */
package com.student.omarnagah.student.Utils;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.student.omarnagah.student.R;

public class TransparentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transparent_layout);
    }
}
