// Stand-in for the Bambuser player: plays nothing; a state machine reporting its state on the main thread, with media controls.
package com.bambuser.broadcaster;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.MediaController;

public class BroadcastPlayer implements MediaController.MediaPlayerControl {

    public interface Observer {
        void onStateChange(PlayerState state);

        void onBroadcastLoaded(boolean live, int width, int height);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String resourceUri;
    private final Observer observer;
    private PlayerState state = PlayerState.IDLE;

    public BroadcastPlayer(Context context, String resourceUri, String applicationId, Observer observer) {
        this.resourceUri = resourceUri;
        this.observer = observer;
    }

    /**
     * This stub ignores the surface view, so nothing is ever drawn; Bambuser's player renders the
     * broadcast's video into it.
     */
    public void setSurfaceView(SurfaceView surfaceView) {
    }

    public void load() {
        if (state != PlayerState.IDLE) {
            return;
        }
        if (resourceUri == null || resourceUri.isEmpty()) {
            change(PlayerState.ERROR);
            return;
        }
        change(PlayerState.LOADING);
        handler.post(() -> observer.onBroadcastLoaded(true, 1280, 720));
        change(PlayerState.BUFFERING);
        change(PlayerState.PLAYING);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        if (state != PlayerState.CLOSED) {
            change(PlayerState.CLOSED);
        }
    }

    public PlayerState getState() {
        return state;
    }

    /**
     * This stub always returns true, while the real player reports whether the loaded broadcast is
     * live.
     */
    public boolean isTypeLive() {
        return true;
    }

    private void change(PlayerState newState) {
        state = newState;
        handler.post(() -> observer.onStateChange(newState));
    }

    @Override
    public void start() {
        if (state == PlayerState.PAUSED || state == PlayerState.COMPLETED) {
            change(PlayerState.PLAYING);
        }
    }

    @Override
    public void pause() {
        if (state == PlayerState.PLAYING) {
            change(PlayerState.PAUSED);
        }
    }

    @Override
    public int getDuration() {
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void seekTo(int pos) {
    }

    @Override
    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
