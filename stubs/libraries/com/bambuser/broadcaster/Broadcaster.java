// Stand-in for the Bambuser broadcaster: no camera or upload, a state machine reporting its status on the main thread, with two cameras and three resolutions.
package com.bambuser.broadcaster;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.Arrays;
import java.util.List;

public class Broadcaster {

    public interface Observer {
        void onConnectionStatusChange(BroadcastStatus status);

        void onConnectionError(ConnectionError error, String message);

        void onChatMessage(String message);

        void onCameraError(CameraError error);

        void onBroadcastInfoAvailable(String broadcastId, String broadcastUrl);

        void onBroadcastIdAvailable(String broadcastId);

        void onStreamHealthUpdate(int quality);

        void onCameraPreviewStateChanged();

        void onResolutionsScanned();
    }

    public static class Camera {
        public final String id;

        Camera(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Observer observer;
    private final List<Camera> cameras = Arrays.asList(new Camera("0"), new Camera("1"));
    private final List<Resolution> resolutions = Arrays.asList(new Resolution(320, 240), new Resolution(640, 480), new Resolution(1280, 720));
    private BroadcastStatus status = BroadcastStatus.IDLE;

    public Broadcaster(Context context, String applicationId, Observer observer) {
        this.observer = observer;
    }

    public void setRotation(int rotation) {
    }

    /**
     * This stub ignores the surface, so there is no camera preview; Bambuser's broadcaster draws
     * the camera image on it.
     */
    public void setCameraSurface(SurfaceView surfaceView) {
    }

    public void setCameraId(String id) {
    }

    public void setMaxLiveResolution(int width, int height) {
    }

    public void setTitle(String title) {
    }

    public List<Camera> getSupportedCameras() {
        return cameras;
    }

    public List<Resolution> getSupportedResolutions() {
        return resolutions;
    }

    public boolean getUplinkRecommendation() {
        return true;
    }

    public boolean canStartBroadcasting() {
        return status == BroadcastStatus.IDLE;
    }

    /**
     * Here starting only moves the status to STARTING and then CAPTURING, with no camera,
     * connection or upload, all of which the real broadcaster sets up.
     */
    public void startBroadcast() {
        if (status == BroadcastStatus.IDLE) {
            change(BroadcastStatus.STARTING);
            change(BroadcastStatus.CAPTURING);
        }
    }

    public void stopBroadcast() {
        if (status != BroadcastStatus.IDLE) {
            change(BroadcastStatus.FINISHING);
            change(BroadcastStatus.IDLE);
        }
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityDestroy() {
        handler.removeCallbacksAndMessages(null);
        status = BroadcastStatus.IDLE;
    }

    private void change(BroadcastStatus newStatus) {
        status = newStatus;
        handler.post(() -> observer.onConnectionStatusChange(newStatus));
    }
}
