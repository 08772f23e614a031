/*
 * Contract for a presenter that loads notifications into the given shimmer list and toggles the
 * given no-data layout.
 */
package com.student.omarnagah.student.Notifications.Presenter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface NotificationsViewPresenter {

  void getNotifications(Context context, ShimmerRecyclerView rvNotifications, RelativeLayout relativeNoData);
}
