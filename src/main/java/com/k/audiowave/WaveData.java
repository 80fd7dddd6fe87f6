package com.k.audiowave;

/**
 * One generated sound wave: the encoded bytes it carries, and the PCM (16 kHz, 16-bit mono) that
 * AudioPlayer plays.
 */
public class WaveData {

	private final byte[] source;
	private final byte[] result;

	public WaveData(byte[] source, byte[] result) {
		this.source = source;
		this.result = result;
	}

	/** The bytes the wave carries. */
	public byte[] getFinalWave() {
		return source;
	}

	/** The PCM to play. */
	public byte[] getResult() {
		return result;
	}
}
