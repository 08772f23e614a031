/*
 * Supplies absence rows to a ShimmerRecyclerView from a list that addAll clears, refills and
 * announces with notifyDataSetChanged. An empty list makes getItemCount start the shimmer
 * placeholder and report 10 rows, which onBindViewHolder leaves blank; a filled list gives its
 * real size. Returning the position as view type keeps each holder tied to one index.
 */
package com.student.omarnagah.student.Student.Adapters;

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
import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.Absent;
import com.student.omarnagah.student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists absences: date, subject and teacher. Shows shimmer rows while empty.
 */
public class AbscentAdapter extends RecyclerView.Adapter<AbscentAdapter.ViewHolder> {
    ArrayList<Absent> absentList = new ArrayList<>();
    ShimmerRecyclerView rvAbscent;

    public AbscentAdapter(Context context, ShimmerRecyclerView rvAbscent) {
        this.rvAbscent = rvAbscent;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Uses the same item_abscent layout as ChildAbsentAdapter, so both fill tvDate, tvSubject
        // and tvTeacher.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_abscent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Skips the 10 placeholder positions that exist while the list is empty, since get would
        // throw on them.
        if (absentList.size() != 0) {
            viewHolder.tvDate.setText(absentList.get(i).getDate());
            viewHolder.tvSubject.setText(absentList.get(i).getSubjectName());
            viewHolder.tvTeacher.setText(absentList.get(i).getTeacherName());
        }
    }

    @Override
    public int getItemCount() {
        if (absentList.size() == 0) {
            // Called on each count query while empty, so the shimmer request is repeated rather
            // than made once.
            rvAbscent.showShimmerAdapter();
            return 10;
        }
        return absentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means a holder is never recycled into another index.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvTeacher)
        TextView tvTeacher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Clearing first means repeated calls replace the rows instead of adding duplicates; a null
     * argument throws NullPointerException from addAll.
     */
    public void addAll(List<Absent> data) {
        absentList.clear();
        absentList.addAll(data);
        notifyDataSetChanged();
    }
}
