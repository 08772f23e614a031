/*
 * Shows the home screen's subjects as image-and-name cards and opens a subject's teachers screen
 * on tap. While no subjects are loaded, the adapter reports ten placeholder rows, asks the shimmer
 * list to show its placeholder, and binds nothing. addAll swaps in the real subjects and redraws.
 * A tap sends that subject's teachers, the slider list, the subject's name and its row index to
 * SubjectTeatchersActivity. It also keeps the subject's id in the static SubjectID.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.HomeModel.Slider;
import com.student.omarnagah.student.Model.HomeModel.Subject;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.SubjectTeachers.View.SubjectTeatchersActivity;
import com.student.omarnagah.student.Utils.ParentClass;

import java.util.ArrayList;
import java.util.List;

public class HomeStudentAdapter extends RecyclerView.Adapter<HomeStudentAdapter.ViewHolder> {
    Context context;
    LayoutInflater layoutInflater;
    ArrayList<Subject> homeList = new ArrayList<>();
    int lastPosition = -1;
    ShimmerRecyclerView rvSubjects;
    public static String SubjectID = "";
    /**
     * Passed unchanged to every opened teachers screen. It must be non-null, since a tap reads its
     * size.
     */
    ArrayList<Slider> sliderList;
    public static String bankId="";

    public HomeStudentAdapter(Context context, ShimmerRecyclerView rvSubjects, ArrayList<Slider> sliderList) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvSubjects = rvSubjects;
        this.sliderList = sliderList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        ViewHolder viewHolder = new ViewHolder(layoutInflater.from(parent.getContext()).inflate(R.layout.item_subjects,
                parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        // Rows bound while the list is still empty are the ten placeholders, and they get no
        // content or click handler.
        if (homeList.size() != 0) {

            ParentClass.LoadImageWithPicasso(homeList.get(i).getImage(), context, viewHolder.ivSubject);
            viewHolder.tvSubjectName.setText(homeList.get(i).getName());

            Log.e("tvSubjectName", viewHolder.tvSubjectName.getText().toString());
            Log.e("size", String.valueOf(homeList.size()));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("sliderList", String.valueOf(sliderList.size()));
                    Intent intent = new Intent(context, SubjectTeatchersActivity.class);
                    // The cast requires getTeachers to return an ArrayList whose elements are
                    // Parcelable.
                    intent.putParcelableArrayListExtra("teachers", (ArrayList<? extends Parcelable>) homeList.get(i).getTeachers());
                    intent.putParcelableArrayListExtra("slider", sliderList);
                    intent.putExtra("subject", homeList.get(i).getName());
                    // The row index travels as a string, not an int.
                    intent.putExtra("index",String.valueOf(i));
                    context.startActivity(intent);
                    // Set on each tap, so it holds the id of the most recently tapped subject.
                    SubjectID = String.valueOf(homeList.get(i).getId());

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        Log.e("happened","happened");
        // An empty list yields ten placeholder rows and turns on the shimmer. Once addAll has
        // filled homeList, the count is its real size.
        if (homeList.size()==0){
            rvSubjects.showShimmerAdapter();
            Log.e("happenedq","happened");
            return 10;
        }
        else {
            Log.e("happened1","happened");
            return homeList.size();
        }
    }

    public void addAll(List<Subject> listOneDay) {
        homeList.clear();
        homeList.addAll(listOneDay);
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for the same row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivSubject)
        ImageView ivSubject;
        @BindView(R.id.tvSubjectName)
        TextView tvSubjectName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
