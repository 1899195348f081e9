/*
 * Binds one holder for song a, sets a lyric title for a, rebinds the same holder for song b, and
 * checks that the title view shows Song B.
 */
package com.huawei.smarthome.content.speaker.business.players.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingMusicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * After the playing song changes, its row shows its own title, not the lyric title of the previous song.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayControlAdapterTest {
    @Test
    public void newSongRowShowsItsOwnTitle() {
        PlayControlAdapter adapter = new PlayControlAdapter(RuntimeEnvironment.getApplication());
        // One holder is reused for both binds, the way a RecyclerView reuses a row.
        PlayControlAdapter.PlayControlHolder holder =
            adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.setPlayingList(Collections.singletonList(song("a", "Song A")), "a");
        adapter.onBindViewHolder(holder, 0);
        // Sets the lyric and title for token a after its bind; this state must not leak into the
        // next song's row.
        adapter.setPlayingLyricAndTitle("a", "Song A", "first line");
        adapter.setPlayingList(Collections.singletonList(song("b", "Song B")), "b");
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Song B", ((TextView) holder.itemView.findViewById(R.id.playing_title)).getText().toString());
    }

    /**
     * Builds a playing item with the given token and title; the artist is fixed because the test
     * checks only titles.
     */
    private static PlayingMusicInfo song(String token, String title) {
        PlayingMusicInfo info = new PlayingMusicInfo();
        info.setToken(token);
        info.setTitle(title);
        info.setArtistName("Artist");
        return info;
    }
}
