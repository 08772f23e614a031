// Stand-in for the Bambuser player: the states a player goes through.
package com.bambuser.broadcaster;

public enum PlayerState {
    IDLE, LOADING, BUFFERING, PLAYING, PAUSED, COMPLETED, ERROR, CLOSED
}
