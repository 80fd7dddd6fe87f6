package com.qualerix.mobile.lib.xbase.media;

import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;
import com.qualerix.mobile.lib.entity.event.media.EventMediaV3;

/**
 * Turns media cloud data into the events the library posts.
 */
public final class RKMediaUtil {

    private RKMediaUtil() {
    }

    /** The play event of a skill, sent from the app to the skill; null without an event. */
    public static EventMediaV3 mappingPlayInfoData2Event(MediaEventTemplate template, String skillId) {
        if (template == null || template.getEvent() == null) {
            return null;
        }
        return new EventMediaV3.Builder().from("app").to(skillId).appid(template.getAppId())
                .event(template.getEvent()).version("3.0.0").build();
    }
}
