// Stand-in for the Bambuser broadcaster: connection failures (the stand-in reports none).
package com.bambuser.broadcaster;

public enum ConnectionError {
    NETWORK_ERROR
}
