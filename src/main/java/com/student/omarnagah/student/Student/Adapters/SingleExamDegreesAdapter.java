/*
 * Shows each question of an exam with its text, its correct and chosen answers and its degree, and
 * colours both answers red when they differ. addAll replaces the questions and refreshes the list.
 * While the list is empty, getItemCount reports ten placeholder rows and starts rvQuestions'
 * shimmer, and binding leaves those rows untouched.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.content.Context;
import android.graphics.Color;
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
import com.student.omarnagah.student.Model.SingleExamDegreeModel.Question;
import com.student.omarnagah.student.R;

import java.util.ArrayList;
import java.util.List;

public class SingleExamDegreesAdapter extends RecyclerView.Adapter<SingleExamDegreesAdapter.ViewHolder> {

    public static String bankId = "";
    int lastPosition = -1;
    ArrayList<Question> questionsList = new ArrayList<>();
    Context context;
    LayoutInflater layoutInflater;
    ShimmerRecyclerView rvQuestions;

    /**
     * rvQuestions is the list put into shimmer mode while no questions are loaded.
     */
    public SingleExamDegreesAdapter(Context context, ShimmerRecyclerView rvQuestions) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvQuestions = rvQuestions;
    }


    @NonNull
    @Override
    public SingleExamDegreesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_exam_details, viewGroup, false);
        return new SingleExamDegreesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SingleExamDegreesAdapter.ViewHolder viewHolder, int i) {

        // Placeholder rows keep the layout's own text.
        if(questionsList.size()!=0) {

            viewHolder.tvQuestion.setText(questionsList.get(i).getName());
            viewHolder.tvRightAnswer.setText(questionsList.get(i).getCorrectAnswer());
            viewHolder.tvChooseAnswer.setText(questionsList.get(i).getChosenAnswer());
            viewHolder.tvDegree.setText(String.valueOf(questionsList.get(i).getDegree()));

            // Highlight wrong answers in red
            if(!questionsList.get(i).getChosenAnswer().equals(questionsList.get(i).getCorrectAnswer())){
                viewHolder.tvChooseAnswer.setTextColor(Color.parseColor("#Fc0018"));
                viewHolder.tvRightAnswer.setTextColor(Color.parseColor("#Fc0018"));
            }
        }
    }

    @Override
    public int getItemCount() {

        Log.e("happened", "happened");
        // While no data is loaded, show the shimmer with placeholder rows
        if(questionsList.size()==0){
            rvQuestions.showShimmerAdapter();
            Log.e("happenedq", "happened");
            return 10;
        }
        Log.e("happened1", "happened");
        return questionsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to a single position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvRightAnswer)
        TextView tvRightAnswer;
        @BindView(R.id.tvChooseAnswer)
        TextView tvChooseAnswer;
        @BindView(R.id.tvDegree)
        TextView tvDegree;
        @BindView(R.id.tvRightAnswerTitle)
        TextView tvRightAnswerTitle;
        @BindView(R.id.tvChooseAnswerTitle)
        TextView tvChooseAnswerTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Clearing first makes the list mirror the last data passed in; an empty list brings back
     * placeholder mode.
     */
    public void addAll(List<Question> data) {
        questionsList.clear();
        questionsList.addAll(data);
        notifyDataSetChanged();
    }
}
