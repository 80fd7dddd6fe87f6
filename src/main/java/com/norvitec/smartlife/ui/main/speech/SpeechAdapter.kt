/*
 * RecyclerView adapter that draws the voice conversation from a list of SpeechBean, picking each
 * row's layout from the bean's type: 2 for the user's utterance, 3 help topics, 4 tutorial, 5 a
 * topic's detail, and any other value a reply. Reply rows can show a grid of choices, and user
 * rows allow editing only near the end of the list. Nested lists use BaseBindingRecycleViewAdapter
 * with viewModel as their binding object, and an edited utterance goes back through viewModel cast
 * to SpeechView.
 */
package com.norvitec.smartlife.ui.main.speech

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.common.decoration.SpaceItemDecorations
import com.norvitec.smartlife.R
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData

/**
 * 语音界面列表Adapter
 */
class SpeechAdapter(val context: Context, val data: ArrayList<SpeechBean>, val viewModel: Any) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Types 0 and 1 have no constant; both fall to the else branch and get LeftViewHolder.
     */
    companion object {
        const val ITEM_TYPE_RIGHT = 2
        const val ITEM_TYPE_HELP = 3
        const val ITEM_TYPE_TUTORIAL = 4
        const val ITEM_TYPE_HELP_DETAIL = 5
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ITEM_TYPE_RIGHT -> {
                // 生成客户端的聊天布局
                val itemView = inflater.inflate(R.layout.item_right_speech, parent, false)
                return RightViewHolder(itemView)
            }
            ITEM_TYPE_HELP -> {
                val itemView = inflater.inflate(R.layout.item_help_speech, parent, false)
                return HelpViewHolder(itemView)
            }
            ITEM_TYPE_TUTORIAL -> {
                val itemView = inflater.inflate(R.layout.item_tutorial_speech, parent, false)
                return TutorialViewHolder(itemView)
            }
            ITEM_TYPE_HELP_DETAIL -> {
                val itemView = inflater.inflate(R.layout.help_detail, parent, false)
                return HelpDetailViewHolder(itemView)
            }
            else -> {
                val itemView = inflater.inflate(R.layout.item_left_speech, parent, false)
                return LeftViewHolder(itemView)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (data[position].type) {
            0 -> Unit
            1 -> {
                // 设置聊天的数据
                val leftViewHolder: LeftViewHolder = holder as LeftViewHolder
                val askChoices = data[position].data?.askChoices
                // Choices appear only on the last row. With 3 rows, a reply at position 2 with two
                // askChoices shows a two-column grid, while the same reply at position 1 shows
                // just text, falling back to content when data or reply is null.
                if (askChoices.isNullOrEmpty() || position != data.size - 1) {
                    leftViewHolder.choicesView.visibility = View.GONE
                    leftViewHolder.replyView.text = data[position].data?.reply ?: data[position].content
                } else {
                    leftViewHolder.choicesView.visibility = View.VISIBLE
                    leftViewHolder.replyView.text = data[position].data?.reply
                    leftViewHolder.choicesView.apply {
                        isNestedScrollingEnabled = false
                        layoutManager = GridLayoutManager(context, 2)
                        adapter = BaseBindingRecycleViewAdapter<VoiceControlData.AskChoice>(context, R.layout.item_speech_choice, data[position].data?.askChoices, viewModel)
                    }
                }
            }
            2 -> {
                // 设置聊天的数据
                val rightViewHolder: RightViewHolder = holder as RightViewHolder
                // Curly quotes wrap the text for display; FocusClearListener strips them when the
                // field gains focus.
                rightViewHolder.editView.setText("“" + data[position].content + "”")
                // Editable only when this utterance is second-to-last and the last row is not the
                // help card; with size 4, position 2 qualifies if row 3 is a reply. Both branches
                // reset the views because holders are recycled.
                if (position + 1 == data.size - 1 && getItemViewType(position + 1) != ITEM_TYPE_HELP) {
                    rightViewHolder.editButton.visibility = View.VISIBLE
                    rightViewHolder.editView.isFocusable = true
                    rightViewHolder.editView.clearFocus()
                    rightViewHolder.editView.isFocusableInTouchMode = true
                } else {
                    rightViewHolder.editButton.visibility = View.GONE
                    rightViewHolder.editView.isFocusable = false
                    rightViewHolder.editView.isFocusableInTouchMode = false
                }
                // Both listeners are replaced on every bind, and the click listener keeps the
                // position from this bind.
                rightViewHolder.editButton.setOnClickListener(InputClickListener(rightViewHolder, this, position))
                rightViewHolder.editView.onFocusChangeListener = FocusClearListener(rightViewHolder)

                //响应键盘回车
                rightViewHolder.editView.setOnEditorActionListener { v, actionId, event ->
                    if (event == null && actionId == EditorInfo.IME_ACTION_DONE || event != null
                            && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Done from the keyboard, or an Enter key-down, saves the edited text,
                        // drops the following row and resubmits through SpeechView.submitText, so
                        // viewModel must be a SpeechView here.
                        data[position].content = v.text.toString()
                        // The guard stops the last row from removing past the end of the list.
                        if (position < data.size - 1) {
                            data.removeAt(position + 1)
                        }
                        (viewModel as SpeechView).submitText(v.text.toString())
                    }
                    // Returning false lets the default editor action also run.
                    return@setOnEditorActionListener false
                }
            }
            3 -> {
                val helpViewHolder: HelpViewHolder = holder as HelpViewHolder
                helpViewHolder.questionList.apply {
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(context)
                    // Every help card lists the same helpTitles.
                    adapter = BaseBindingRecycleViewAdapter<String>(context, R.layout.item_help, HelpData.helpTitles, viewModel)
                }

            }
            4 -> Unit
            5 -> {
                val helpViewHolder: HelpDetailViewHolder = holder as HelpDetailViewHolder
                helpViewHolder.detailList.apply {
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(context)
                    // content holds the topic index as text, so "2" selects voice_help_curtain;
                    // non-numeric text throws NumberFormatException and values outside 0 to 4
                    // throw IndexOutOfBoundsException.
                    val helpDetailIndex = data[position].content.toInt()
                    // Detail rows pass null instead of viewModel.
                    adapter = BaseBindingRecycleViewAdapter<String>(context, R.layout.item_help_detail, HelpData.HELP_DETAIL_LIST[helpDetailIndex].asList(), null)
                }
            }
        }
    }

    class LeftViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val replyView: TextView = item.findViewById(R.id.tv_content)
        /**
         * The decoration is added when the holder is built, once per holder, so rebinding does not
         * stack spacing.
         */
        val choicesView: RecyclerView = item.findViewById<RecyclerView>(R.id.rv_choices).apply {
            addItemDecoration(SpaceItemDecorations.create(this, 10, 2))
        }
    }

    class RightViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val editView: EditText = item.findViewById(R.id.edt_content)
        val editButton: TextView = item.findViewById(R.id.tv_edit)
    }

    class HelpViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val questionList: RecyclerView = item.findViewById(R.id.rv_question)
    }

    class HelpDetailViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val detailList: RecyclerView = item.findViewById(R.id.rv_detail)
    }

    class TutorialViewHolder(item: View) : RecyclerView.ViewHolder(item)

    private class InputClickListener(private val holder: RightViewHolder, private val adapter: SpeechAdapter, private val position: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            // Focus comes first because FocusClearListener then removes the two quotes, so the
            // length read next is the shortened one; for “abc” the cursor goes to 3, not 5.
            holder.editView.requestFocus()
            holder.editView.setSelection(holder.editView.text.length)
            (adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    private class FocusClearListener(private val holder: RightViewHolder) : View.OnFocusChangeListener {

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                // Removes every curly quote, not just the outer pair, and runs on each focus gain.
                holder.editView.setText(holder.editView.text.toString().replace("“", "").replace("”", ""))
            }
        }
    }
}
