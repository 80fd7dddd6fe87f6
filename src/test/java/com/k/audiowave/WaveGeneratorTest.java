/*
 * Robolectric test that WaveGenerator turns text into sound. It collects every byte written to
 * shadowed AudioTracks, runs generate, then checks that the audio starts and ends with a run of
 * zero bytes and has some non-zero byte between them.
 */
package com.k.audiowave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WaveGeneratorTest {

    @Test
    public void generatedTextIsPlayedAsSoundBetweenTwoSilences() throws Exception {
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // The listener may run on another thread than the test, so both the writes and the later
        // read lock played.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (played) {
                played.write(data, 0, data.length);
            }
        });

        WaveGenerator.getInstance(null).generate("8F2A", "1");
        // Polls up to 200 times, idling the main looper and sleeping 20 ms each time, about 4
        // seconds in all, and stops as soon as any audio arrives.
        for (int i = 0; i < 200 && played.size() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        byte[] audio;
        synchronized (played) {
            audio = played.toByteArray();
        }
        // Bytes that must be zero at each end: 50 × 16 × 2 = 1600.
        int silence = 50 * 16 * 2;
        // More than 3200 bytes, so at least one byte lies between the two silent ends.
        assertTrue("no sound between the silences", audio.length > 2 * silence);
        boolean sound = false;
        for (int i = 0; i < audio.length; i++) {
            if (i < silence || i >= audio.length - silence) {
                assertEquals("byte " + i + " should be silence", 0, audio[i]);
            } else if (audio[i] != 0) {
                sound = true;
            }
        }
        assertTrue(sound);
    }
}
