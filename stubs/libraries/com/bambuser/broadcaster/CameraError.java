// Stand-in for the Bambuser broadcaster: camera failures (the stand-in reports none).
package com.bambuser.broadcaster;

public enum CameraError {
    CAMERA_UNAVAILABLE
}
