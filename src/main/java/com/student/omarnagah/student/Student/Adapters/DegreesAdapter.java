/*
 * Shows a list of exams in a ShimmerRecyclerView. addAll replaces the whole list and redraws, each
 * bound row shows the exam's name, marks and date, and a tap on a row opens SingleExamDegree with
 * that exam's id. While the list is empty, getItemCount turns on the shimmer and reports ten
 * placeholder rows.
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
import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.Exam;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.SingeExamDegrees.View.SingleExamDegree;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists solved exams with the mark got out of the full mark. A tap opens SingleExamDegree for
 * that exam.
 */
public class DegreesAdapter extends RecyclerView.Adapter<DegreesAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty, so the shimmer shows until the first addAll brings data.
     */
    ArrayList<Exam> examsList = new ArrayList<>();
    /**
     * Held only so getItemCount can switch on the shimmer for an empty list.
     */
    ShimmerRecyclerView rvDegrees;

    public DegreesAdapter(Context context, ShimmerRecyclerView rvDegrees) {
        this.context = context;
        this.rvDegrees = rvDegrees;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_degree, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // With an empty list there is no exam to read at i, so the row is left as inflated.
        if (examsList.size() != 0) {
            viewHolder.tvName.setText(examsList.get(i).getName());
            // Joins getTotal, a slash and getDegree in that order, so a total of 18 and a degree
            // of 20 read "18/20".
            viewHolder.tvDegree.setText(examsList.get(i).getTotal() + "/" + examsList.get(i).getDegree());
            viewHolder.tvDate.setText(examsList.get(i).getDate());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SingleExamDegree.class);
                    // i is the position at bind time; the id goes as a string under "examId".
                    intent.putExtra("examId", String.valueOf(examsList.get(i).getId()));
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports ten rows and shows the shimmer on every count until addAll fills
        // the list.
        if (examsList.size() == 0) {
            rvDegrees.showShimmerAdapter();
            return 10;
        }
        return examsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never hands a holder made for one
        // position to another position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDegree)
        TextView tvDegree;
        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void addAll(List<Exam> data) {
        // Clearing first makes this a replace, not an append; an empty data list brings the
        // shimmer back on the next count.
        examsList.clear();
        examsList.addAll(data);
        // Every row is redrawn because the whole list may have changed.
        notifyDataSetChanged();
    }
}
