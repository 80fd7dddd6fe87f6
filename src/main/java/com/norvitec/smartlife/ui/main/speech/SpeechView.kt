/*
 * A voice-assistant panel that runs each spoken request through a chain of calls. The speak button
 * calls startSpeech, which asks for RECORD_AUDIO; once granted, listen starts a zh-CN free-form
 * recognizer. recognitionListener takes the first result and passes it to submitText. submitText
 * adds the user's row, answers help requests locally and sends everything else to
 * DataManager.sendVoiceControl. Each answer goes through reply, which adds a row and calls speak.
 * speak plays a saved prompt file or synthesizes to a file that the TTS onDone callback hands to
 * the player. The active flag gates replies and playback; listening drives the button; the player
 * and the TTS engine are created only on first use.
 */
package com.norvitec.smartlife.ui.main.speech

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.util.PermissionUtils
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData
import java.io.File

/**
 * 语音助手面板：用系统的语音识别听写，把说的话交给后台的语音控制执行，以对话列表显示问答，
 * 回答用系统的语音合成写成文件，由 SpeechPlayer 播放。说“帮助”列出帮助，说出帮助里的一项列出它的例句。
 * 弹窗和全屏页面都给它定好了大小，fullScreen 不改变面板本身。
 */
class SpeechView @JvmOverloads constructor(private val activity: BaseActivity, fullScreen: Boolean = true) : FrameLayout(activity) {

    /**
     * The adapter is given this same list object, so rows added here show up after refresh.
     */
    private val data = ArrayList<SpeechBean>()
    private val adapter = SpeechAdapter(activity, data, this)
    private val list: RecyclerView
    private val speakButton: TextView
    private var onClose: (() -> Unit)? = null
    /**
     * When true, onShow keeps an existing non-empty conversation instead of starting a new one.
     */
    private var keepOldState = false
    /**
     * Read by reply and by TTS playback; set through setActive, which onShow and onPopupDismissed
     * call.
     */
    private var active = false
    /**
     * True from listen until a result, an error or stopSpeech; it decides whether the speak button
     * starts or stops recognition.
     */
    private var listening = false
    private var recognizer: SpeechRecognizer? = null

