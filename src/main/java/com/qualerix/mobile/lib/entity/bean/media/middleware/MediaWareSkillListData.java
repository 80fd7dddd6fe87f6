package com.qualerix.mobile.lib.entity.bean.media.middleware;

/**
 * Answer of the media middleware's skill list: a status ("OK" when it worked) and the skills as
 * parsed JSON.
 */
public class MediaWareSkillListData {

    private StatusResponse statusResponse;
    private Object skillInfo;

    public StatusResponse getStatusResponse() {
        return statusResponse;
    }

    public Object getSkillInfo() {
        return skillInfo;
    }

    @Override
    public String toString() {
        return "MediaWareSkillListData{status=" + (statusResponse == null ? null : statusResponse.code) + ", skillInfo=" + skillInfo + "}";
    }

    public static class StatusResponse {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
