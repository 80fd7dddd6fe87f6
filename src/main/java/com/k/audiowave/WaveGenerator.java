/*
 * Turns a text prefix and a second string into an audio wave on a worker thread and plays it.
 * generate encodes the prefix and the prefix plus repeatcount as UTF-8 and passes both arrays'
 * lengths to the native GetWave.WavGen. It wraps the input and the result in WaveData and posts a
 * message with what 2 to the static handler. The handler calls AudioPlayer.play only while nothing
 * is playing, so requests made during playback are dropped. stop forwards to the same shared
 * AudioPlayer.
 */
package com.k.audiowave;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.hellojni.GetWave;

import java.util.HashMap;

public class WaveGenerator {
	static WaveGenerator instance;
	public static WaveGenerator getInstance(Context c)
	{
		if(instance == null)
			instance = new WaveGenerator();
		return instance;
	}
	public void stop()
	{
		AudioPlayer.getInstance().stop();
	}
	public static int repeatCount = 1;
    public static String lastText = "";
    /**
     * Built when the class loads and bound to the Looper of that thread; only what 2 is handled,
     * carrying a map with ENTITY and CONTEXT keys.
     */
    public static Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 2 && !AudioPlayer.playing)
			{
				HashMap<String,Object> objs = (HashMap<String, Object>)msg.obj;
				WaveData wave = (WaveData)objs.get("ENTITY");
				Context c = (Context)objs.get("CONTEXT");
				// play sends only its third argument to the speaker, here wave.getResult().
				AudioPlayer.getInstance().play(c, wave.getFinalWave(),wave.getResult());
			}
			super.handleMessage(msg);
		}
    };
	Context context;
	public void generate(String prefix,String repeatcount)
	{
        final String finalPrefix;
        final String finalRepeat;
        finalPrefix = prefix;
        finalRepeat = repeatcount;
		    new Thread(new Runnable() {

                @Override
                public void run() {
                long next =System.currentTimeMillis();
                	// Both are encoded once; repeated is the prefix bytes alone and source adds
                	// repeatcount, so prefix "ab" with "3" gives lengths 2 and 3.
                	byte[] repeated = AudioPlayer.getInstance().encodeRepeated(finalPrefix, Integer.parseInt("1"));
                    byte[] source = AudioPlayer.getInstance().encodeRepeated(finalPrefix+finalRepeat, Integer.parseInt("1"));
                    int len = source.length;
                    int len2= repeated.length;
				// The lengths are narrowed to short, so only values up to 32767 pass unchanged.
				byte[] result = GetWave.WavGen(source, (short)source.length, (short)repeated.length, (short)2);
				long time1 = System.currentTimeMillis();
				Message m = handler.obtainMessage();
				m.what = 2;
				HashMap<String,Object> objs = new HashMap<String,Object>();
				objs.put("ENTITY", new WaveData(source, result));
				objs.put("CONTEXT", context);
				m.obj = objs;
				handler.sendMessage(m);
                long time2 = System.currentTimeMillis();
                Log.d("time2", (time2 - time1)+"");
                }
            }).start();
    }
}
