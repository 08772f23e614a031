/*
 * Shows one remote document picked by the intent extras "type" and "file". For "txt", a plain
 * background thread downloads the text line by line and then writes the lines into the text view
 * on the UI thread. For "pdf", RetrievePdfStream opens the HTTP stream in the background and
 * passes it to the PDF viewer. Any other type changes neither view's visibility. onCreate must
 * call setContentView, then bind the views, before initUi touches them. The header background and
 * back icon depend on the language, and tapping the back icon finishes the activity.
 */
package com.student.omarnagah.student.Reader;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class ReaderActivity extends ParentClass {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tvDocument)
    TextView tvDocument;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader);
        // Binding needs the inflated layout, so it must follow setContentView; before it, every
        // bound field is still null.
        ButterKnife.bind(this);
        setBackground(ivHeader);
        // The "ar" language code selects the ic_back_ar icon; every other code gets the default
        // back icon.
        if (getLang(ReaderActivity.this).equals("ar")){
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        }else {
            ivNotification.setImageResource(R.mipmap.ic_back);
        }
        initUi();
    }

    private void initUi() {
       // Lets the text view scroll its own long content without an enclosing scroll view.
       tvDocument.setMovementMethod(new ScrollingMovementMethod());
        //txt document
        if (getIntent().getStringExtra("type").equals("txt")){
            tvDocument.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            // Android forbids network I/O on the main thread, so the download runs on its own
            // thread.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<String> data = new ArrayList<>();
                    try {
                        URL url = new URL(getIntent().getStringExtra("file"));
                        HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
                        // Sets the connect timeout to 60 × 1000 ms, one minute; no read timeout is
                        // set here.
                        urlConnection.setConnectTimeout(1000 * 60);
                        BufferedReader reader = new BufferedReader(new   InputStreamReader(urlConnection.getInputStream()));
                        String line = null;
                        // readLine strips line terminators, so the UI step below puts "\n" back
                        // between lines.
                        while ((line = reader.readLine()) != null) {
                            data.add(line);
                        }
                        reader.close();
                    } catch (Exception ex) {
                        Log.d("MyTag",ex.toString());
                        runOnUiThread(() -> handleException(ReaderActivity.this, ex));
                    }
                    // Views may only be changed on the UI thread, so the collected lines are
                    // handed over here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The first line replaces any existing text and each later line is
                            // appended after a newline. For example, lines "a" and "b" give
                            // "a\nb".
                            for (int index = 0; index < data.size(); index ++){
                                if (index == 0) {
                                    tvDocument.setText(data.get(index));
                                } else {
                                    tvDocument.append("\n" + data.get(index));
                                }
                            }
                        }
                    });
                }
            });
            thread.start();
        }
        //pdf document
        if (getIntent().getStringExtra("type").equals("pdf")){
            tvDocument.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            // An AsyncTask instance can execute only once, so a new one is created for each load.
            RetrievePdfStream retrievePdfStream = new RetrievePdfStream();
            retrievePdfStream.execute(getIntent().getStringExtra("file"));
        }
    }

    /**
     * Opens the PDF stream off the UI thread; onPostExecute then hands it to the viewer on the UI
     * thread, or shows an error when there is none.
     */
    class RetrievePdfStream extends AsyncTask<String,Void,InputStream> {

        /**
         * Returns null on any exception or when the response code is not 200. For example, a 404
         * gives null, and onPostExecute then shows the error toast.
         */
        @Override
        protected InputStream doInBackground(String... urls) {
            InputStream inputStream = null;
            try {

                URL url = new URL(urls[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }

            }catch (Exception e){

                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            if (inputStream == null) {
                makeErrorToast(ReaderActivity.this, getString(R.string.somethingWentWrong));
            } else {
                pdfView.fromStream(inputStream).load();
            }
        }
    }

    /**
     * Tapping the header's back icon closes the reader.
     */
    @OnClick(R.id.ivNotification)
    void ivNotification(){
        finish();
    }
}
