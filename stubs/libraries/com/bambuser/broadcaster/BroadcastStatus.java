// Stand-in for the Bambuser broadcaster: the states a broadcast goes through.
package com.bambuser.broadcaster;

public enum BroadcastStatus {
    IDLE, STARTING, CAPTURING, FINISHING
}
