/*
 * Shows one video. start() packs the URL and title into the Intent, and initView() reads them
 * back, sets the screen title and starts playback at once. A back press first lets the player
 * leave full screen, and pausing the screen stops every player through Jzvd.releaseAllVideos().
 */
package com.smile.runfashop.core.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;

/**
 * Plays the "url" extra in a JzvdStd player, titled with the "title" extra.
 */
public class CommonJzActivity extends BaseActivity {

    @BindView(R.id.videoplayer)
    JzvdStd mVideoplayer;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonJzActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_jz);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        String title = (String) getSerializableExtra("title", "");
        setTitle(title);
        mVideoplayer.setUp((String) getSerializableExtra("url", ""), title);
        mVideoplayer.startVideo();
    }

    /**
     * Leaves full screen first, if the player is in it.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing releases all players, not just this one, so playback does not go on once the
        // screen is left or covered.
        Jzvd.releaseAllVideos();
    }
}
