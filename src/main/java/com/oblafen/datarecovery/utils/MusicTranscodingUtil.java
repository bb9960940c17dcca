/*
 * Reads a whole VOX file into memory and decodes each 4-bit code into a 16-bit sample. Each
 * channel has its own predictor and step index. The samples are written after a 44-byte WAV
 * header. Codes are taken byte by byte, high nibble first, and dealt to the channels in turn.
 */
package com.oblafen.datarecovery.utils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Dialogic VOX (OKI 4-bit ADPCM, 12-bit samples, high nibble first) to 16-bit PCM WAV.
 */
public class MusicTranscodingUtil {
    /**
     * There are 49 entries, and the step index is clamped to 0..48, so every lookup stays in
     * range.
     */
    private static final int[] STEP_SIZES = {16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45, 50, 55, 60, 66, 73,
            80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337, 371, 408, 449, 494, 544,
            598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552};
    private static final int[] INDEX_CHANGES = {-1, -1, -1, -1, 2, 4, 6, 8};

    /**
     * Decodes the VOX file src into the WAV file dst (its folder is made if missing). Interleaved
     * channels each keep their own decoder state; audioFormat is the WAV format tag (1 = PCM).
     */
    public static void voxConvert(String src, String dst, int channels, int sampleRate, int audioFormat)
            throws IOException {
        File in = new File(src);
        byte[] vox = new byte[(int) in.length()];
        try (DataInputStream is = new DataInputStream(new FileInputStream(in))) {
            is.readFully(vox);
        }
        int[] predictor = new int[channels];
        int[] index = new int[channels];
        // Two codes per byte and two bytes per sample give four output bytes per input byte.
        ByteBuffer pcm = ByteBuffer.allocate(vox.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < vox.length * 2; i++) {
            // The mask drops the sign bits that >> carries from a negative byte, so the byte 0xA3
            // yields code 0xA, then 0x3.
            int nibble = (i % 2 == 0 ? vox[i / 2] >> 4 : vox[i / 2]) & 0x0f;
            int c = i % channels;
            int step = STEP_SIZES[index[c]];
            // diff is step/8 plus step, step/2 and step/4 for each set magnitude bit. For example,
            // step 16 and code 0x5 give 2+16+4 = 22, and the sign bit 0x8 turns that into -22.
            int diff = step >> 3;
            if ((nibble & 4) != 0) diff += step;
            if ((nibble & 2) != 0) diff += step >> 1;
            if ((nibble & 1) != 0) diff += step >> 2;
            predictor[c] = Math.max(-2048, Math.min(2047, predictor[c] + ((nibble & 8) != 0 ? -diff : diff)));
            index[c] = Math.max(0, Math.min(48, index[c] + INDEX_CHANGES[nibble & 7]));
            // Shifting the 12-bit value left by 4 fills the 16-bit range: 2047 becomes 32752 and
            // -2048 becomes -32768.
            pcm.putShort((short) (predictor[c] << 4));
        }

        int dataSize = pcm.position();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) audioFormat).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((short) (channels * 2))
                .putShort((short) 16).put("data".getBytes()).putInt(dataSize);
        File out = new File(dst);
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            os.write(header.array());
            os.write(pcm.array(), 0, dataSize);
        }
    }
}
