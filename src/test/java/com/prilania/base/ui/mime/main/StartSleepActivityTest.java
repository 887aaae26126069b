/*
 * Checks StartSleepActivity's sleep button with a player whose tracks prepare at once and last 10
 * minutes. The first track is prepared on opening but waits for the button. Each click then
 * toggles the music, the button text between 暂停睡眠 and 继续睡眠, the play icon and the chronometer. A
 * finished track is followed by one that starts without a click.
 */
package com.prilania.base.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import com.prilania.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartSleepActivityTest {

    @Test
    public void startPauseAndContinueDriveMusicButtonAndChronometer() {
        List<MediaPlayer> players = new ArrayList<>();
        // Unlike SleepActivityTest, no ASSERT behaviour is set, so calls a state forbids do not
        // fail this test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartSleepActivity.class).putExtra("title", "开始睡眠");
        StartSleepActivity activity = Robolectric.buildActivity(StartSleepActivity.class, intent).setup().get();
        shadowMainLooper().idle();
        MediaPlayer player = players.get(0);
        assertEquals("开始睡眠", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        // PREPARED and not playing: the screen prepares the first track on opening but leaves
        // starting it to the button.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player).getState());
        assertFalse(player.isPlaying());

        Button button = activity.findViewById(R.id.btn_start_sleep);
        Chronometer time = activity.findViewById(R.id.txt_time);
        button.performClick();
        assertTrue(player.isPlaying());
        assertEquals("暂停睡眠", button.getText().toString());
        assertEquals(R.drawable._pause, MainActivityTest.iconOf(activity.getWindow().getDecorView()));
        // Five running seconds, which are the only ones the chronometer should count.
        shadowMainLooper().idleFor(Duration.ofSeconds(5));
        button.performClick();
        assertFalse(player.isPlaying());
        assertEquals("继续睡眠", button.getText().toString());
        assertEquals(R.drawable.__15, MainActivityTest.iconOf(activity.getWindow().getDecorView()));
        // Ten paused seconds, which the chronometer must leave out.
        shadowMainLooper().idleFor(Duration.ofSeconds(10));
        button.performClick();
        assertTrue(player.isPlaying());
        assertEquals("暂停睡眠", button.getText().toString());
        // the ten paused seconds do not count; each click itself moves the clock a few milliseconds
        assertEquals(5000, SystemClock.elapsedRealtime() - time.getBase(), 100);

        // a finished track is followed by the next random one, which now starts by itself
        shadowOf(player).invokeCompletionListener();
        shadowMainLooper().idle();
        // No click came before this, unlike the first track, which only started on the button.
        assertTrue(player.isPlaying());
    }
}
