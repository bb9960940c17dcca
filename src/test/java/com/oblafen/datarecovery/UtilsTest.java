/*
 * Plain JUnit tests of static helpers, with no runner annotation: file-size formatting and suffix
 * matching, mobile-number checks, VOX-to-WAV conversion checked down to header fields and single
 * samples, and date-stamp conversion and time ordering with the zone fixed to UTC. The conversion
 * writes into a TemporaryFolder, so each run starts with no output file.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.TimeSortClass;
import com.oblafen.datarecovery.utils.ConstUtil;
import com.oblafen.datarecovery.utils.DateUtil;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.MusicTranscodingUtil;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest {
    /**
     * Gives each test its own folder, which JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fileSizesAndSuffixes() {
        assertEquals("0B", FileUtil.FormetFileSize(0));
        // 1023 is one byte under 1024, so it stays in bytes with no decimals.
        assertEquals("1023B", FileUtil.FormetFileSize(1023));
        // 1536 / 1024 = 1.5, which is shown with two decimals as "1.50KB".
        assertEquals("1.50KB", FileUtil.FormetFileSize(1536));
        assertEquals("5.00MB", FileUtil.FormetFileSize(5L * 1024 * 1024));
        assertEquals("3.00GB", FileUtil.FormetFileSize(3L * 1024 * 1024 * 1024));

        String[] video = {"wmv", "rmvb", "avi", "mp4"};
        // The match ignores case, so "MP4" counts as "mp4".
        assertTrue(FileUtil.checkSuffix("/sdcard/DCIM/Clip.MP4", video));
        // Only a dotted extension counts; a folder named mp4 does not.
        assertFalse(FileUtil.checkSuffix("/sdcard/mp4/clip", video));
        // Only the last extension is matched, so ".mp4.txt" is not a video.
        assertFalse(FileUtil.checkSuffix("/sdcard/clip.mp4.txt", video));
        // The whole extension must equal a listed suffix: "mp" does not match "mp3".
        assertFalse(FileUtil.checkSuffix("/sdcard/a.mp3", new String[]{"mp"}));
    }

    @Test
    public void mainlandMobileNumbers() {
        assertTrue(ConstUtil.isMobileNO("13812345678"));
        assertTrue(ConstUtil.isMobileNO("19912345678"));
        // Eleven digits starting with 1 are not enough: the prefix 128 is rejected.
        assertFalse(ConstUtil.isMobileNO("12812345678"));
        // Ten digits and, on the next line, twelve digits both fail, so the length must be exactly
        // 11.
        assertFalse(ConstUtil.isMobileNO("1381234567"));
        assertFalse(ConstUtil.isMobileNO("138123456789"));
        assertFalse(ConstUtil.isMobileNO("1381234567a"));
        assertFalse(ConstUtil.isMobileNO(""));
    }

    @Test
    public void voxIsDecodedToPcmWav() throws Exception {
        byte[] vox = new byte[26];
        vox[0] = 0x77;
        vox[1] = 0x08;
        Arrays.fill(vox, 2, 14, (byte) 0x77); // rises until the 12-bit ceiling
        Arrays.fill(vox, 14, 26, (byte) 0xff); // falls until the floor
        File src = tmp.newFile("a.vox");
        Files.write(src.toPath(), vox);
        File dst = new File(tmp.getRoot(), "out/tmp.wav");
        MusicTranscodingUtil.voxConvert(src.getPath(), dst.getPath(), 1, 6000, 1);

        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(dst.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Each VOX byte yields two 16-bit samples, so 4 bytes per input byte follow the 44-byte
        // header: 44 + 4 * 26 = 148.
        assertEquals(44 + 4 * vox.length, wav.limit());
        assertEquals("RIFFWAVEfmt data", new String(wav.array(), 0, 4) + new String(wav.array(), 8, 8)
                + new String(wav.array(), 36, 4));
        assertEquals(1, wav.getShort(20)); // PCM
        assertEquals(1, wav.getShort(22)); // mono
        // The 6000 passed to voxConvert reappears as the sample rate, and the byte rate is 6000 Hz
        // * 1 channel * 2 bytes = 12000.
        assertEquals(6000, wav.getInt(24));
        assertEquals(12000, wav.getInt(28));
        assertEquals(16, wav.getShort(34));
        assertEquals(4 * vox.length, wav.getInt(40));
        short[] samples = new short[2 * vox.length];
        wav.position(44);
        wav.asShortBuffer().get(samples);
        assertArrayEquals(new short[]{480, 1488, 1632, 1504}, Arrays.copyOf(samples, 4));
        // Bytes 2 to 13 give samples 4 to 27, so sample 27 ends the rising run at the 12-bit
        // ceiling 2047 scaled by 16: 2047 * 16 = 32752.
        assertEquals(32752, samples[27]);
        // Bytes 14 to 25 give samples 28 to 51, ending at the floor -2048 * 16 = -32768.
        assertEquals(-32768, samples[51]);
    }

    @Test
    public void dateStampsAndTimeOrder() {
        TimeZone zone = TimeZone.getDefault();
        // Stamps are absolute seconds, so the zone is pinned to make the expected values hold on
        // any machine; finally restores it.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("1497636000", DateUtil.dateToStamp("2017-06-16 18:00:00"));
            // A date alone parses to midnight: 1497636000 - 18 * 3600 = 1497571200.
            assertEquals("1497571200", DateUtil.dateToStamp("2017-06-16"));
            // A string matching neither pattern comes back unchanged.
            assertEquals("20170616", DateUtil.dateToStamp("20170616"));
            long now = System.currentTimeMillis() / 1000;
            // An empty string gives the current time in seconds; the one-second slack covers a
            // tick between the two reads.
            assertTrue(Math.abs(Long.parseLong(DateUtil.dateToStamp("")) - now) <= 1);
            // stampToDate takes seconds, the same unit dateToStamp returns.
            assertEquals("2017-06-16 18:00:00", DateUtil.stampToDate(1497636000));

            List<FileInfo> files = new ArrayList<>();
            for (String time : new String[]{"2017-06-16 18:00:00", "2017-06-16", "2016-12-31 23:59:59"}) {
                files.add(new FileInfo(time, "", 0, false, "", time, false, false, false));
            }
            // The list mixes both time formats on purpose; the comparator must put them in
            // ascending time order.
            files.sort(new TimeSortClass());
            assertEquals("2016-12-31 23:59:59", files.get(0).getTime());
            assertEquals("2017-06-16", files.get(1).getTime());
            assertEquals("2017-06-16 18:00:00", files.get(2).getTime());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
