/*
 * Drives the sleep screens under Robolectric, with ShadowMediaPlayer hooks that record every
 * created player and every data source handed to preparation, and that make each player assert on
 * calls its current state forbids. The first test takes SleepActivity through its title, a random
 * track from 背景音乐.json, the minute picker, pause and resume, the countdown, chaining of finished
 * tracks, expiry and a restart with new time. The second makes every listed track throw
 * IOException on opening and checks that the players of SleepActivity and StartSleepActivity both
 * stay IDLE.
 */
package com.prilania.base.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.prilania.base.R;
import com.prilania.base.utils.AssetsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SleepActivityTest {

    @Test
    public void timerPlaysRandomBackgroundTracksUntilTheCountdownEnds() {
        // Filled by the create listener in creation order, so index 0 is the player the activity
        // builds first.
        List<MediaPlayer> players = new ArrayList<>();
        // The media info provider is asked once per preparation, so the size of this list counts
        // how many tracks were prepared.
        List<DataSource> prepared = new ArrayList<>();
        // A one-element array, because the lambda can only capture an effectively final local yet
        // the test changes the delay later, from 0 to 500 ms.
        int[] preparationDelay = {0};
        // ASSERT: the shadow player fails on each call made in a state where a device's player refuses it
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(player);
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            prepared.add(source);
            // Every track lasts 600000 ms (10 minutes), longer than any timer set here, so a track
            // ends only when the test fires the completion listener itself.
            return new ShadowMediaPlayer.MediaInfo(600000, preparationDelay[0]);
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SleepActivity.class).putExtra("title", "睡眠定时");
        SleepActivity activity = Robolectric.buildActivity(SleepActivity.class, intent).setup().get();
        // Runs the posted preparation callback; until it has run, the player is not expected to be
        // playing.
        shadowMainLooper().idle();
        assertEquals("睡眠定时", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        MediaPlayer player = players.get(0);
        assertTrue(player.isPlaying());
        List<DataSource> links = new ArrayList<>();
        // Turns each "音频链接" of the asset into a DataSource, so the check passes whichever track
        // was picked at random.
        for (JsonElement track : AssetsUtils.readAssetsName("背景音乐.json", activity)) {
            links.add(DataSource.toDataSource(track.getAsJsonObject().get("音频链接").getAsString()));
        }
        assertTrue(links.contains(shadowOf(player).getDataSource()));

        TextView leftTime = activity.findViewById(R.id.btn_left_time);
        leftTime.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(picker).getView()).setValue(2);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        assertEquals(activity.getString(R.string.min_select, 2), leftTime.getText().toString());

        activity.findViewById(R.id.img_music_play).performClick();
        assertFalse(player.isPlaying());
        // The assertions expect the icon __15 while paused and _pause while playing.
        assertEquals(R.drawable.__15, MainActivityTest.iconOf(activity.getWindow().getDecorView()));
        activity.findViewById(R.id.img_music_play).performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable._pause, MainActivityTest.iconOf(activity.getWindow().getDecorView()));
        shadowMainLooper().idleFor(Duration.ofMillis(500));
        // Half a second into the 2-minute countdown the label is expected to read 1:59 already,
        // not 2:00.
        assertEquals("1:59", leftTime.getText().toString());

        // a track that completes with time left is followed by another random one
        int preparedBefore = prepared.size();
        shadowOf(player).invokeCompletionListener();
        shadowMainLooper().idle();
        // Exactly one new preparation shows the finished track was followed by one new track and
        // not more.
        assertEquals(preparedBefore + 1, prepared.size());
        assertTrue(links.contains(shadowOf(player).getDataSource()));
        assertTrue(player.isPlaying());

        // Three minutes is longer than the roughly 1:59.5 left, so the countdown runs out inside
        // this span.
        shadowMainLooper().idleFor(Duration.ofMinutes(3));
        assertFalse(player.isPlaying());
        assertEquals("00:00", leftTime.getText().toString());
        // with no time left a completed track starts nothing and the timer reads 0 minutes
        shadowOf(player).invokeCompletionListener();
        assertEquals(preparedBefore + 1, prepared.size());
        assertEquals(activity.getString(R.string.min_select, 0), leftTime.getText().toString());

        // play after the timer ran out: a track still preparing when no time is left is dropped
        preparationDelay[0] = 500;
        activity.findViewById(R.id.img_music_play).performClick();
        // One second is enough for a 500 ms preparation to finish, so not playing afterwards means
        // the prepared track was not started.
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertFalse(player.isPlaying());
        assertEquals("00:00", leftTime.getText().toString());
        // with a new time a new random track is prepared and plays
        leftTime.performClick();
        picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(picker).getView()).setValue(1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.img_music_play).performClick();
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        // Here the same 500 ms delay ends with the track playing, because a minute was set first.
        assertTrue(player.isPlaying());
        assertTrue(links.contains(shadowOf(player).getDataSource()));
    }

    @Test
    public void backgroundTracksThatCannotBeOpenedAreNotPreparedOnEitherSleepScreen() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(player);
            // Under ASSERT, a prepare call on a player still in IDLE would itself fail the test.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        });
        for (JsonElement track : AssetsUtils.readAssetsName("背景音乐.json", RuntimeEnvironment.getApplication())) {
            String link = track.getAsJsonObject().get("音频链接").getAsString();
            // ShadowMediaPlayer makes setDataSource throw the registered exception for these
            // sources, so no listed track can be opened.
            ShadowMediaPlayer.addException(DataSource.toDataSource(link), new IOException("unreachable"));
        }
        // Each screen creates one player, in this order: index 0 belongs to SleepActivity and
        // index 1 to StartSleepActivity.
        for (Class<? extends Activity> screen : Arrays.asList(SleepActivity.class, StartSleepActivity.class)) {
            Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", "睡眠")).setup();
        }
        shadowMainLooper().idle();
        // Staying IDLE means the data source was never accepted and nothing went on to prepare the
        // player.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(players.get(0)).getState());
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(players.get(1)).getState());
    }
}
