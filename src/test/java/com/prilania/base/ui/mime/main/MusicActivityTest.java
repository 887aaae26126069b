/*
 * Tests the music list screen under Robolectric, starting it directly with a title extra and an
 * array of album titles. The first test checks the header text, the row count and play/pause
 * toggling on a lenient shadow player. The second test makes invalid-state player calls fail. It
 * covers closing before anything plays, a track that cannot be opened, and a double tap while a
 * track is preparing.
 */
package com.prilania.base.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.base.R;
import com.prilania.base.dao.MyDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    @Test
    public void listsTracksOfEveryNonEmptyTitleAndTapPlaysThenPauses() {
        List<MediaPlayer> players = new ArrayList<>();
        // No invalid-state behaviour is set here, so this test checks only results.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class)
                .putExtra("titleArray", new String[]{"山涧溪水", "", null, "雨夜"}).putExtra("title", "音乐列表");
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();

        assertEquals("音乐列表", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rey_music_item);
        assertEquals(6, list.getAdapter().getItemCount());
        View last = list.getChildAt(5);
        assertEquals("远处雷声", ((TextView) last.findViewById(R.id.txt_music_name)).getText().toString());

        // Idling after the tap lets preparation finish and playback start. The second tap pauses
        // it.
        last.performClick();
        shadowMainLooper().idle();
        assertTrue(players.get(0).isPlaying());
        assertEquals(R.drawable._pause, MainActivityTest.iconOf(last));
        last.performClick();
        assertFalse(players.get(0).isPlaying());
        assertEquals(R.drawable._clip_15, MainActivityTest.iconOf(last));
    }

    @Test
    public void closingEarlyUnplayableTracksAndTapsWhilePreparingKeepThePlayerInValidStates() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // ASSERT: the shadow player fails on each call made in a state where a device's player refuses it
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(player);
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class)
                .putExtra("titleArray", new String[]{"山涧溪水"});
        // closed before any track was played
        Robolectric.buildActivity(MusicActivity.class, intent).setup().destroy();

        // A second instance; its player is expected to be the second one created, hence index 1
        // below.
        ActivityController<MusicActivity> controller = Robolectric.buildActivity(MusicActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.rey_music_item);
        String unplayable = MyDataBase.getInstance(controller.get()).getAlbumDao().getAlbumByTitle("山涧溪水").get(0).getMp3_url();
        ShadowMediaPlayer.addException(DataSource.toDataSource(unplayable), new IOException("unreachable"));
        View first = list.getChildAt(0);
        // The failing source must leave the row on the play icon without any invalid player call.
        first.performClick();
        assertEquals(R.drawable._clip_15, MainActivityTest.iconOf(first));

        View second = list.getChildAt(1);
        second.performClick();
        // This tap lands while the track is still preparing and must call neither start nor pause.
        second.performClick();
        shadowMainLooper().idle();
        assertTrue(players.get(1).isPlaying());
        assertEquals(R.drawable._pause, MainActivityTest.iconOf(second));
        // Destroying while playing releases a started player, which must also be a valid call.
        controller.destroy();
    }
}
