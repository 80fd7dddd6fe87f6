package com.yaokan.sdk.model;

/* Plain stand-in for the IR-remote vendor SDK's BrandResult (com.yaokan, not served); the app only passes it on. */

public class BrandResult {
}
