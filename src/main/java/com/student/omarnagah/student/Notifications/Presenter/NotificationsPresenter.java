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

/**
 * Loads the current user's notifications into the given list and switches between the list and the
 * no-data layout depending on the result.
 */
public class NotificationsPresenter extends ParentClass implements NotificationsViewPresenter {
    @Override
    public void getNotifications(final Context context, final ShimmerRecyclerView rvNotifications, final RelativeLayout relativeNoData) {
        final NotificationsAdapter    notificationsAdapter;
        notificationsAdapter = new NotificationsAdapter( context , rvNotifications);
        rvNotifications.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ServicesApis Apis = RetroWeb.getClient().create(ServicesApis.class);
        // The token is read from the stored user at call time and sent as a Bearer Authorization
        // value.
        Call<NotificationsModel> myCall = Apis.notification("Bearer " + sharedPrefManager.getUserDate().getToken());
        myCall.enqueue(new Callback<NotificationsModel>() {
            @Override
            public void onResponse(Call<NotificationsModel> call, Response<NotificationsModel> response) {

                // Any exception here is logged and swallowed, and the shimmer stays visible. This
                // includes a null body on a non-success HTTP status.
                try {
                    if (response.body().isValue()) {
                        // The shimmer is hidden only when the server reports success. On a false
                        // value or a network failure it keeps showing.
                        rvNotifications.hideShimmerAdapter();

                        Log.e("responseBikeBrands", response.toString());
                        notificationsAdapter.addAll(response.body().getData());
                        notificationsAdapter.notifyDataSetChanged();

                        // An empty list swaps the list for the no-data layout. Both views are set
                        // on each branch so neither keeps a stale visibility.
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
                }
            }

            @Override
            public void onFailure(Call<NotificationsModel> call, Throwable t) {
                // A network failure is only logged. No message is shown, and the visibility of
                // both views is left unchanged.
                Log.e("tBikeBrands", t.toString());
                t.printStackTrace();
            }
        });
        // The adapter is attached after the call is enqueued. The response arrives asynchronously,
        // so the adapter is already set when addAll runs.
        rvNotifications.setAdapter(notificationsAdapter);
    }
}
