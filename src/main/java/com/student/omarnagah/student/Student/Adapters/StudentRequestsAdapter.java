/*
 * Shows received requests, each row with the sender's name, its status text, and accept and refuse
 * actions that appear only while the status is "pending". addAll replaces the whole list and
 * refreshes it. onBindViewHolder fills a row and attaches click handlers that post the chosen
 * decision with the saved user's token. On a true value, those handlers hide both actions and
 * update both the stored item's status and the row's text. While the list is empty, getItemCount
 * reports ten rows and switches the shimmer list to its placeholder adapter.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Model.RequestsModel.Datum;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists requests with accept and refuse actions. Each action sends the decision for one request
 * and updates that row's views and status.
 */
public class StudentRequestsAdapter extends RecyclerView.Adapter<StudentRequestsAdapter.ViewHolder> {
    int lastPosition = -1;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Never null: addAll clears and refills this same instance.
     */
    ArrayList<Datum> requestsList = new ArrayList<>();
ShimmerRecyclerView rvRequests;
    /**
     * rvRequests is the list this adapter feeds; getItemCount switches it to its shimmer adapter
     * while no data is loaded.
     */
    public StudentRequestsAdapter(Context context,ShimmerRecyclerView rvRequests) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvRequests=rvRequests;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // layoutInflater.from is a static call, so the inflater comes from the parent's context,
        // not the one fetched in the constructor. Passing false leaves attaching the row to the
        // RecyclerView.
        View view = layoutInflater.from(parent.getContext()).inflate(R.layout.item_requests, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // When the list is empty, getItemCount still reports ten rows. Those rows bind to nothing
        // here and keep what the layout shows.
        if (requestsList.size() != 0) {
            viewHolder.tvName.setText(requestsList.get(i).getSenderName());
            viewHolder.tvStatus.setText(requestsList.get(i).getStatus());

// Only "pending" shows the two actions; any other status, such as "approved" after a successful
// accept, hides them. A null status throws here.
if (requestsList.get(i).getStatus().equals("pending")) {
    viewHolder.tvAccept.setVisibility(View.VISIBLE);
    viewHolder.tvRefuse.setVisibility(View.VISIBLE);
}else {    viewHolder.tvAccept.setVisibility(View.GONE);
    viewHolder.tvRefuse.setVisibility(View.GONE);
}
            // The listener keeps the position i from this bind. The request id that is sent and
            // the item whose status is changed are both read through i when the click and the
            // response arrive.
            viewHolder.tvAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the request id as text and the decision "approved", with a Bearer
                    // header built from the saved user's token. The call runs asynchronously and
                    // reports to the callback below.
                    RetroWeb.getClient().create(ServicesApis.class)
                            .response_request("Bearer "+ParentClass.sharedPrefManager.getUserDate().getToken(),
                                    String.valueOf(requestsList.get(i).getId()), "approved")
                            .enqueue(new Callback<GeneralResponse>() {
                                @Override
                                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                    try {
                                        // A null body throws here and ends in the catch, which
                                        // shows an error toast.
                                        if (response.body().getValue()) {
                                            viewHolder.tvAccept.setVisibility(View.GONE);
                                            viewHolder.tvRefuse.setVisibility(View.GONE);
                                            // The model is updated as well as the view, so a later
                                            // rebind of this row finds a non-pending status and
                                            // keeps the actions hidden.
                                            requestsList.get(i).setStatus("approved");
                                            viewHolder.tvStatus.setText(context.getString(R.string.approved));

                                        } else {
                                            // A false value leaves the row as it was and shows the
                                            // server's message.
                                            ParentClass.makeErrorToast(context, response.body().getMsg());
                                        }
                                    } catch (Exception e) {
                                        Log.e("eBikeBrands", e.toString());
                                        ParentClass.handleException(context, e);
                                    }

                                }

                                @Override
                                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                    Log.e("tBikeBrands", t.toString());
                                    t.printStackTrace();
                                    ParentClass.handleException(context, t);
                                }
                            });




                }
            });

            // Same flow as accept, but sends "refused" and sets that status on success; the
            // header, id and error paths match.
            viewHolder.tvRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RetroWeb.getClient().create(ServicesApis.class)
                            .response_request("Bearer "+ParentClass.sharedPrefManager.getUserDate().getToken(),
                                    String.valueOf(requestsList.get(i).getId()), "refused")
                            .enqueue(new Callback<GeneralResponse>() {
                                @Override
                                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                    try {
                                        if (response.body().getValue()) {
                                            viewHolder.tvAccept.setVisibility(View.GONE);
                                            viewHolder.tvRefuse.setVisibility(View.GONE);
                                            requestsList.get(i).setStatus("refused");
                                            viewHolder.tvStatus.setText(context.getString(R.string.refused));
                                        } else {
                                            ParentClass.makeErrorToast(context, response.body().getMsg());
                                        }
                                    } catch (Exception e) {
                                        Log.e("eBikeBrands", e.toString());
                                        ParentClass.handleException(context, e);
                                    }

                                }

                                @Override
                                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                    Log.e("tBikeBrands", t.toString());
                                    t.printStackTrace();
                                    ParentClass.handleException(context, t);
                                }
                            });

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // While the list is empty, show shimmer placeholders instead of real rows
        if (requestsList.size() == 0) {
            rvRequests.showShimmerAdapter();

            // Ten is the count reported for the empty state. Since onBindViewHolder skips binding
            // for an empty list, those rows keep their layout defaults.
            return 10;
        } else {
            return requestsList.size();
        }

    }

    /**
     * Holds one row's four text views. ButterKnife.bind fills the annotated fields from itemView
     * by id, so each id must exist in the row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvAccept)
        TextView tvAccept;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvRefuse)
        TextView tvRefuse;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces rather than appends. For example, holding 3 items and calling addAll with 5 leaves
     * 5. An empty argument returns the adapter to the placeholder state.
     */
    public void addAll(List<Datum> requests) {
        this.requestsList.clear();
        this.requestsList.addAll(requests);
        notifyDataSetChanged();


    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the RecyclerView reuses a holder only for a row
        // at the same position.
        return position;
    }

}
