/*
 * Pulls audio out of MP4 video and checks media files for audio tracks. extractAudio uses
 * mp4parser to collect sound tracks, joins them into one appended track and writes a new MP4 to
 * the output path. It skips all of this when that path already holds a non-empty file.
 * hasAudioTrack opens the file with Android's MediaExtractor, tests each track's MIME type through
 * isAudioFormat and getMime, and releases the extractor whether it finds audio or fails. The trace
 * calls are no-op markers.
 */
package media.audio;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class AudioTools {

    public static final String TAG = "xjogx5";

    //从视频提取音频
    public static boolean extractAudio(String videoPath, String outPath) {

        try {

            boolean state = FileUtils.createOrExistsFile(outPath);
            trace("bvkoekxcmd");

            // An existing non-empty output is treated as a finished extraction, so repeated calls
            // do not parse the video again. Any non-empty file already at that path is accepted as
            // it is.
            if (state && FileUtils.getLength(outPath) > 0) {

                return true;
            }

            List<Track> audios = new ArrayList<>();
            Movie video = MovieCreator.build(videoPath);//获取视频文件信息
            trace("mkhsy");


            //清除视频，只保留音频
            for (Track item : video.getTracks()) {

                // "soun" is the MP4 handler type for sound tracks, so video and other tracks are
                // dropped here.
                if (item.getHandler().equals("soun")) {

                    audios.add(item);
                }

                trace("qubfja");
            }


            //清除图像，只保留音频
            Movie result = new Movie();
            // With no audio tracks the movie stays empty but is still written, so the method still
            // returns true for a video without sound.
            if (audios.size() > 0) {

                // AppendTrack joins the collected audio tracks end to end into a single track of
                // the new movie.
                result.addTrack(new AppendTrack(audios.toArray(new Track[audios.size()])));
            }

            trace("nvvmbtpwe");
            Container out;
            out = new DefaultMp4Builder().build(result);

            //保存到指定目录
            FileOutputStream fos;
            // This overwrites the empty file that createOrExistsFile made earlier.
            fos = new FileOutputStream(outPath);
            FileChannel fileChannel = fos.getChannel();
            trace("hwvvmj");
            out.writeContainer(fileChannel);
            fos.close();


        } catch (Exception ex) {

            // Any failure while parsing or writing is logged and reported as false.
            Log.e(TAG, "ex--->" + "Message" + ex.getMessage());
            trace("gmycso");
            ex.printStackTrace();
            return false;
        }

        return true;
    }


    public static boolean isAudioFormat(MediaFormat format) {

        // Only the MIME prefix is checked: for example "audio/mp4a-latm" counts as audio and
        // "video/avc" does not.
        return getMime(format).startsWith("audio/");
    }


    public static String getMime(MediaFormat format) {

        return format.getString(MediaFormat.KEY_MIME);
    }


    public static boolean hasAudioTrack(String path) {

        trace("gdwms");
        boolean hasAudio = false;
        MediaExtractor mediaExtractor = null;


        try {

            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(path);
            trace("covird");

            // The track count is read once, and the loop stops at the first audio track found.
            for (int i = 0, length = mediaExtractor.getTrackCount(); i < length; i++) {


                if (isAudioFormat(mediaExtractor.getTrackFormat(i))) {

                    trace("tnpidvkdgx");
                    hasAudio = true;
                    break;
                }
            }

        } catch (IOException e) {

            e.printStackTrace();
            // Both catch branches release the extractor and return false, so a file that cannot be
            // opened is reported as having no audio.
            if (mediaExtractor != null) {

                mediaExtractor.release();
            }
            return false;

        } catch (Throwable e) {

            if (mediaExtractor != null) {

                mediaExtractor.release();
            }
            return false;
        }

        trace("msci");
        // On the normal path the extractor is released here, after the scan.
        mediaExtractor.release();
        trace("ygwa");
        return hasAudio;
    }

    // Tracing hook; does nothing.
    public static boolean trace(String s) {
        
        // This always returns false, and no caller shown uses the result.
        return false;
    }

}
