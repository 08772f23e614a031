/*
 * Loads the signed-in user's notifications from the server into a shimmer recycler view, and
 * switches to a no-data layout when the list is empty or the load fails. getNotifications builds
 * the adapter and a vertical layout manager, then sends the request with a bearer token from the
 * inherited sharedPrefManager. It attaches the adapter as soon as the call is queued. The Retrofit
 * callback later fills that same adapter and toggles the two views, and both failure paths go
 * through the inherited showLoadError.
 */
package com.student.omarnagah.student.Notifications.Presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.NotificationsModel.NotificationsModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Notifications.Adapter.NotificationsAdapter;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsPresenter extends ParentClass implements NotificationsViewPresenter {
    @Override
    public void getNotifications(final Context context, final ShimmerRecyclerView rvNotifications, final RelativeLayout relativeNoData) {
        // Declared final so the anonymous callback fills the same adapter that is attached to the
        // view at the end of the method.
        final NotificationsAdapter    notificationsAdapter;
        notificationsAdapter = new NotificationsAdapter( context , rvNotifications);
        rvNotifications.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ServicesApis Apis = RetroWeb.getClient().create(ServicesApis.class);
        Call<NotificationsModel> myCall = Apis.notification("Bearer " + sharedPrefManager.getUserDate().getToken());
        // enqueue returns at once and the callback runs later on the main thread, so the code
        // after this block runs before any data arrives.
        myCall.enqueue(new Callback<NotificationsModel>() {
            @Override
            public void onResponse(Call<NotificationsModel> call, Response<NotificationsModel> response) {

                // Any exception here, such as a null body on a non-success HTTP status, shows an
                // error and the no-data layout.
                try {
                    if (response.body().isValue()) {
                        // The shimmer is hidden when the server reports success or the request
                        // fails. On a false value it keeps showing.
                        rvNotifications.hideShimmerAdapter();

                        Log.e("responseBikeBrands", response.toString());
                        notificationsAdapter.addAll(response.body().getData());
                        notificationsAdapter.notifyDataSetChanged();

                        // An empty data list (size 0) hides the list and shows relativeNoData; any
                        // other size, for example 3 items, does the reverse.
                        if (response.body().getData().size() == 0){
                            rvNotifications.setVisibility(View.GONE);
                            relativeNoData.setVisibility(View.VISIBLE);
                        }else {
                            rvNotifications.setVisibility(View.VISIBLE);
                            relativeNoData.setVisibility(View.GONE);
                        }
                    } else {

                        Log.e("responseBikeBrands", response.toString());

                    }
                } catch (Exception e) {
                    Log.e("eBikeBrands", e.toString());
                    showLoadError(context, e, rvNotifications, relativeNoData);
                }
            }

            @Override
            public void onFailure(Call<NotificationsModel> call, Throwable t) {
                // A network failure shows an error and the no-data layout.
                Log.e("tBikeBrands", t.toString());
                t.printStackTrace();
                showLoadError(context, t, rvNotifications, relativeNoData);
            }
        });
        // Attached right after queuing, so the view holds the empty adapter until onResponse adds
        // items and calls notifyDataSetChanged.
        rvNotifications.setAdapter(notificationsAdapter);
    }
}
