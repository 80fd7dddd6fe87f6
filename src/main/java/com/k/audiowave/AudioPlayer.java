/*
 * Plays a byte array as 16 kHz mono 16-bit PCM through one shared AudioTrack on a background
 * thread. play frames the audio with 50 ms of silence on each side, using createSilence and
 * concat. The thread then recreates the track and passes the buffer to playBuffer, which restarts
 * the track and writes everything in one call. The static playing flag is set before the thread
 * starts and cleared once that write returns or throws. WaveGenerator's handler reads this flag to
 * ignore new requests while audio is going out.
 */
package com.k.audiowave;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.UnsupportedEncodingException;

public class AudioPlayer {
	public static float VOLUME = 0.8f;
	
	public static AudioPlayer instance;
	public static AudioPlayer getInstance()
	{
		if(instance == null)
			instance = new AudioPlayer();
		return instance;
	}
	public AudioTrack track = null;
	/**
	 * volatile so that a value written on the playback thread is seen by other threads that read
	 * it, such as the wait loop in play and WaveGenerator's handler.
	 */
	public static volatile boolean playing = false;
	public byte[] concat(byte[] first,byte[] second){
		byte[] tmp = new byte[first.length+second.length];
		for(int i=0;i<(first.length+second.length);i++){
			if(i<first.length){
				tmp[i] = first[i];
			}else{
				tmp[i] = second[i-first.length];
			}
		}
		return tmp;
	}
	/**
	 * Zeroed bytes are silence in signed PCM; play's 50 ms pad comes to 50 * 16 * 2 = 1600 bytes.
	 */
	public byte[] createSilence(int ms)
	{
		// 16 samples per millisecond at 16 kHz, 2 bytes per 16-bit sample
		return new byte[ms * 16 * 2];
	}
	public byte[] encodeRepeated(String data,int repeats)
	{
		byte[] tmp = null;
		try {
			tmp = data.getBytes("utf8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		tmp = repeat(tmp, repeats);
		long time1 = System.currentTimeMillis();

		return tmp;
	}
	public void play(Context c,byte[] data,final byte[] original)
	{
		String txt = "";
		for( int i = 0;i< data.length;i++)
		{
			txt+=data[i];
		}
		txt.getBytes();

		byte[] silence = createSilence(50);
		// Only original reaches the speaker, as 1600 silent bytes, the audio, then 1600 more, so a
		// 1000-byte input plays as 4200 bytes.
		final byte[] payload = concat(silence, concat(original, silence));
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				// Each call replaces the shared track, so the previous one is released first to
				// free its native resources.
				if(track != null)
					track.release();
				track = new AudioTrack(AudioManager.STREAM_MUSIC,
						16000,  // Sample rate
						AudioFormat.CHANNEL_OUT_MONO, 
						AudioFormat.ENCODING_PCM_16BIT, 
						10*1024, // This is in order of bytes
						AudioTrack.MODE_STREAM);
				// playBuffer clears playing on both its success and failure paths, so the wait
				// loop below normally ends at once.
				playBuffer(payload.length, payload);
				while(playing)
				{
					try {
						Thread.sleep(100L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				try {
					Thread.sleep(500L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		// Set before the thread starts so that a request arriving straight after this one already
		// sees the player as busy.
		playing = true;
		t.start();
	}
	/**
	 * Acts only while the track reports it is playing; the released object stays in the track
	 * field until the next play replaces it.
	 */
	public void stop()
	{
		if(track != null)
		if(track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
		{
			track.stop();
			track.release();
		}
	}
	public void playBuffer(int bufferSize,byte[] buffer)
	{
		try {
			if(track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
			{
				track.stop();
				track.release();
			}
			track.pause();
			track.flush();
			track.play();
			track.write(buffer, 0, bufferSize);
			playing = false;
		} catch (Exception e) {
			playing = false;
			e.printStackTrace();
		}
	}
	/**
	 * Copy i lands at offset i * input.length, so "ab" with repeat 3 gives "ababab", and a repeat
	 * of 0 gives an empty array.
	 */
	public byte[] repeat(byte[] input, int repeat)
	{
		byte[] tmp = new byte[input.length*repeat];
		for(int i = 0;i<repeat;i++)
		{
			for(int j=0;j<input.length;j++)
				tmp[i*input.length + j] = input[j];
		}
		return tmp;
	}
}
