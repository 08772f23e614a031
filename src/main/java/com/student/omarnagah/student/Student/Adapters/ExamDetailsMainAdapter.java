/*
 * Renders the exam's questions, one row each with its text and degree, and collects the student's
 * answers into static lists shared with ExamDetailsSubAdapter. A choice question gets a nested
 * ExamDetailsSubAdapter over its answers, and that adapter records taps itself. Any other question
 * shows an EditText. After a 600 ms pause in typing, its text is stored as a pair at the same
 * index in answersWritingQuestions (question id) and answersWritingQuestionsName (text). The
 * nested adapters index the static questionsList by row position, so it must be filled through
 * addAll before rows are bound.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.student.omarnagah.student.Model.UnsolvedExamsModel.Question;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.ExamDetails.View.ExamDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ExamDetailsMainAdapter extends RecyclerView.Adapter<ExamDetailsMainAdapter.ViewHolder> {
    /**
     * Static so nested answer adapters can reach a question by its row position. The constructor
     * replaces it, so each new adapter starts with an empty list.
     */
    public static ArrayList<Question> questionsList;
    Context context;
    LayoutInflater layoutInflater;
    RecyclerView rvMain;
    LinearLayoutManager linearLayoutManager;
    String type;
    public static List<String> examSolution = new ArrayList<>();
    public static JsonArray answersJasonArray = new JsonArray();
    /**
     * This list and the next are parallel. Entry k of answersIdInOnePosition is a question id, and
     * entry k of answersIdInOnePositionIdOrName is the answer ExamDetailsSubAdapter recorded for
     * it.
     */
    public static List<String> answersIdInOnePosition = new ArrayList<>();
    public static List<String> answersIdInOnePositionIdOrName = new ArrayList<>();
    /**
     * Parallel pair for written answers: entry k of answersWritingQuestions is a question id, and
     * entry k of answersWritingQuestionsName is the text typed for it. The code below keeps each
     * id at most once.
     */
    public static List<String> answersWritingQuestions = new ArrayList<>();
    public static List<String> answersWritingQuestionsName = new ArrayList<>();
    /**
     * One field for all written-answer rows, so a keystroke in any row cancels whichever save is
     * pending.
     */
    Timer timer;

    /**
     * type is not read here. It is handed to each nested answer adapter, where it decides whether
     * the answer id or the answer name is recorded.
     */
    public ExamDetailsMainAdapter(Context context, RecyclerView rvMain, String type) {
        questionsList = new ArrayList<>();
        this.context = context;
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvMain = rvMain;
        this.type = type;
    }

    @NonNull
    @Override
    public ExamDetailsMainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new ExamDetailsMainAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_details,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Empties the shared answersJasonArray on every bind, walking from the end so each
        // remove(i) hits a valid index.
        for (int i = answersJasonArray.size() - 1; i >= 0; i--) {
            answersJasonArray.remove(i);
        }
        holder.tvQuestion.setText(questionsList.get(position).getName());
        holder.tvDegree.setText(String.valueOf(questionsList.get(position).getDegree()));

        // getType must be non-null for this equals call. Any value other than "choice" is treated
        // as a written question.
        if (questionsList.get(position).getType().equals("choice")) {
            holder.etAnswer.setVisibility(View.GONE);
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // position tells the nested adapter which entry of questionsList its answers belong
            // to. A fresh adapter and layout manager are made on each bind.
            ExamDetailsSubAdapter examDetailsSubAdapter = new ExamDetailsSubAdapter(context, position, rvMain, type);
            holder.rvAnswers.setLayoutManager(linearLayoutManager);
            examDetailsSubAdapter.addAll(questionsList.get(position).getAnswers());
            examDetailsSubAdapter.notifyDataSetChanged();
            holder.rvAnswers.setAdapter(examDetailsSubAdapter);

        } else {
            holder.etAnswer.setVisibility(View.VISIBLE);

            // Typing is debounced. Each change cancels the pending timer and afterTextChanged
            // starts a new one, so the answer is stored only after 600 ms without further edits.
            // A re-bound row swaps its watcher instead of adding another.
            holder.etAnswer.removeTextChangedListener(holder.watcher);
            holder.etAnswer.addTextChangedListener(holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (timer != null)
                        timer.cancel();

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The task runs on a timer thread, so the list update is posted to the
                            // UI thread. The context must be an ExamDetailsActivity for this cast.
                            try {
                                ((ExamDetailsActivity) context).runOnUiThread(new Runnable() {

                                    public void run() {
                                        try{
                                        // The new text replaces this question's old answer.
                                        if (answersWritingQuestions.contains(String.valueOf(questionsList.get(position).getId()))) {
                                            Log.e("textChangelistBefore",answersWritingQuestions+"GOOD");

                                                                                Log.e("sizzeee",String.valueOf(answersWritingQuestionsName.size()));
                                                                                Log.e("sizzeeewww",String.valueOf(answersWritingQuestions.size()));

                                                                                Log.e("inde5Ras",String.valueOf(answersWritingQuestions.indexOf(String.valueOf(questionsList.get(position).getId()))));
                                            // The text is removed by the id's index before the id
                                            // itself, since afterwards indexOf would give -1 and
                                            // remove(-1) would throw. Example: ids ["5","9"] and
                                            // texts ["a","b"]; editing question 5 to "c" leaves
                                            // ["9","5"] and ["b","c"].
                                            answersWritingQuestionsName.remove(answersWritingQuestions.indexOf(String.valueOf(questionsList.get(position).getId())));
                                            Log.e("answersWritingafter",String.valueOf(answersWritingQuestionsName));
                                            Log.e("answersWritingQuesnsss",String.valueOf(answersWritingQuestions));

                                            Log.e("objectToRemove",String.valueOf(questionsList.get(position).getId()));
                                            // Removes by value, so only the first matching id
                                            // string goes.
                                            answersWritingQuestions.remove(String.valueOf(questionsList.get(position).getId()));
                                        }

                                            Log.e("answer",holder.etAnswer.getText().toString() );
                                            // Appending id and text together keeps the two lists
                                            // the same length, so an index found in one selects
                                            // the pair in the other.
                                            answersWritingQuestions.add(String.valueOf(questionsList.get(position).getId()));

                                            answersWritingQuestionsName.add(holder.etAnswer.getText().toString());
                                            Log.e("textChangelistAfter",answersWritingQuestions+"GOOD");
                                            Log.e("answersWritingName",answersWritingQuestionsName+"GOOD");

                                                                                Log.e("inde3Rs",String.valueOf(answersWritingQuestions.indexOf(String.valueOf(questionsList.get(position).getId()))));

                                        }catch (Exception ex){
                                            // Any failure in the update is logged and swallowed,
                                            // and the lists keep whatever steps already ran.
                                            Log.e("exceptionAddingWriting",ex.toString());
                                            ex.printStackTrace();
                                        }
                                    }
                                });
                                // This runs on the timer's own thread after the post, so the sleep
                                // holds that thread and not the UI thread.
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 600);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is exactly the question count; an empty list shows no rows.
        return questionsList.size();
    }

    /**
     * Replaces the contents of the static questionsList and redraws every row.
     */
    public void addAll(List<Question> questions) {
        questionsList.clear();
        questionsList.addAll(questions);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder is reused only for the same
        // position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.rvAnswers)
        RecyclerView rvAnswers;
        @BindView(R.id.tvDegree)
        TextView tvDegree;
        @BindView(R.id.etAnswer)
        EditText etAnswer;
        /**
         * The watcher now attached to etAnswer, kept so a re-bind can remove it before adding a
         * new one.
         */
        TextWatcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
