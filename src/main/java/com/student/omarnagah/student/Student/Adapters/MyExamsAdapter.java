/*
 * Lists exams with name, degree and finish date in a shimmer list, and a row tap asks through a
 * popup whether to enter that exam. Each real bind rebuilds the shared dialog and sets its enter
 * button to launch ExamDetailsActivity with the exam at the field position. The row click sets
 * that field just before showing the dialog, so the order is bind, tap, enter; cancel only
 * dismisses. While the list is empty, getItemCount reports ten placeholder rows and turns on
 * rvExams' shimmer.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.UnsolvedExamsModel.Datum;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.ExamDetails.View.ExamDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MyExamsAdapter extends RecyclerView.Adapter<MyExamsAdapter.ViewHolder> {

    int lastPosition = -1;
    /**
     * Index of the exam last tapped: a row click writes it and the enter button reads it to choose
     * which exam to open.
     */
    int position = 0;
    ArrayList<Datum> examsList = new ArrayList<>();
    Context context;
    LayoutInflater layoutInflater;
    /**
     * The dialog and its buttons are shared across rows and replaced on every bind by
     * defineEnterExamDialog.
     */
    Dialog popupEnterExam;
    TextView tvEnter, tvCancel;
    ShimmerRecyclerView rvExams;

    public MyExamsAdapter(Context context, ShimmerRecyclerView rvExams) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvExams = rvExams;
    }

    @NonNull
    @Override
    public MyExamsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_exam, viewGroup, false);
        return new MyExamsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyExamsAdapter.ViewHolder viewHolder, int i) {

        // Placeholder rows get no text, no row listener and no dialog.
        if(examsList.size()!=0) {
            // Replaces popupEnterExam, tvEnter and tvCancel, so the listener set below attaches to
            // the newest dialog's enter button.
            defineEnterExamDialog();
            viewHolder.tvName.setText(examsList.get(i).getName());
            viewHolder.tvDegree.setText(String.valueOf(examsList.get(i).getDegree()));
            viewHolder.tvDate.setText(examsList.get(i).getFinishDate());

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the tapped index before showing the dialog. Example: tapping row 2
                    // sets position to 2, and enter then sends the data of examsList.get(2).
                    position = i;
                    popupEnterExam.show();
                }
            });

            tvEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("index",String.valueOf(position));
                    Intent intent = new Intent(context, ExamDetailsActivity.class);
                    // The cast requires getQuestions to return an ArrayList whose elements are
                    // Parcelable.
                    intent.putParcelableArrayListExtra("questions", (ArrayList<? extends Parcelable>) examsList.get(position).getQuestions());
                    intent.putExtra("name", examsList.get(position).getName());
                    // index, examId and examDegree travel as strings, while time and type keep
                    // their own types.
                    intent.putExtra("index", String.valueOf(position));
                    intent.putExtra("time", examsList.get(position).getTime());
                    intent.putExtra("type", examsList.get(position).getType());
                    intent.putExtra("examId", String.valueOf(examsList.get(position).getId()));
                    intent.putExtra("examDegree", String.valueOf(examsList.get(position).getDegree()));
                    context.startActivity(intent);
                    popupEnterExam.dismiss();
                }
            });
        }
    }

    /**
     * Builds a title-less dialog with a transparent background from popup_enter_exam and looks up
     * its two buttons. Cancel is wired here; the caller wires enter.
     */
    void defineEnterExamDialog() {
        popupEnterExam = new Dialog(context);
        popupEnterExam.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content has been added.
        popupEnterExam.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        popupEnterExam.setContentView(R.layout.popup_enter_exam);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(popupEnterExam.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        tvEnter = popupEnterExam.findViewById(R.id.tvEnter);
        tvCancel = popupEnterExam.findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupEnterExam.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {

        // While no data is loaded, show the shimmer with placeholder rows
        if(examsList.size()==0){
            rvExams.showShimmerAdapter();
            return 10;
        }
        return examsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to a single position.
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

    /**
     * Clearing first makes the list equal the last data passed in; an empty list restores
     * placeholder mode.
     */
    public void addAll(List<Datum> data) {
        examsList.clear();
        examsList.addAll(data);
        notifyDataSetChanged();
    }
}
