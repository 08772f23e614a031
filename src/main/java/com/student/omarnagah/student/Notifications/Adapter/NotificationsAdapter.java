/*
 * Feeds notification rows to a ShimmerRecyclerView from an internal list that addAll replaces
 * wholesale before calling notifyDataSetChanged. While that list is empty, getItemCount turns on
 * the view's shimmer placeholder and reports 10 rows, and onBindViewHolder leaves those rows
 * unfilled. Once data arrives the count becomes the list size. getItemViewType returns the
 * position, so every row has its own view type.
 */
package com.student.omarnagah.student.Notifications.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.NotificationsModel.Datum;
import com.student.omarnagah.student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists notifications: title, body and date. Shows shimmer rows while empty.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {
    ArrayList<Datum> notificationsList = new ArrayList<>();
    ShimmerRecyclerView rvNotifications;

    public NotificationsAdapter(Context context, ShimmerRecyclerView rvNotifications) {
        this.rvNotifications = rvNotifications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Guards the placeholder rows: with an empty list, a get at positions 0 to 9 would throw
        // IndexOutOfBoundsException.
        if (notificationsList.size() != 0) {
            viewHolder.tvTitle.setText(notificationsList.get(position).getTitle());
            viewHolder.tvBody.setText(notificationsList.get(position).getBody());
            viewHolder.tvDate.setText(notificationsList.get(position).getCreatedAt());
        }
    }

    @Override
    public int getItemCount() {
        if (notificationsList.size() == 0) {
            // Runs on every count query while the list is empty, so the shimmer call repeats each
            // time RecyclerView asks.
            rvNotifications.showShimmerAdapter();
            return 10;
        }
        return notificationsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so a holder made for one position is only
        // reused at that same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvBody)
        TextView tvBody;
        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces rather than appends; passing an empty list brings back the 10 placeholder rows.
     */
    public void addAll(List<Datum> data) {
        notificationsList.clear();
        notificationsList.addAll(data);
        notifyDataSetChanged();
    }
}
