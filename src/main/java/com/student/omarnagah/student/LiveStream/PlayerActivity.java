package com.student.omarnagah.student.LiveStream;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bambuser.broadcaster.BroadcastPlayer;
import com.bambuser.broadcaster.PlayerState;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plays the Bambuser broadcast whose title matches the "steam_id" intent extra.
 */
public class PlayerActivity extends ParentClass
{

    /**
     * Sent as the bearer token on the broadcast list request in getStreamResourceUri().
     */
    private static final String API_KEY = "YOUR_BAMBUSER_API_KEY";
    /**
     * Passed to every BroadcastPlayer created in initPlayer().
     */
    private static final String APPLICATION_ID = "YOUR_BAMBUSER_APPLICATION_ID";
    @BindView(R.id.VideoSurfaceView)
    SurfaceView mVideoSurface;
    @BindView(R.id.PlayerStatusTextView)
    TextView mPlayerStatusTextView;
    @BindView(R.id.relativeThereIsNoLiveStream)
    RelativeLayout relativeThereIsNoLiveStream;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * One client per activity, so cancelAll() in onPause() cancels only this activity's calls. A
     * cancelled call still reports through onFailure().
     */
    final OkHttpClient mOkHttpClient = new OkHttpClient();
    BroadcastPlayer mBroadcastPlayer;
    MediaController mMediaController = null;
    String steam_id = "";
    /**
     * Set true once any broadcast matching the title has type "live". Each broadcast list read
     * sets it back to false first.
     */
    boolean isThereLive = false;
    BroadcastPlayer.Observer mBroadcastPlayerObserver = new BroadcastPlayer.Observer()
    {
        @Override
        public void onStateChange(PlayerState playerState)
        {
            if (mPlayerStatusTextView != null)
            {
                mPlayerStatusTextView.setText("Status: " + playerState);
            }
            // Playback controls are attached only for non-live broadcasts. A live player never
            // gets a MediaController, so the touch toggle in onTouchEvent does nothing.
            if (playerState == PlayerState.PLAYING || playerState == PlayerState.PAUSED || playerState == PlayerState.COMPLETED)
            {
                // The controller is built once per player and reused across
                // PLAYING/PAUSED/COMPLETED. The ERROR/CLOSED branch drops it so the next player
                // gets its own.
                if (mMediaController == null && mBroadcastPlayer != null && !mBroadcastPlayer.isTypeLive())
                {
                    mMediaController = new MediaController(PlayerActivity.this);
                    mMediaController.setAnchorView(mVideoSurface);
                    mMediaController.setMediaPlayer(mBroadcastPlayer);
                }
                if (mMediaController != null)
                {
                    mMediaController.setEnabled(true);
                    mMediaController.show();
                }
            }
            else if (playerState == PlayerState.ERROR || playerState == PlayerState.CLOSED)
            {
                // Clean up the MediaController.
                if (mMediaController != null)
                {
                    mMediaController.setEnabled(false);
                    mMediaController.hide();
                }
                // Null even when it was already null, so the next PLAYING state builds a fresh
                // controller.
                mMediaController = null;
            }
        }

        @Override
        public void onBroadcastLoaded(boolean live, int width, int height)
        {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Fills the @BindView fields. onResume() uses mPlayerStatusTextView without a null check,
        // so this must run first.
        ButterKnife.bind(this);

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Cancel all requests to Bambuser API for the activity.
        mOkHttpClient.dispatcher().cancelAll();
        // Without a surface, a pending initPlayer() call does nothing.
        mVideoSurface = null;
        if (mMediaController != null)
        {
            mMediaController.hide();
        }
        // Dropped here so no controller outlives the pause. It is rebuilt on the next PLAYING
        // state.
        mMediaController = null;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // onPause()/onStop() set this to null. It is restored here so initPlayer() can run again
        // after resume.
        mVideoSurface = findViewById(R.id.VideoSurfaceView);
        // Start loading the video.
        mPlayerStatusTextView.setText("Loading latest broadcast");
        // The request is asynchronous. The close below always runs before initPlayer() does,
        // because the response is posted back to this same UI thread.
        getStreamResourceUri();
        if (mBroadcastPlayer != null)
        {
            mBroadcastPlayer.close();
        }
        mBroadcastPlayer = null;
    }

    /**
     * Method to get the resourceUri of the broadcast whose title matches the "steam_id" intent extra.
     * Sends the result to initPlayer().
     */
    void getStreamResourceUri()
    {
        Request request = new Request.Builder()
                .url(System.getProperty("app.broadcastsUrl", "https://api.bambuser.com/broadcasts"))
                .addHeader("Accept", "application/vnd.bambuser.v1+json") // The API version
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + API_KEY)
                .get()
                .build();


        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback()
        {
            @Override
            public void onFailure(final Call call, final IOException e)
            {
                // The request could not be executed. Display a diagnostic message on screen,
                // but return to the Activity's message loop first.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (mPlayerStatusTextView != null)
                        {
                            mPlayerStatusTextView.setText("Http exception: " + e);
                        }
                    }
                });
            }

            // Runs on an OkHttp worker thread. Non-2xx responses also arrive here; their body
            // usually fails the JSON parse below.
            @Override
            public void onResponse(final Call call, final Response response) throws IOException
            {
                // Get the resourceUri from the JSON response object received.
                String jsonResponseObject = response.body().string();

                String resourceUri = null; // Stays null if the JSON parsing below fails before a match.
                try
                {
                    // Parse the JSON.
                    JSONObject jsonObject = new JSONObject(jsonResponseObject);
                    Log.e("json", String.valueOf(jsonObject));
                    JSONArray array = jsonObject.getJSONArray("results");
                    isThereLive = false;
                    // Get the Broadcast from the received results array
                    for (int i = 0; i < array.length(); i++)
                    {
                        // optJSONObject gives null for a non-object entry. The next getString call
                        // then throws, which ends the loop with whatever match was found so far.
                        JSONObject broadcast = array.optJSONObject(i);
                        Log.e("latestBroadcast", broadcast.getString("title"));
                        Log.e("latestBroadcast", broadcast.getString("type"));
                        Log.e("steam_id", getIntent().getStringExtra("steam_id"));

                        // Exact, case-sensitive match. If several broadcasts share the title, the
                        // last one in the array wins. For example, two results titled "5" leave
                        // the second one's resourceUri. A missing "title" throws JSONException and
                        // stops the scan.
                        if (broadcast.getString("title").equals(getIntent().getStringExtra("steam_id")))
                        {
                            // optString returns "" rather than null when the key is absent. The
                            // null check in initPlayer() does not see that case.
                            resourceUri = broadcast.optString("resourceUri");
                            if (broadcast.getString("type").equals("live"))
                            {
                                isThereLive = true;
                            }
                        }
                    }

                    // Not live also when nothing matched at all. initPlayer() below still runs
                    // with a non-live match's URI.
                    final boolean live = isThereLive;
                    // Views may only be touched on the UI thread.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            relativeThereIsNoLiveStream.setVisibility(live ? View.GONE : View.VISIBLE);
                            if (mVideoSurface != null)
                            {
                                mVideoSurface.setVisibility(live ? View.VISIBLE : View.GONE);
                            }
                        }
                    });


                }
                catch (Exception e)
                {
                }
                // resourceUri is assigned in several places, so a final copy is needed for the
                // anonymous Runnable.
                final String uri = resourceUri;
                // Initialization of the player must be done from the Activity's message loop.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        initPlayer(uri);
                    }
                });
            }
        });
    }

    /**
     * Sets up a new BroadcastPlayer instance.
     *
     * @param resourceUri The URI to the resource to play.
     */
    void initPlayer(String resourceUri)
    {
        // Null when no title matched or parsing failed before a match.
        if (resourceUri == null)
        {
            // We don't have any resource info (no video to play), wrap up.
            if (mPlayerStatusTextView != null)
            {
                mPlayerStatusTextView.setText("Could not get info about latest broadcast");
            }
            return;
        }
        if (mVideoSurface == null)
        {
            // App is probably moved to background.
            return;
        }
        // Close any existing player before creating a new one:
        if (mBroadcastPlayer != null)
        {
            mBroadcastPlayer.close();
        }
        // The observer is shared between players, so its mMediaController bookkeeping spans player
        // replacements.
        mBroadcastPlayer = new BroadcastPlayer(this, resourceUri, APPLICATION_ID, mBroadcastPlayerObserver);
        // Set the video surface to enable video playback:
        mBroadcastPlayer.setSurfaceView(mVideoSurface);
        // Loading is asynchronous. Progress comes back through
        // mBroadcastPlayerObserver.onStateChange().
        mBroadcastPlayer.load();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Each finger lift toggles the controls, but only once a controller exists.
        if (event.getActionMasked() == MotionEvent.ACTION_UP)
        {
            if (mBroadcastPlayer != null && mMediaController != null)
            {
                PlayerState state = mBroadcastPlayer.getState();
                // BUFFERING is accepted here although the observer never shows the controls for
                // it.
                if (state == PlayerState.PLAYING || state == PlayerState.BUFFERING || state == PlayerState.PAUSED || state == PlayerState.COMPLETED)
                {
                    if (mMediaController.isShowing())
                    {
                        mMediaController.hide();
                    }
                    else
                    {
                        mMediaController.show();
                    }
                }
                else
                {
                    mMediaController.hide();
                }

            }
        }
        // The event is reported as not consumed.
        return false;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mMediaController != null)
        {
            mMediaController.hide();
        }
        mMediaController = null;
        try
        {
            // The catch also absorbs the NullPointerException when no player was ever created.
            mBroadcastPlayer.close();
        }
        catch (Exception e)
        {

        }
        Log.e("Destroy", "Destroy");
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Drops the surface and the controller as onPause() does, and closes the player. onResume()
        // fetches the broadcast again and builds a new one.
        mVideoSurface = null;
        if (mMediaController != null)
        {
            mMediaController.hide();
        }
        mMediaController = null;
        try
        {
            mBroadcastPlayer.close();
        }
        catch (Exception e)
        {

        }
        Log.e("stop", "stop");

    }

    @OnClick(R.id.ivBack)
    void ivBack()
    {
        finish();
    }
}
