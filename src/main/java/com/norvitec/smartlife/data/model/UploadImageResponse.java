/*
 * Read-only pair of an uploaded file's name and its URL.
 */
package com.norvitec.smartlife.data.model;

public class UploadImageResponse {

    private String filename;
    private String url;

    public String getFilename() { return filename; }
    public String getUrl() { return url; }
}
