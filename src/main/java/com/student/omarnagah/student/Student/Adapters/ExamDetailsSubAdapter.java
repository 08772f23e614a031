/*
 * Lists the answers of one choice question and records the tapped one for ExamDetailsMainAdapter
 * to collect. position is the question's index in ExamDetailsMainAdapter.questionsList. A tap
 * checks only that answer and stores its id and adapter position in static fields. It also writes
 * a question-id/answer pair into the main adapter's parallel lists answersIdInOnePosition and
 * answersIdInOnePositionIdOrName, replacing any earlier pair for that question. Binding then picks
 * the active or plain icon from both the recorded pair and the answer's checked flag.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.student.omarnagah.student.Model.UnsolvedExamsModel.Answer;
import com.student.omarnagah.student.R;

import java.util.ArrayList;
import java.util.List;

public class ExamDetailsSubAdapter extends RecyclerView.Adapter<ExamDetailsSubAdapter.ViewHolder> {


    JsonObject jsonObject;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Answers of this one question, refilled by addAll.
     */
    ArrayList<Answer> answersList = new ArrayList<>();
    /**
     * Index of this adapter's question in ExamDetailsMainAdapter.questionsList, fixed at
     * construction. That list must still hold the question when a row is tapped or bound.
     */
    int position;
    RecyclerView rvMain;
    /**
     * Static and shared across all answer adapters: the id of the last answer tapped in any
     * question, empty until the first tap.
     */
    public static String id = "";
    String type;
    /**
     * Static like id: the adapter position of the last tapped answer in any question, -1 before
     * the first tap.
     */
    public static int selected_postion = -1;

    public ExamDetailsSubAdapter(Context context, int position, RecyclerView rvMain, String type) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.position = position;
        this.rvMain = rvMain;
        this.type = type;
    }

    @NonNull
    @Override
    public ExamDetailsSubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new ExamDetailsSubAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answers,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        jsonObject = new JsonObject();
        viewHolder.tvAnswer.setText(answersList.get(i).getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped answer of this question stays checked, so the icon check below
                // shows the recorded answer, also when the question is drawn again.
                for (int j = 0; j < answersList.size(); j++) answersList.get(j).setChecked(false);
                answersList.get(i).setChecked(true);

                // Updating old as well as new positions
                selected_postion = viewHolder.getAdapterPosition();
                // The rebinding this requests runs after the click handler returns, so rows are
                // redrawn with the lists as updated below.
                notifyDataSetChanged();
                id = String.valueOf(answersList.get(i).getId());
                Log.e("typeSub",type);
                // type comes from the main adapter, not from the question, so it decides for every
                // question whether the answer id or its name is stored.
                if (type.equals("choice")) {
                    try{
                    if (ExamDetailsMainAdapter.answersIdInOnePosition.contains(String.valueOf(ExamDetailsMainAdapter.questionsList.get(position).getId()))) {
                        // The answer is removed by the id's index before the id itself, since
                        // after removing the id indexOf would return -1 and remove(-1) would
                        // throw. Example: ids ["3","7"] and answers ["12","20"]; picking answer 15
                        // for question 3 gives ["7","3"] and ["20","15"].
                        ExamDetailsMainAdapter.answersIdInOnePositionIdOrName.remove(ExamDetailsMainAdapter.answersIdInOnePosition.indexOf(String.valueOf(ExamDetailsMainAdapter.questionsList.get(position).getId())));
                        ExamDetailsMainAdapter.answersIdInOnePosition.remove(ExamDetailsMainAdapter.answersIdInOnePosition.indexOf(String.valueOf(ExamDetailsMainAdapter.questionsList.get(position).getId())));


                    }


                        // Both lists grow together, so their indices stay paired.
                        ExamDetailsMainAdapter.answersIdInOnePosition.add(String.valueOf(ExamDetailsMainAdapter.questionsList.get(position).getId()));
                        ExamDetailsMainAdapter.answersIdInOnePositionIdOrName.add(String.valueOf(answersList.get(i).getId()));
                    }catch(Exception ex){
                        // A failure, such as a position outside questionsList, is logged, and the
                        // tap then records nothing more.
                        Log.e("exceptionAddingChoise",ex.toString());
                        ex.printStackTrace();
                    }

                } else {
                    try{
                    if (ExamDetailsMainAdapter.answersIdInOnePosition.contains(String.valueOf(ExamDetailsMainAdapter.questionsList.get(position).getId()))) {
                        ExamDetailsMainAdapter.answersIdInOnePositionIdOrName.remove(ExamDetailsMainAdapter.answersIdInOnePosition.indexOf(String.valueOf(ExamDetailsMainAdapter.questionsList.get(position).getId())));
                        ExamDetailsMainAdapter.answersIdInOnePosition.remove(ExamDetailsMainAdapter.answersIdInOnePosition.indexOf(String.valueOf(ExamDetailsMainAdapter.questionsList.get(position).getId())));

                    }


                        ExamDetailsMainAdapter.answersIdInOnePosition.add(String.valueOf(ExamDetailsMainAdapter.questionsList.get(position).getId()));
                        // Same replace-then-append as the choice branch, but the answer's name is
                        // stored instead of its id.
                        ExamDetailsMainAdapter.answersIdInOnePositionIdOrName.add(answersList.get(i).getName());
                        Log.e("IdOrName", String.valueOf(ExamDetailsMainAdapter.answersIdInOnePositionIdOrName));
                        Log.e("answersIdInOnePosition", String.valueOf(ExamDetailsMainAdapter.answersIdInOnePosition));
                    } catch(Exception ex){
                        Log.e("exceptionAddingWriting",ex.toString());
                        ex.printStackTrace();
                    }

                }

            }
        });

        Log.e("selected_postionSUB", String.valueOf(selected_postion));
        Log.e("i", String.valueOf(i));

        Log.e("IDisChecked" + i, String.valueOf(answersList.get(i).isChecked()));

        // The active icon shows only when both hold: its question has a recorded answer, and the
        // row is flagged checked.
        if (ExamDetailsMainAdapter.answersIdInOnePosition.contains(String.valueOf(ExamDetailsMainAdapter.questionsList.get(position).getId()))
                && answersList.get(i).isChecked()) {
            // The current one is selected

            Log.e("IdhappenedCheck"+i, "happenedCheck"+selected_postion);
            viewHolder.ivCheckAnswer.setImageResource(R.mipmap.radio_check_active);
        } else {
            Log.e("Idhappenednotheck"+i, "happenednotCheck"+selected_postion);

            viewHolder.ivCheckAnswer.setImageResource(R.drawable.radio_check);
        }

    }

    @Override
    public int getItemCount() {
        return answersList.size();
    }

    public void addAll(List<Answer> answers) {
        answersList.clear();
        answersList.addAll(answers);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for the same answer index.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCheckAnswer)
        ImageView ivCheckAnswer;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
