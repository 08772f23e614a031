/*
 * Lists teachers in a RecyclerView and lets the user open a teacher's profile, rate a teacher or
 * request a course. addAll replaces the list and rebinds every row, and each bind fills a row from
 * the Teacher at its position and attaches click handlers. Each bind also builds a new request
 * dialog and spinner in shared fields, and the handlers use whichever is current. Requesting a
 * course shows that dialog and fills its spinner from a teacher_subjects call. The dialog's accept
 * button then sends groub_request with the stored teacher_id and subjectsId.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Model.GeneralSpinnner;
import com.student.omarnagah.student.Model.HomeModel.Teacher;
import com.student.omarnagah.student.Model.SpinnerModel.SpinnerModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.TeacherProfile.View.TeacherProfileActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;
import com.student.omarnagah.student.dialogs.rateDialog.RateDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectTeachersAdapter extends RecyclerView.Adapter<SubjectTeachersAdapter.ViewHolder> {


    public static String bankId="";
    /**
     * Parallel to subjectsIds: index i in both lists is the same subject, and index 0 is the hint
     * entry.
     */
    List<String> subjects;
    public String subjectsName="";
    List<Integer> subjectsIds;
    /**
     * Id of the subject picked in the spinner. 0 means no real subject is chosen, and the accept
     * button refuses to send.
     */
    public int subjectsId=0;
    int clickedPosition = 0;
    List<Teacher> teachersList = new ArrayList<>();
    Context context;
    LayoutInflater layoutInflater;
    Dialog popupRequestCourse;
    Spinner spSubjects;
    /**
     * Teacher whose request dialog was opened last; the accept button sends this id.
     */
    int teacher_id=0;
    int lastPosition = -1;
    /**
     * Scratch list that every bind reuses to join one row's subject names.
     */
    List<String> list = new ArrayList<>();
    TextView tvAcceptEnded;




    public SubjectTeachersAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returning the position gives each row its own view type. onCreateViewHolder ignores the type
     * and inflates the same layout, and a recycled holder is only reused at the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public SubjectTeachersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher, parent, false);

        return new SubjectTeachersAdapter.ViewHolder(v);
    }



    String rate = "0";
    /**
     * One RateDialog is shared by every row, and its arguments are replaced before each show.
     */
    RateDialog rateDialog = new RateDialog();
    String id = "";
    FragmentManager manager;


    @Override
    public void onBindViewHolder(@NonNull final SubjectTeachersAdapter.ViewHolder holder, final int position) {

        // Replaces popupRequestCourse and spSubjects on every bind, so the request handlers below
        // use the dialog from the most recent bind.
        defineDialogRequestCourse();





        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        manager = ((AppCompatActivity) context).getSupportFragmentManager();


        Log.e("teachersSize",String.valueOf(teachersList.size()));
        Log.e("teachersSizeName",String.valueOf(teachersList.get(position).getSubjects()));

        // Clearing first keeps the subject names of the row bound before out of this row's text.
        list.clear();

        ParentClass.LoadImageWithPicasso(teachersList.get(position).getImage(),context,holder.ivTeacher);

        holder.tvName.setText(teachersList.get(position).getUsername());
        holder.tvRate.setText(teachersList.get(position).getRate());

        // getSubjects() must not be null here, because its size is read on each pass.
        for (int i = 0; i < teachersList.get(position).getSubjects().size(); i++) {
            list.add(teachersList.get(position).getSubjects().get(i).getName());
        }

        // For example, subjects Math and Physics become "Math, Physics".
        String subjectNames = TextUtils.join(", ", list);
        holder.tvSubjectName.setText(subjectNames);


        // Opens the teacher profile. The subjects go as the joined display text, and the id goes
        // as a string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, TeacherProfileActivity.class);
                i.putExtra("teacherName", teachersList.get(position).getUsername());
                i.putExtra("teacherPic", teachersList.get(position).getImage());
                i.putExtra("teacherAddress", teachersList.get(position).getCity());
                i.putExtra("teacherSubjects", holder.tvSubjectName.getText().toString());
                i.putExtra("teacherRate", teachersList.get(position).getRate());
                i.putExtra("teacherPhone", teachersList.get(position).getMobile());
                i.putExtra("teacherId", String.valueOf(teachersList.get(position).getId()));


                context.startActivity(i);
            }
        });

        // Starts the profile activity with the same extras as the row click above.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, TeacherProfileActivity.class);
                i.putExtra("teacherName", teachersList.get(position).getUsername());
                i.putExtra("teacherPic", teachersList.get(position).getImage());
                i.putExtra("teacherAddress", teachersList.get(position).getCity());
                i.putExtra("teacherSubjects", holder.tvSubjectName.getText().toString());
                i.putExtra("teacherRate", teachersList.get(position).getRate());
                i.putExtra("teacherPhone", teachersList.get(position).getMobile());
                i.putExtra("teacherId", String.valueOf(teachersList.get(position).getId()));
                context.startActivity(i);
            }
        });

        holder.tvRequestCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved for the accept button, which sends it with the chosen subject.
                teacher_id=teachersList.get(position).getId();
                // The previous teacher's choice and subjects go, so neither is sent or offered for
                // this one before its own subjects arrive.
                subjectsId = 0;
                spSubjects.setAdapter(null);
                subjects = new ArrayList<>();
                subjectsIds = new ArrayList<>();
                // The hint goes at index 0 with id 0 so that spinner positions line up in both
                // lists.
                subjects.add(0, context.getString(R.string.subjects));
                subjectsIds.add(0, 0);


                // The call is asynchronous. The dialog is shown below before it returns, and the
                // spinner has no adapter until onResponse sets one.
                RetroWeb.getClient().create(ServicesApis.class)
                        .teacher_subjects(
                                ParentClass.getLang(context),
                                "Bearer " + ParentClass.sharedPrefManager.getUserDate().getToken(),
                                String.valueOf(teacher_id)
                        ).enqueue(new Callback<SpinnerModel>() {
                    @Override
                    public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                        // A null body or an unreadable item lands in this catch, which shows the
                        // error. The adapter below is still set, holding whatever was added before
                        // the failure, which is at least the hint entry.
                        try {

                            // Only a true value adds subjects; otherwise the spinner holds just
                            // the hint.
                            if (response.body().isValue()){
                                for (int i=0;i<response.body().getData().size();i++){
                                    GeneralSpinnner generalSpinnner=new GeneralSpinnner();
                                    generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                                    generalSpinnner.setName(response.body().getData().get(i).getName());

                                    subjects.add(generalSpinnner.getName());
                                    // The id goes through a string and back. An id of 7 becomes
                                    // "7" and then 7, stored at the same index as its name.
                                    subjectsIds.add(Integer.valueOf(generalSpinnner.getId()));

                                }}

                        } catch (Exception e) {
                            Log.e("eStepOne", e.toString());
                            ParentClass.handleException(context, e);
                        }
                        // Wraps the subjects list itself, so the spinner shows exactly what was
                        // collected above.
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                                R.layout.text_spinner, subjects) {


                            @NonNull
                            @Override
                            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                                View view = super.getView(position, convertView, parent);

                                TextView tv = (TextView) view;

                                if (tv.getText().toString().equals(context.getString(R.string.subjects))) {
                                    tv.setTextColor(Color.parseColor("#00A67C"));
                                } else {
                                    tv.setTextColor(Color.parseColor("#00A67C"));
                                }
                                return view;
                            }

                            @Override
                            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                                View mView = super.getDropDownView(position, convertView, parent);
                                TextView mTextView = (TextView) mView;
                                if (position == 0) {
                                    mTextView.setTextColor(Color.parseColor("#00A67C"));
                                } else {
                                    mTextView.setTextColor(Color.parseColor("#00A67C"));
                                }
                                return mView;
                            }

                            @Override
                            public boolean isEnabled(int position) {
                                // The hint at position 0 cannot be picked from the dropdown, but
                                // the spinner starts on it, so subjectsId stays 0 until a real
                                // subject is chosen.
                                if (position == 0) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        };

                        adapter.setDropDownViewResource(R.layout.text_spinner);
                        spSubjects.setAdapter(adapter);
                        spSubjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                // Picking position 2 sets subjectsId to subjectsIds.get(2), which
                                // is the second subject from the response.
                                subjectsId = subjectsIds.get(position);
                                subjectsName=subjects.get(position);

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<SpinnerModel> call, Throwable t) {
                        // On failure the spinner keeps no adapter, so the accept button keeps
                        // refusing while subjectsId is 0.
                        ParentClass.handleException(context, t);
                        t.printStackTrace();
                    }
                });


                // Shown at once, while the subject request may still be running.
                popupRequestCourse.show();
                clickedPosition = position;


            }
        });

        holder.relativeRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a user of type student can rate. For any other type the click does nothing,
                // and getType() must not be null.
                if (ParentClass.sharedPrefManager.getUserDate().getType().equals("student")) {
                    id = String.valueOf(teachersList.get(position).getId());
                    Bundle args = new Bundle();
                    args.putString("id", id);
                    // Overwrites the shared dialog's arguments with this row's teacher id before
                    // it is shown.
                    rateDialog.setArguments(args);
                    // Uses the fragment manager saved by the latest bind.
                    rateDialog.show(manager, rateDialog.getTag());
                }
            }
        });


    }

    /**
     * Builds an untitled dialog with a transparent background, full width and content height. It
     * then looks up the spinner and accept button and attaches the send handler.
     */
    void defineDialogRequestCourse() {
        popupRequestCourse = new Dialog(context);
        popupRequestCourse.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupRequestCourse.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        popupRequestCourse.setContentView(R.layout.popup_request_course);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The current attributes are copied first, so only width and height change and the other
        // window settings stay.
        lp.copyFrom(popupRequestCourse.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        popupRequestCourse.getWindow().setAttributes(lp);

        spSubjects=popupRequestCourse.findViewById(R.id.spSubjects);
        tvAcceptEnded = popupRequestCourse.findViewById(R.id.tvAcceptEnded);

        tvAcceptEnded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A value of 0 means only the hint is selected. The error toast shows and the
                // dialog stays open.
                if (subjectsId==0){
                    ParentClass.makeErrorToast(context,context.getString(R.string.subjects));
                }else {
                    // The dialog closes before the request is sent, and the flip dialog shows
                    // progress until a reply or a failure.
                    popupRequestCourse.dismiss();
                    ParentClass.showFlipDialog();

                    RetroWeb.getClient().create(ServicesApis.class)
                            .groub_request(
                                    ParentClass.getLang(context),
                                    "Bearer " + ParentClass.sharedPrefManager.getUserDate().getToken(),
                                    String.valueOf(teacher_id),
                                    String.valueOf(subjectsId)
                            )
                            .enqueue(new Callback<GeneralResponse>() {
                                @Override
                                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                    // The progress dialog closes first on every reply, whether it
                                    // succeeded or not.
                                    ParentClass.dismissFlipDialog();
                                    // A reply without a body, such as an error status, gets the
                                    // generic error message.
                                    if (response.body() != null) {
                                        if (response.body().getValue()) {
                                            // SuccessResponse
                                            Log.e("groub_request1", "groub_request");

                                            ParentClass.makeSuccessToast(context, response.body().getData());

                                            popupRequestCourse.dismiss();
                                        } else {
                                            Log.e("groub_request2", "groub_request2");
                                            // failedResponse
                                            ParentClass.makeErrorToast(context, response.body().getMsg());
                                        }
                                    } else {
                                        Log.e("groub_request3", "groub_request3");
                                        ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                    }
                                }

                                @Override
                                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                    ParentClass.handleException(context, t);
                                    Log.e("groub_request4", "groub_request4");
                                    Log.e("tLogin", t.toString());
                                    // Failure also closes the progress dialog, so it never stays
                                    // up after the call ends.
                                    ParentClass.dismissFlipDialog();
                                }
                            });


                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return teachersList.size();
    }

    /**
     * Copies into the adapter's own list instead of keeping the caller's. Clearing first makes
     * this a replacement, and notifyDataSetChanged rebinds every row.
     */
    public void addAll(List<Teacher> teachersList) {
        this.teachersList.clear();
        this.teachersList.addAll(teachersList);
        notifyDataSetChanged();
    }

    /**
     * Fields are package-private so the binding class can assign them, and they are bound as the
     * holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivTeacher)
        ImageView ivTeacher;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvRate)
        TextView tvRate;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.tvRequestCourse)
        TextView tvRequestCourse;
        @BindView(R.id.tvSubjectName)
        TextView tvSubjectName;
        @BindView(R.id.relativeRate)
        RelativeLayout relativeRate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
