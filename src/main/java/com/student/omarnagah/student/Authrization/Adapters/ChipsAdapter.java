package com.student.omarnagah.student.Authrization.Adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.student.omarnagah.student.R;

import java.util.ArrayList;

/**
 * Shows the picks made so far in one of the teacher sign-up lists as chips. Each list's adapter
 * keeps its own count of them in counted.
 */
public abstract class ChipsAdapter extends RecyclerView.Adapter<ChipsAdapter.ViewHolder> {
    ArrayList<String> namesList = new ArrayList<>();

    abstract void counted(int number);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tvName.setText(namesList.get(i));
    }

    @Override
    public int getItemCount() {
        return namesList.size();
    }

    /**
     * Appends one pick; repeats are kept.
     */
    public void add(String name) {
        namesList.add(name);
        counted(namesList.size());
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
