/*
 * Adapter for the list of common voice commands, which adds nothing to its base class: the
 * constructor passes null and zero arguments and binding only delegates.
 */
package com.norvitec.smartlife.ui.main.speech;

import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

/**
 * 常用语音指令详细列表
 */
public class SpeechHelpDetailAdapter extends BaseBindingRecycleViewAdapter {


    protected SpeechHelpDetailAdapter() {
        super(null, 0, null, null);
    }


    @Override
    public void onBindItem(BindingViewHolder holder, int position) {
        super.onBindItem(holder, position);
    }


}
