package com.example.hellojni;

/*
 * Stand-in for the native sound-wave encoder (com.example.hellojni, a JNI library whose .so is not
 * in the sources). It turns bytes into 16 kHz mono PCM-16 (little endian) that carries them as
 * tones: a start tone, the first prefixLength bytes, a separator tone, the rest, and the whole
 * sequence sent `times` times. Each byte is two 4-bit symbols, each 40 ms of one of 16 tones.
 */

public class GetWave {

    private static final int RATE = 16000;
    private static final int SYMBOL_SAMPLES = RATE * 40 / 1000;
    private static final double BASE_HZ = 1800;
    private static final double STEP_HZ = 100;
    private static final double START_HZ = 1500;
    private static final double SEPARATOR_HZ = 3500;

    public static byte[] WavGen(byte[] source, short length, short prefixLength, short times) {
        int symbols = 2 + 2 * length;
        byte[] out = new byte[Math.max(times, 1) * symbols * SYMBOL_SAMPLES * 2];
        int offset = 0;
        for (int t = 0; t < Math.max(times, 1); t++) {
            offset = tone(out, offset, START_HZ);
            for (int i = 0; i < length; i++) {
                if (i == prefixLength) {
                    offset = tone(out, offset, SEPARATOR_HZ);
                }
                offset = tone(out, offset, BASE_HZ + STEP_HZ * ((source[i] >> 4) & 0x0f));
                offset = tone(out, offset, BASE_HZ + STEP_HZ * (source[i] & 0x0f));
            }
            if (prefixLength >= length) {
                offset = tone(out, offset, SEPARATOR_HZ);
            }
        }
        return out;
    }

    private static int tone(byte[] out, int offset, double hz) {
        for (int n = 0; n < SYMBOL_SAMPLES; n++) {
            short sample = (short) (Math.sin(2 * Math.PI * hz * n / RATE) * 0.6 * Short.MAX_VALUE);
            out[offset++] = (byte) sample;
            out[offset++] = (byte) (sample >> 8);
        }
        return offset;
    }
}
