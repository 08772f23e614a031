/*
 * Shows documents in a shimmer list. Tapping a row opens the document in the reader, and the
 * download icon queues it with the system download manager. addAll replaces the list and refreshes
 * it. Until the list holds data, getItemCount reports ten placeholder rows and switches rvNotes
 * into shimmer mode, and onBindViewHolder leaves those rows' texts unset and their clicks ignored.
 * Both listeners read the document at the bound position from documentsList and use context to
 * start activities.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.MyDocumentsModel.Document;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Reader.ReaderActivity;

import java.util.ArrayList;
import java.util.List;

public class MyDocumentsAdapter extends RecyclerView.Adapter<MyDocumentsAdapter.ViewHolder> {

    /**
     * Starts empty, which puts the adapter in placeholder mode; only addAll changes its contents.
     */
    ArrayList<Document> documentsList = new ArrayList<>();
    Context context;
    LayoutInflater layoutInflater;
    /**
     * dm and queue_id are filled by the download click; queue_id holds the id returned by the most
     * recent enqueue.
     */
    DownloadManager dm;
    Long queue_id;
    ShimmerRecyclerView rvNotes;

    /**
     * context starts activities without FLAG_ACTIVITY_NEW_TASK, so it must be an Activity context.
     * rvNotes is the list this adapter switches into shimmer mode.
     */
    public MyDocumentsAdapter(Context context, ShimmerRecyclerView rvNotes) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvNotes = rvNotes;
    }

    @NonNull
    @Override
    public MyDocumentsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_notes, viewGroup, false);
        return new MyDocumentsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDocumentsAdapter.ViewHolder viewHolder, int i) {

        // Hidden on every bind, so the live label never shows in this list.
        viewHolder.tvLive.setVisibility(View.GONE);
        // Placeholder rows keep whatever text the layout defines.
        if (documentsList.size() != 0) {
            viewHolder.tvName.setText(documentsList.get(i).getName());
            viewHolder.tvDate.setText(documentsList.get(i).getDate());

        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A placeholder row has no document to open.
                if (documentsList.size() == 0) return;
                Intent intent = new Intent(context, ReaderActivity.class);
                // ReaderActivity receives the file's extension under "type" and its location under
                // "file".
                intent.putExtra("type", documentsList.get(i).getExtensionFile());
                intent.putExtra("file", documentsList.get(i).getFile());
                context.startActivity(intent);

            }
        });
        viewHolder.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (documentsList.size() == 0) return;
                // The request is built only from the file's URI, so title and destination are left
                // to the download manager's defaults.
                dm = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(documentsList.get(i).getFile()));
                queue_id = dm.enqueue(request);

                // After enqueuing, the system downloads screen opens and a toast confirms the
                // start.
                Intent intent = new Intent();
                intent.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
                context.startActivity(intent);
                Toast.makeText(context, context.getString(R.string.download_started), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.e("happened", "happened");
        // While no data is loaded, show the shimmer with placeholder rows
        if (documentsList.size() == 0) {
            rvNotes.showShimmerAdapter();
            Log.e("happenedq", "happened");
            return 10;
        }
        Log.e("happened1", "happened");
        return documentsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused at the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivTeacher)
        ImageView ivTeacher;
        @BindView(R.id.ivDownload)
        ImageView ivDownload;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvLive)
        TextView tvLive;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Clearing first makes the list match the last data passed in; an empty list returns the
     * adapter to placeholder mode.
     */
    public void addAll(List<Document> data) {
        documentsList.clear();
        documentsList.addAll(data);
        notifyDataSetChanged();
    }


}
