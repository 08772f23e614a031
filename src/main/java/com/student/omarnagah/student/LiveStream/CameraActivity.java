/*
 * Runs a live camera broadcast tied to a group given by the "group_id" extra. onCreate asks the
 * server to start a stream and creates the Broadcaster, and the server's stream id then becomes
 * the broadcast title and is saved in shared preferences. The button toggles broadcasting, and
 * stopping it, or pressing Back, reports the saved id to the stop_stream endpoint, which closes
 * the screen on success. Lifecycle events are forwarded to the Broadcaster, and onResume also
 * requests the camera and microphone permissions it lacks. Every status change from the
 * Broadcaster reapplies the keep-screen-on flag, the button label, the chosen camera and the
 * maximum resolution.
 */
package com.student.omarnagah.student.LiveStream;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bambuser.broadcaster.BroadcastStatus;
import com.bambuser.broadcaster.Broadcaster;
import com.bambuser.broadcaster.CameraError;
import com.bambuser.broadcaster.ConnectionError;
import com.bambuser.broadcaster.Resolution;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Model.StartStreamModel.StartStreamModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CameraActivity extends ParentClass {
    /**
     * Passed to the Broadcaster constructor as its application id.
     */
    private static final String APPLICATION_ID = "YOUR_BAMBUSER_APPLICATION_ID";
    Broadcaster mBroadcaster;
    SurfaceView mPreviewSurface;
    @BindView(R.id.BroadcastButton)
    Button mBroadcastButton;
    /**
     * Holds the server's stream id as text once start_stream succeeds; it stays empty otherwise.
     */
    String steam_id = "";
    @BindView(R.id.circleViewSwitch)
    CircleView circleViewSwitch;
    /**
     * True means the camera at index 0 of getSupportedCameras is in use, and false means index 1.
     */
    boolean first = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);
        mPreviewSurface = findViewById(R.id.PreviewSurfaceView);
        // The request is asynchronous and its callback runs on the main thread after onCreate
        // returns, so mBroadcaster is already set when the callback calls setTitle.
        startStream();
        mBroadcaster = new Broadcaster(this, APPLICATION_ID, mBroadcasterObserver);
        // Passes the display rotation so the broadcast matches the screen orientation.
        mBroadcaster.setRotation(getWindowManager().getDefaultDisplay().getRotation());

        mBroadcastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a broadcast can start it is started. Otherwise the local broadcast is
                // stopped and the server is told, and that reply decides whether the screen
                // closes.
                if (mBroadcaster.canStartBroadcasting()) {
                    mBroadcaster.startBroadcast();
                } else {
                    mBroadcaster.stopBroadcast();
                    stopStream();
                }
            }
        });
        // The switch is wired only when at least two cameras exist, so indices 0 and 1 below are
        // always valid.
        if (mBroadcaster.getSupportedCameras().size() > 1) {
            Log.e("happen2", String.valueOf(first));
            circleViewSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("happen", String.valueOf(first));
                    if (first) {
                        mBroadcaster.setCameraId(mBroadcaster.getSupportedCameras().get(1).id);
                        first = false;

                    } else if (!first) {
                        mBroadcaster.setCameraId(mBroadcaster.getSupportedCameras().get(0).id);
                        first = true;
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBroadcaster.onActivityDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBroadcaster.onActivityPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The three branches cover every missing permission case, asking only for what is absent,
        // all under request code 1. The result is not awaited, so the surface is attached either
        // way.
        if (!hasPermission(Manifest.permission.CAMERA) && !hasPermission(Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                    1);
        } else if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
        } else if (!hasPermission(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }
        // The preview surface is attached on every resume, before the Broadcaster is told the
        // activity resumed.
        mBroadcaster.setCameraSurface(mPreviewSurface);
        mBroadcaster.onActivityResume();
    }

    private boolean hasPermission(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }


    private Broadcaster.Observer mBroadcasterObserver = new Broadcaster.Observer() {

        @Override
        public void onConnectionStatusChange(BroadcastStatus newStatus) {
            // The screen is kept on from STARTING until the status returns to IDLE.
            if (newStatus == BroadcastStatus.STARTING) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            if (newStatus == BroadcastStatus.IDLE) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            // IDLE shows the broadcast label, and every other status shows the disconnect label.
            mBroadcastButton.setText(newStatus == BroadcastStatus.IDLE ? getString(R.string.Broadcast) : getString(R.string.Disconnect));
            Log.e("Mybroadcastingapp", "Received status change: " + newStatus);
            Log.e("getSupportedResolutions", String.valueOf(mBroadcaster.getSupportedResolutions()));

            Log.e("getUplinkRecommendation", String.valueOf(mBroadcaster.getUplinkRecommendation()));
            Log.e("getSupportedCamera", String.valueOf(mBroadcaster.getSupportedCameras()));

            // Re-applies the camera chosen through the switch, so a status change does not reset
            // it.
            mBroadcaster.setCameraId(mBroadcaster.getSupportedCameras().get(first ? 0 : 1).id);
            // Picks the third resolution when there are enough, or else the last one. With 5
            // resolutions the index is 2, with 2 it is 1, and with 1 it is 0. At least one
            // resolution must be present.
            Resolution resolution = mBroadcaster.getSupportedResolutions().get(Math.min(2, mBroadcaster.getSupportedResolutions().size() - 1));
            mBroadcaster.setMaxLiveResolution(resolution.getWidth(), resolution.getHeight());
        }

        @Override
        public void onConnectionError(ConnectionError error, String message) {
            Log.e("ConnectionError", "Received connection error: " + error + ", " + message);
        }

        @Override
        public void onChatMessage(String message) {
        }

        @Override
        public void onCameraError(CameraError error) {
            Log.e("cameraError", String.valueOf(error));

        }

        @Override
        public void onBroadcastInfoAvailable(String broadcastId, String broadcastUrl) {
            Log.e("BroadcastInfo", String.valueOf(broadcastId));
            Log.e("BroadcastInfos1", String.valueOf(broadcastUrl));
        }

        @Override
        public void onBroadcastIdAvailable(String streamId) {
            Log.e("Broadcastvailable", String.valueOf(streamId));
        }

        @Override
        public void onStreamHealthUpdate(int quality) {
        }

        @Override
        public void onCameraPreviewStateChanged() {
        }

        @Override
        public void onResolutionsScanned() {
        }
    };

    /**
     * Sends the user's token as a Bearer header together with the group id.
     */
    void startStream() {
        Log.e("group_id", getIntent().getStringExtra("group_id"));
        RetroWeb.getClient().create(ServicesApis.class).start_stream("Bearer " + sharedPrefManager.getUserDate().getToken(), getIntent().getStringExtra("group_id")).enqueue(new Callback<StartStreamModel>() {
            @Override
            public void onResponse(Call<StartStreamModel> call, Response<StartStreamModel> response) {
                // With no body the screen shows an error and closes. A false value only logs, and
                // the activity stays open without a stream id.
                if (response.body() != null) {
                    if (response.body().isValue()) {
                        steam_id = String.valueOf(response.body().getData().getSteamId());
                        Log.e("steam_id", steam_id);
                        // Stores the id in shared preferences, which stopStream reads later, and
                        // marks the stream type as "live".
                        sharedPrefManager.setStreamID(String.valueOf(response.body().getData().getSteamId()));
                        mBroadcaster.setTitle(steam_id);
                        sharedPrefManager.setTypeOfStream("live");

                    } else {
                        Log.e("responseBikeBrands", response.toString());
                    }
                } else {
                    Log.e("responseBikeBrands500", "somethingwentwrong");
                    makeErrorToast(CameraActivity.this, getString(R.string.somethingWentWrong));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<StartStreamModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                t.printStackTrace();
                handleException(CameraActivity.this, t);
                finish();
            }
        });
    }

    /**
     * Uses the stream id from shared preferences, not the steam_id field, so it sends whatever id
     * was last saved.
     */
    void stopStream() {
        Log.e("steam_id", sharedPrefManager.getStreamId());
        RetroWeb.getClient().create(ServicesApis.class).stop_stream(sharedPrefManager.getStreamId(), "Bearer " + sharedPrefManager.getUserDate().getToken()).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.body() != null) {
                    // Only on success is the stream type reset to "notLive". A false value leaves
                    // the screen open and the type unchanged.
                    if (response.body().getValue()) {
                        finish();
                        sharedPrefManager.setTypeOfStream("notLive");

                    } else {
                        Log.e("responseBikeBrands", response.toString());
                    }
                } else {
                    Log.e("responseBikeBrands500", "somethingwentwrong");
                    makeErrorToast(CameraActivity.this, getString(R.string.somethingWentWrong));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                t.printStackTrace();
                handleException(CameraActivity.this, t);
                finish();
            }
        });
    }

    /**
     * super is not called, so Back closes the screen only through stopStream's callbacks.
     */
    @Override
    public void onBackPressed() {
        stopStream();
    }
}
