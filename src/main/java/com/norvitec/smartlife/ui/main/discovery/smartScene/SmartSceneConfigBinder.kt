/*
 * Turns option rows in a smart scene's config layout on or off, based on which device type codes
 * are present. Each bind function matches one config layout and looks up only the rows that layout
 * contains. A row becomes available when the code set holds its single code, or any code from one
 * of the shared lists, checked through containsAnyType. SmartSceneDetailActivity calls these
 * functions once the device request returns its set of codes.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene

import android.view.View
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.main.discovery.smartScene.widget.SmartSceneConfigView

/**
 * The light row is enabled by any one of these codes. The order only affects how early the scan in
 * containsAnyType stops.
 */
private val lightTypes = listOf(
    4001,
    4000,
    4005,
    4004
)
/**
 * These codes are shared by the air-condition row in three of the binders.
 */
private val airConditionTypes = listOf(6003, 6202)

fun bindAirFresh(mainActivity: SmartSceneDetailActivity, view: View, typeSet: HashSet<Int>) {
    // findViewById returns null when the searched view lacks this id, and calling setAvailable on
    // it would then throw. So each binder must be paired with the layout that holds its rows.
    val freshView = view.findViewById<SmartSceneConfigView>(R.id.view_air_fresh)
    freshView.setAvailable(typeSet.contains(6300))
}

/**
 * Used with the sleep layout. It sets the air cleaner, air condition and light rows.
 */
fun bindAirCleanerGroup(mainActivity: SmartSceneDetailActivity, view: View, typeSet: HashSet<Int>) {
    val air_cleaner = view.findViewById<SmartSceneConfigView>(R.id.view_air_cleaner)
    val air_condition = view.findViewById<SmartSceneConfigView>(R.id.view_air_condition)
    val air_light = view.findViewById<SmartSceneConfigView>(R.id.view_light)

    air_cleaner.setAvailable(typeSet.contains(6100))
    air_condition.setAvailable(
            mainActivity.containsAnyType(
                    typeSet,
                    airConditionTypes
            )
    )
    air_light.setAvailable(
            mainActivity.containsAnyType(
                    typeSet,
                    lightTypes
            )
    )
}

fun bindRobotClean(mainActivity: SmartSceneDetailActivity, view: View, typeSet: HashSet<Int>) {
    val robotView = view.findViewById<SmartSceneConfigView>(R.id.view_robot_clean)
    robotView.setAvailable(typeSet.contains(6004))
}

fun bindAirConditionGroup(mainActivity: SmartSceneDetailActivity, view: View, typeSet: HashSet<Int>) {
    val air_condition = view.findViewById<SmartSceneConfigView>(R.id.view_air_condition)
    val air_light = view.findViewById<SmartSceneConfigView>(R.id.view_light)

    air_condition.setAvailable(
            mainActivity.containsAnyType(
                    typeSet,
                    airConditionTypes
            )
    )
    air_light.setAvailable(
            mainActivity.containsAnyType(
                    typeSet,
                    lightTypes
            )
    )
}

/**
 * Inside with(view), findViewById resolves against the passed view.
 */
fun bindTvGroup(mainActivity: SmartSceneDetailActivity, view: View, typeSet: HashSet<Int>) = with(view) {
    val tv = findViewById<SmartSceneConfigView>(R.id.view_tv)
    val air_condition = findViewById<SmartSceneConfigView>(R.id.view_air_condition)

    tv.setAvailable(typeSet.contains(6002))
    air_condition.setAvailable(
            mainActivity.containsAnyType(
                    typeSet,
                    airConditionTypes
            )
    )
}

/**
 * Scans typeList in order and returns at the first code found in typeSet; an empty list gives
 * false. For example, {6202, 6100} against airConditionTypes misses 6003 and then returns true at
 * 6202.
 */
private fun SmartSceneDetailActivity.containsAnyType(typeSet: HashSet<Int>, typeList: List<Int>): Boolean {
    for (element in typeList) {
        if (typeSet.contains(element)) {
            return true
        }
    }
    return false
}
