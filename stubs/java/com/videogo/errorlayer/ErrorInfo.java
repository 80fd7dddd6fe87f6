package com.videogo.errorlayer;

/* Plain stand-in for the EZ Open camera SDK's error details (com.videogo, vendor SDK, not served). */

public class ErrorInfo {
}
