/*
 * Stand-in for the ByteDance novel SDK. attach reads the content config file named in the config
 * from the app's assets and answers the config's init listener on the main thread: started when
 * the app id is set and the file is JSON, failed otherwise. Once started, getNovelFragment gives
 * a Fragment with a plain list of generated novels; before, it gives null.
 */
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();
    private volatile boolean started;

    public void attach(PangolinDocker docker, Context context) {
        NovelConfig config = docker.config;
        boolean ok = config.appId != null && !config.appId.isEmpty() && config.jsonFileName != null;
        if (ok) {
            try (InputStream in = context.getAssets().open(config.jsonFileName)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                ok = false;
            }
        }
        started = ok;
        if (config.initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.initListener.onInitComplete(started));
        }
    }

    public Fragment getNovelFragment() {
        return started ? new NovelListFragment() : null;
    }

    public static class NovelListFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            List<String> novels = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                novels.add("Novel " + (i + 1) + " · " + (30 + i * 7) + " chapters");
            }
            ListView list = new ListView(inflater.getContext());
            list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, novels));
            return list;
        }
    }
}
