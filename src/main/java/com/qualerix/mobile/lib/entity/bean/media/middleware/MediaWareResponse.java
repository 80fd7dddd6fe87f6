package com.qualerix.mobile.lib.entity.bean.media.middleware;

/**
 * Envelope of the media middleware's intent service: its answer is a JSON text in "response".
 */
public class MediaWareResponse {

    private String response;

    public String getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "MediaWareResponse{response=" + response + "}";
    }
}
