package com.ajb.a;

/* Plain stand-in for the door vendor SDK's Bluetooth result listener (com.ajb, not served), under the names the callers use: 1 means the door opened. */

public interface a_2 {
    void a(int result);
}
