package com.oblatix.sdk.videotalk.util;

/* Plain stand-in for the video-talk SDK's recording cloud (com.oblatix.sdk.videotalk, not served): kept in memory. */

import com.google.gson.Gson;
import com.videogo.exception.BaseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cloud recording of meetings: projects, and recordings of rooms filed under a project and field.
 * The recording cloud is not part of this build; this keeps projects and recordings in memory and
 * answers in JSON.
 */
public final class HttpApi {

    private static final Gson gson = new Gson();
    private static final Map<String, String> projects = new HashMap<>();
    private static final Map<Integer, Map<String, Object>> recording = new HashMap<>();
    private static final List<Map<String, Object>> records = new ArrayList<>();

    private HttpApi() {
    }

    public static synchronized String createProject(String accessToken, String projectId, String projectName, int expireDays) {
        projects.put(projectId, projectName);
        return gson.toJson(result("projectId", projectId));
    }

    public static synchronized String startConRecord(String accessToken, int roomId, String recUsers, String projectId,
                                                     String field, String customId) throws BaseException {
        if (!projects.containsKey(projectId)) {
            throw new BaseException("project not found: " + projectId, 404);
        }
        Map<String, Object> record = result("roomId", roomId);
        record.put("projectId", projectId);
        record.put("field", field);
        record.put("recUsers", recUsers);
        record.put("startTime", System.currentTimeMillis());
        recording.put(roomId, record);
        return gson.toJson(record);
    }

    public static synchronized String stopConRecord(String accessToken, int roomId, String customId) throws BaseException {
        Map<String, Object> record = recording.remove(roomId);
        if (record == null) {
            throw new BaseException("no recording in room " + roomId, 404);
        }
        record.put("stopTime", System.currentTimeMillis());
        records.add(record);
        return gson.toJson(record);
    }

    public static synchronized String searchConRecord(String accessToken, String projectId, String field) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (projectId.equals(record.get("projectId")) && (field == null || field.equals(record.get("field")))) {
                found.add(record);
            }
        }
        return gson.toJson(found);
    }

    private static Map<String, Object> result(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
