/*
 * Builds the fixed set of smart scene cards and their detail records in one singleton, created
 * when the object is first used. The five cards are split into two display groups. Each detail
 * record takes its card back out of those lists by position, so a detail and its list entry are
 * the same instance.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene.model

import com.norvitec.smartlife.R

object SmartSceneDetailProvider {

    val envTimingScene = SmartSceneItem(
        0, "环境定时优化", "自动启动新风系统",
        R.drawable.bg_smart_scene_env_alarm
    )

    val sleepScene = SmartSceneItem(
        1, "自动睡眠", "净化空气提升休息质量",
        R.drawable.bg_smart_scene_sleep
    )

    val cleaningScene = SmartSceneItem(
        2, "自动清扫", "扫地机器人一键预约",
        R.drawable.bg_smart_scene_clean
    )

    val leavingScene = SmartSceneItem(
        3, "离家模式", "节能减排、一键布防",
        R.drawable.bg_smart_scene_leaving
    )

    val homeScene = SmartSceneItem(
        4, "回家模式", "智能启动、一键撤防",
        R.drawable.bg_smart_scene_home
    )

    /**
     * The detail records below index into these lists, so the lists must stay declared above them
     * and keep this order; type is a running id across both groups, not the list position.
     */
    val firstGroup = listOf(envTimingScene, sleepScene, cleaningScene)
    val secondGroup = listOf(leavingScene, homeScene)

    /**
     * Of the codes in these deviceTypeList values, only those keyed in ControlRegistry can open a
     * control screen through BaseControlActivity.start.
     */
    val envTimingDetail = SmartSceneDetail(
        smartScene = firstGroup[0],
        englishTitle = "Environment timing\nOptimization",
        detailDesc = "可以设定每天早上9点定时开启屋内新风系统，\n" +
                "一次解决四大空气问题，\n" +
                "保证健康舒适的生活环境，增加生活幸福指数!",
        deviceTypeList = listOf(6300)
    )

    val sleepDetail = SmartSceneDetail(
        smartScene = firstGroup[1],
        englishTitle = "Automatic\nSleep",
        detailDesc = "一键关灯、自动打开空气净化器设备，\n" +
                "空调温度调节至制冷/制热26度舒适体感温度，\n" +
                "打造良好的睡眠环境!",
        deviceTypeList = listOf(6100, 6003, 6202)
    )

    val cleaningDetail = SmartSceneDetail(
        smartScene = firstGroup[2],
        englishTitle = "Automatic\nCleaning",
        detailDesc = "无人在家也可以完成定时清扫任务，\n" +
                "定时开启扫地机器人，灰尘既不会被人体吸入，\n" +
                "又可以保证整洁环境!\n",
        deviceTypeList = listOf(6004)
    )

    val leavingDetail = SmartSceneDetail(
        smartScene = secondGroup[0],
        englishTitle = "Leaving home\nMode",
        detailDesc = "离家时可以一键实现关灯、关闭电视、关闭空调、\n" +
                "打开窗帘、一键布防等操作，\n" +
                "还可通过语音来实现该模式。\n",
        deviceTypeList = listOf(6003, 4001, 4000, 4005, 4004)
    )

    val homeDetail = SmartSceneDetail(
        smartScene = secondGroup[1],
        englishTitle = "Home\nMode",
        detailDesc = "回家时可以一键实现开灯、打开空调、打开电视、\n" +
                "一键撤防等需要操作，\n" +
                "还可通过语音来启动该模式。\n",
        deviceTypeList = listOf(6002, 6003)
    )
}
