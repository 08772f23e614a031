/*
 * Shows children from a list that addAll replaces before notifyDataSetChanged; while the list is
 * empty, getItemCount turns on the ShimmerRecyclerView's placeholder and reports 10 rows. Bound
 * rows show the username and get a click listener that fills an Intent under the keys "exam",
 * "absent" and "name". The stored context both builds that Intent and starts the activity.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.Absent;
import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.Child;
import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.Exam;
import com.student.omarnagah.student.Model.HomeModel.Slider;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.ChildrenAbsentAndDegrees.View.ChildrenAbsentAndDegreesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the parent's children. A tap opens ChildrenAbsentAndDegreesActivity with that child's
 * exams, absences and name.
 */
public class ChildrenAdapter extends RecyclerView.Adapter<ChildrenAdapter.ViewHolder> {
    /**
     * Used by the click listener to build the Intent and to call startActivity.
     */
    Context context;
    ArrayList<Child> childrenList = new ArrayList<>();
    ShimmerRecyclerView rvChildren;

    public ChildrenAdapter(Context context, ShimmerRecyclerView rvChildren, ArrayList<Slider> sliderList) {
        this.context = context;
        this.rvChildren = rvChildren;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Placeholder rows stay blank and receive no click listener.
        if (childrenList.size() != 0) {
            viewHolder.tvName.setText(childrenList.get(i).getUsername());
            // The listener reads childrenList at click time with the index i fixed at bind time;
            // notifyDataSetChanged from addAll rebinds the visible rows, so each listener is
            // refreshed with the new list.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both lists are copied into new ArrayLists because
                    // putParcelableArrayListExtra accepts only an ArrayList of Parcelable items; a
                    // null result from getExams or getAbsents throws NullPointerException in that
                    // copy.
                    Intent intent = new Intent(context, ChildrenAbsentAndDegreesActivity.class);
                    // The activity calls size() on both lists, so both are always sent.
                    intent.putParcelableArrayListExtra("exam", new ArrayList<Exam>(childrenList.get(i).getExams()));
                    intent.putParcelableArrayListExtra("absent", new ArrayList<Absent>(childrenList.get(i).getAbsents()));
                    intent.putExtra("name", childrenList.get(i).getUsername());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (childrenList.size() == 0) {
            rvChildren.showShimmerAdapter();
            return 10;
        }
        return childrenList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps a holder from being reused at any other index.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the children; an empty list brings back the 10 shimmer rows on the next count
     * query.
     */
    public void addAll(List<Child> data) {
        childrenList.clear();
        childrenList.addAll(data);
        notifyDataSetChanged();
    }
}