    /**
     * The Lazy objects are kept so onPopupDismissed and release can check isInitialized and avoid
     * creating a player or an engine just to stop it.
     */
    private val playerLazy = lazy { SpeechPlayer(activity) }
    private val player by playerLazy
    private var ttsReady = false
    /**
     * Holds only the latest text requested before the engine finished initializing; the init
     * callback drops it if initialization failed.
     */
    private var pendingSpeech: String? = null
    private val ttsLazy = lazy {
        // Runs once the engine is ready; on SUCCESS the pending text is spoken through post, and
        // pendingSpeech is cleared whatever the status.
        TextToSpeech(activity) { status ->
            ttsReady = status == TextToSpeech.SUCCESS
            pendingSpeech?.takeIf { ttsReady }?.let { post { speak(it) } }
            pendingSpeech = null
        }.apply {
            setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {}

                override fun onError(utteranceId: String) {}

                // The utterance id is the file it was written to.
                override fun onDone(utteranceId: String) {
                    post { if (active) player.playFile(utteranceId) }
                }
            })
        }
    }
    private val tts by ttsLazy

    private val recognitionListener = object : RecognitionListener {
        override fun onResults(results: Bundle) {
            // Listening ends with every result, so the button text resets before the active check
            // below.
            setListening(false)
            val texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            val text = texts?.firstOrNull().orEmpty()
            // Logs both the full candidate list and the chosen first candidate, even while the
            // panel is inactive.
            SpeechLogReporter.logResult(Gson().toJson(texts), text)
            if (!active) return
            // A null or empty candidate list gives empty text and leads to the not-understood
            // prompt.
            if (text.isEmpty()) notUnderstood() else submitText(text)
        }

        override fun onError(error: Int) {
            setListening(false)
            // Every error code gets the same not-understood prompt; reply drops it when the panel
            // is inactive.
            notUnderstood()
        }

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    init {
        LayoutInflater.from(activity).inflate(R.layout.view_speech, this, true)
        list = findViewById<RecyclerView>(R.id.rv_speech).also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        speakButton = findViewById(R.id.tv_speak)
        speakButton.setOnClickListener { if (listening) stopSpeech() else startSpeech() }
        // Only forwards to the listener; closing the panel does not stop recognition or playback
        // by itself.
        findViewById<View>(R.id.tv_close).setOnClickListener { onClose?.invoke() }
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        onClose = listener
    }

    fun setKeepOldState(keepOldState: Boolean) {
        this.keepOldState = keepOldState
    }

    /** 面板里没有配网指令，这个开关不改变什么。 */
    fun setEnableWiFi(enableWiFi: Boolean) {}

    /** 不活动时不再听写，也不再显示晚到的回答。 */
    fun setActive(active: Boolean) {
        this.active = active
        if (!active) {
            stopSpeech()
        }
    }

    /** 面板显示：不保留之前的对话（或还没有对话）时重新开始，说欢迎语。 */
    fun onShow() {
        // Must come before reply below, because reply drops text while active is false.
        setActive(true)
        if (!keepOldState || data.isEmpty()) {
            data.clear()
            reply(context.getString(R.string.tip_assistant_welcome), null)
            data.add(SpeechBean(SpeechAdapter.ITEM_TYPE_TUTORIAL, "", null))
            refresh()
        }
    }

    /** 全屏页面：显示并开始听写。 */
    fun start() {
        onShow()
        startSpeech()
    }

    fun startSpeech() {
        // onDenied does nothing, so a refused permission leaves listening false and the button
        // text unchanged.
        PermissionUtils.getInstance().requestPermissions(activity, "需要录音权限才能使用语音助手", object : PermissionUtils.PermissionCallback() {
            override fun onGranted() {
                listen()
            }

            override fun onDenied() {}
        }, Manifest.permission.RECORD_AUDIO)
    }

    /** 停止录音；已说的话照样识别出来。 */
    fun stopSpeech() {
        if (listening) {
            recognizer?.stopListening()
            setListening(false)
        }
    }

    fun onPopupDismissed() {
        setActive(false)
        if (playerLazy.isInitialized()) {
            player.stop2()
        }
    }

    fun release() {
        onPopupDismissed()
        // recognizer is set to null, so a later listen would create a new one.
        recognizer?.destroy()
        recognizer = null
        if (ttsLazy.isInitialized()) {
            tts.shutdown()
        }
    }

    /**
     * 执行一句话。列表末尾已是这句话（SpeechAdapter 改写后重新提交）时不再加一行。
     */
    fun submitText(text: String) {
        val last = data.lastOrNull()
        // Only the last row is compared: if it is already a user row with the same text, no second
        // copy is added.
        if (last == null || last.type != SpeechAdapter.ITEM_TYPE_RIGHT || last.content != text) {
            data.add(SpeechBean(SpeechAdapter.ITEM_TYPE_RIGHT, text, null))
        }
        // Gives -1 when text is not a help title. "帮助" is checked first, so it shows the full list
        // even if it were also a title; a title at index 2 adds a detail row with content "2".
        val helpIndex = HelpData.helpTitles.indexOf(text)
        when {
            text == "帮助" -> data.add(SpeechBean(SpeechAdapter.ITEM_TYPE_HELP, text, null))
            helpIndex >= 0 -> data.add(SpeechBean(SpeechAdapter.ITEM_TYPE_HELP_DETAIL, helpIndex.toString(), null))
            else -> DataManager.getInstance().sendVoiceControl(text)
                    .subscribe(object : ResponseObserver<VoiceControlData>(activity, false) {
                        override fun onSuccess(answer: VoiceControlData) {
                            // A null reply becomes an empty row; the whole answer object is stored
                            // with it.
                            reply(answer.reply.orEmpty(), answer)
                        }

                        // A spoken-only answer (VOICE_REPLY) and every failure come back as text.
                        override fun onFailure(msg: String) {
                            reply(msg, null)
                        }
                    })
        }
        // Shows the user's row and any help row at once; a network answer arrives later and adds
        // its own row through reply.
        refresh()
    }

    private fun listen() {
        // Any answer still playing is stopped before recording starts.
        if (playerLazy.isInitialized()) {
            player.stop2()
        }
        // The recognizer is created once and then reused; the listener is attached only when it is
        // created.
        val recognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(activity).also {
            it.setRecognitionListener(recognitionListener)
            recognizer = it
        }
        recognizer.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN"))
        setListening(true)
    }

    private fun setListening(listening: Boolean) {
        this.listening = listening
        speakButton.text = if (listening) "正在聆听…" else "点击说话"
    }

    private fun notUnderstood() {
        reply(context.getString(R.string.tip_command_not_understand), null)
    }

    private fun reply(text: String, answer: VoiceControlData?) {
        // Returning here is how a network answer that arrives after dismissal is ignored: no row
        // is added and nothing is spoken.
        if (!active) {
            return
        }
        data.add(SpeechBean(1, text, answer))
        refresh()
        speak(text)
    }

    private fun refresh() {
        adapter.notifyDataSetChanged()
        // Each call in this class comes after at least one row has been added, so the index is
        // never below 0.
        list.scrollToPosition(data.size - 1)
    }

    /**
     * 欢迎语和“没听懂”合成一次后存为各自的文件，之后直接播放；其余回答每次合成到同一个文件。
     */
    private fun speak(text: String) {
        // Looks up a file kept for this exact text; any other text uses the shared ttsFilePath.
        val path = player.promptFiles[text] ?: player.ttsFilePath
        when {
            // Only per-text prompt files are reused; the shared file is synthesized again for
            // every answer because its content changes.
            path != player.ttsFilePath && File(path).exists() -> player.playFile(path)
            !ttsReady -> {
                pendingSpeech = text
                // Reading tts forces the engine to be created; its init callback later speaks
                // pendingSpeech, and a newer text before that replaces the older one.
                tts
            }
            else -> {
                File(path).parentFile?.mkdirs()
                // The path is also passed as the utterance id, which onDone hands to playFile.
                tts.synthesizeToFile(text, null, File(path), path)
            }
        }
    }
}
