/*
 * Loads the voice-help string arrays from the application's resources into companion properties,
 * read once when the companion is first used. HELP_DETAIL_LIST and helpDetailMap are built in the
 * same order as helpTitles, so a module's position in helpTitles is also the index of its detail
 * array.
 */
package com.norvitec.smartlife.ui.main.speech

import androidx.annotation.ArrayRes
import com.norvitec.smartlife.R
import com.norvitec.smartlife.SmartLifeApp

/**
 * 语音帮助资源数据，方便使用
 */
class HelpData {

    /**
     * Building helpDetailMap reads helpTitles[0] through [4], so voice_help_array needs at least
     * five items or first access throws.
     */
    companion object {
        /*
         * 获取Res文件中的String Array
         * */
        private fun loadStringArray(@ArrayRes resource: Int) = SmartLifeApp.getApplication().resources.getStringArray(resource)

        /*
        语音问答帮助模块列表
         */
        val helpTitles = loadStringArray(R.array.voice_help_array).asList()

        /*
        语音问答帮助模块详情列表标题
         */
        private val detailTitles = loadStringArray(R.array.voice_help_detail_title).asList()

        /*
        语音问答帮助模块详情列表
         */
        val HELP_DETAIL_LIST = arrayListOf(
                loadStringArray(R.array.voice_help_light),
                loadStringArray(R.array.voice_help_air_condition),
                loadStringArray(R.array.voice_help_curtain),
                loadStringArray(R.array.voice_help_sweeper),
                loadStringArray(R.array.voice_help_ctrl_profile))

        /*
        帮助数据模块与对应帮助详情数据的映射表
         */
        private val helpDetailMap = hashMapOf(
                helpTitles[0] to loadStringArray(R.array.voice_help_light),
                helpTitles[1] to loadStringArray(R.array.voice_help_air_condition),
                helpTitles[2] to loadStringArray(R.array.voice_help_curtain),
                helpTitles[3] to loadStringArray(R.array.voice_help_sweeper),
                helpTitles[4] to loadStringArray(R.array.voice_help_ctrl_profile))
    }
}
