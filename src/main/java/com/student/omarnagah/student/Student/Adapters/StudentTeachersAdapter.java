/*
 * Lists the student's teachers by username in the notes row layout, with the download icon and
 * date container hidden. Tapping a row opens the teacher details screen with the teacher's id and
 * username. Tapping the live label first asks the server whether that teacher is streaming; on a
 * true value it opens the player, passing the returned data as the stream id. addAll replaces the
 * list and refreshes it. While the list is empty, getItemCount reports ten rows and switches the
 * shimmer list to its placeholder adapter.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.LiveStream.PlayerActivity;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Model.StudentTeacherModel.Teacher;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.TeacherDetails.View.TeachersDetailsActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentTeachersAdapter extends RecyclerView.Adapter<StudentTeachersAdapter.ViewHolder> {
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Never null: addAll clears and refills this instance.
     */
    ArrayList<Teacher> teachersList = new ArrayList<>();
ShimmerRecyclerView rvTeachers;
    public StudentTeachersAdapter(Context context,ShimmerRecyclerView rvTeachers) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvTeachers=rvTeachers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Teacher rows reuse the notes item layout, and onBindViewHolder hides the parts teachers
        // don't use.
        View view = layoutInflater.from(parent.getContext()).inflate(R.layout.item_my_notes, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        if (teachersList.size() != 0) {
            // The download icon and date row are hidden on every bind. The teacher image is left
            // as the layout defines it.
            viewHolder.ivDownload.setVisibility(View.GONE);
            viewHolder.reltiveDate.setVisibility(View.GONE);
            viewHolder.tvName.setText(teachersList.get(i).getUsername());
            // The listener keeps the bind-time position i and uses it to pick the teacher id sent
            // to the stream check.
            viewHolder.tvLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the teacher id as text with a Bearer header built from the saved
                    // user's token. The answer arrives asynchronously in the callback.
                    RetroWeb.getClient().create(ServicesApis.class)
                            .check_stream("Bearer "+ParentClass.sharedPrefManager.getUserDate().getToken(), String.valueOf(teachersList.get(i).getId()))
                            .enqueue(new Callback<GeneralResponse>() {
                                @Override
                                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                    // A null body, as Retrofit gives for a non-2xx status, shows
                                    // an error toast.
                                    if (response.body() != null){
                                        if (response.body().getValue()){
                                            // String.valueOf turns a null data field into the text
                                            // "null", which is then logged and passed on.
                                            Log.e("steam_id",String.valueOf(response.body().getData()));
                                            Intent intent=new Intent(context, PlayerActivity.class);
                                            // The extra key is "steam_id", so the receiving screen
                                            // must read that exact key.
                                            intent.putExtra("steam_id",String.valueOf(response.body().getData()));
                                            context.startActivity(intent);
                                        }else {
                                            // A false value is shown as a fixed no-live-stream
                                            // toast; the server's message is not used.
                                            ParentClass.makeErrorToast(context,context.getString(R.string.thersisNoLiveStreamNow));
                                            Log.e("responseBikeBrands",response.toString());
                                        }
                                        
                                    } else {
                                        ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                    }

                                }

                                @Override
                                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                    Log.e("tBikeBrands",t.toString());
                                    t.printStackTrace();
                                    ParentClass.handleException(context, t);
                                }
                            });
    
                }
            });
            // Row tap, separate from the live label: passes the id and username as String extras
            // under "id" and "title".
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, TeachersDetailsActivity.class);
                    intent.putExtra("id",String.valueOf(teachersList.get(i).getId()));
                    intent.putExtra("title",String.valueOf(teachersList.get(i).getUsername()));
                    context.startActivity(intent);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        Log.e("happened","happened");
        // While the list is empty, show shimmer placeholders instead of real rows
        if (teachersList.size() == 0) {
            rvTeachers.showShimmerAdapter();
            Log.e("happenedq","happened");
            // Placeholder count for the empty state. onBindViewHolder skips binding, so these ten
            // rows keep their layout contents.
            return 10;
        } else {Log.e("happened1","happened");
            return teachersList.size();
        }

    }

    /**
     * Holds one teacher row's views, filled by ButterKnife.bind from itemView by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivTeacher)
        ImageView ivTeacher;
        @BindView(R.id.reltiveDate)
        RelativeLayout reltiveDate;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvLive)
        TextView tvLive;

        @BindView(R.id.ivDownload)
        ImageView ivDownload;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the held teachers. For example, 4 held followed by addAll of 2 leaves 2. An empty
     * argument returns the list to the placeholder state.
     */
    public void addAll(List<Teacher> teachers) {
        this.teachersList.clear();
        this.teachersList.addAll(teachers);
        notifyDataSetChanged();


    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position means a holder is reused only for the same position.
        return position;
    }

}
