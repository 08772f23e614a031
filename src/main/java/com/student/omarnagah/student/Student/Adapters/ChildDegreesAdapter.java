/*
 * Shows exam rows from a list that addAll replaces before notifyDataSetChanged, with the count
 * equal to the list size and no placeholder rows. Each row carries the exam name, a "total/degree"
 * string and the date, all read from the Exam at the bound index.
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

import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.Exam;
import com.student.omarnagah.student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one child's exams with the mark got out of the full mark.
 */
public class ChildDegreesAdapter extends RecyclerView.Adapter<ChildDegreesAdapter.ViewHolder> {
    ArrayList<Exam> examsList = new ArrayList<>();

    public ChildDegreesAdapter(Context context) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_degree, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tvName.setText(examsList.get(i).getName());
        // The middle "/" is a String, so both + operations concatenate rather than add: a total of
        // 7 and a degree of 10 show as "7/10".
        viewHolder.tvDegree.setText(examsList.get(i).getTotal() + "/" + examsList.get(i).getDegree());
        viewHolder.tvDate.setText(examsList.get(i).getDate());
    }

    @Override
    public int getItemCount() {
        return examsList.size();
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

    /**
     * Replaces the whole list; an empty list leaves the RecyclerView with no rows.
     */
    public void addAll(List<Exam> data) {
        examsList.clear();
        examsList.addAll(data);
        notifyDataSetChanged();
    }
}
