package com.norvitec.smartlife.ui.main.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.mine.about.AboutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeechPopupTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private SpeechPopup popup;

    /** Starts listening from the popup as the voice button does, and hears the given words. */
    private void say(String words) {
        popup.startSpeech();
        hear(words);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void hear(String words) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(words)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
    }

    @Test
    public void theMainScreensVoiceButtonOpensTheAssistantWhoseCommandsRunOnTheBackend() {
        MainActivity main = Screens.enterMain(backend);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View voice = main.findViewById(R.id.iv_voice);
        long now = SystemClock.uptimeMillis();
        voice.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        voice.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        View panel = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        List<SpeechBean> talk = ((SpeechAdapter) ((RecyclerView) panel.findViewById(R.id.rv_speech)).getAdapter()).getData();
        assertEquals("你好，有什么可以帮你？", talk.get(0).getContent());

        // the talk goes on: welcome, tutorial, then words and answers
        Screens.tap(panel, "点击说话");
        assertTrue(Screens.shows(panel, "正在聆听…"));
        hear("打开吊灯");
        BackendRule.await(() -> talk.size() == 4);
        assertEquals("打开吊灯", talk.get(2).getContent());
        assertEquals("已为您打开吊灯", talk.get(3).getContent());
        assertEquals("1", lightStatus());

        // an answer that is only spoken (VOICE_REPLY) is shown as the reply
        Screens.tap(panel, "点击说话");
        hear("唱首歌");
        BackendRule.await(() -> talk.size() == 6);
        assertEquals("抱歉，我没有听懂", talk.get(5).getContent());

        // a recognition error is answered without asking the backend
        Screens.tap(panel, "点击说话");
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(7, talk.size());
        assertEquals("抱歉，我没有听懂", talk.get(6).getContent());

        // closed, a late answer is dropped
        Screens.tap(panel, "点击说话");
        hear("关闭吊灯");
        Screens.tap(panel, "关闭");
        BackendRule.await(() -> "0".equals(lightStatus()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, talk.size());
    }

    @Test
    public void holdingTheVoiceButtonListensUntilItIsReleased() {
        MainActivity main = Screens.enterMain(backend);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View voice = main.findViewById(R.id.iv_voice);
        long now = SystemClock.uptimeMillis();
        voice.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View panel = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Screens.shows(panel, "正在聆听…"));

        voice.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(Screens.shows(panel, "点击说话"));
        // what was said before the release is still recognised
        hear("打开吊灯");
        BackendRule.await(() -> "1".equals(lightStatus()));
    }

    private String lightStatus() {
        return FamilyTestSupport.device(backend.livingRoomId, backend.lightId).getDeviceState().getStatus();
    }

    @Test
    public void editingTheLastWordsAsksAgain() {
        FamilyTestSupport.signIn(backend);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        popup = new SpeechPopup(activity, -1, true);
        say("打开吊灯");
        SpeechView view = (SpeechView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = view.findViewById(R.id.rv_speech);
        List<SpeechBean> talk = ((SpeechAdapter) list.getAdapter()).getData();
        BackendRule.await(() -> talk.size() == 4 && list.findViewHolderForAdapterPosition(2) != null);
        // only the words before the last answer can be edited
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_edit).getVisibility());

        EditText words = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.edt_content);
        words.setText("关闭吊灯");
        words.onEditorAction(EditorInfo.IME_ACTION_DONE);
        BackendRule.await(() -> talk.size() == 4 && "已为您关闭吊灯".equals(talk.get(3).getContent()));
        assertEquals("关闭吊灯", talk.get(2).getContent());
        assertEquals("0", lightStatus());
    }
}
