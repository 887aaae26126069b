/*
 * Exercises the launcher activity end to end under Robolectric. It checks the album grid's cards,
 * their play and pause behaviour on one shared shadow player, and that each button opens its
 * screen with a title. The shadow player is set to fail on any invalid-state call, so a player
 * call made out of order fails the test. iconOf is also used by MusicActivityTest to read which
 * drawable a card's icon shows.
 */
package com.prilania.base.ui.mime.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.base.R;
import com.prilania.base.dao.MyDataBase;
import com.prilania.base.ui.mime.vip.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the resource id that the icon's background drawable was created from. This matches
     * the ids of the drawables that changePlayIcon sets.
     */
    static int iconOf(View card) {
        return shadowOf(((ImageView) card.findViewById(R.id.img_play_icon)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void launcherShowsAlbumCardsThatPlayAndButtonsThatOpenEachScreen() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // ASSERT: the shadow player fails on each call made in a state where a device's player refuses it
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(player);
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        });
        // Every source reports a 60000 ms duration and zero preparation delay, so prepareAsync
        // completes on the next looper idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.prilania.base");
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        RecyclerView cards = activity.findViewById(R.id.rv_album);
        // Three cards are expected from the seeded rows of the album the activity shows.
        assertEquals(3, cards.getChildCount());
        View first = cards.getChildAt(0);
        View second = cards.getChildAt(1);
        assertEquals("清晨溪流", ((TextView) first.findViewById(R.id.txt_item)).getText().toString());
        assertEquals("林间细雨", ((TextView) second.findViewById(R.id.txt_item)).getText().toString());
        ImageView picture = cards.getChildAt(2).findViewById(R.id.img_item);
        // Polls up to 250 times at 20 ms, about 5 seconds, idling the main looper each time,
        // because the picture arrives after setup.
        for (int i = 0; i < 250 && picture.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowMainLooper().idle();
        }
        assertNotNull(picture.getDrawable());

        // Index 0 is the activity's player, the first one created after the listener was
        // installed.
        MediaPlayer player = players.get(0);
        first.performClick();
        // a second tap while the track still prepares changes nothing
        first.performClick();
        // Idling delivers the prepared callback, which starts playback.
        shadowMainLooper().idle();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable._pause, iconOf(first));
        // A tap on the playing card pauses it and restores the play icon.
        first.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable._clip_15, iconOf(first));
        // Switching cards resets the player to the new track and reverts the first card's icon to
        // play.
        second.performClick();
        shadowMainLooper().idle();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable._clip_15, iconOf(first));
        assertEquals(R.drawable._pause, iconOf(second));
        // a track that cannot be opened is not prepared and its card keeps the play icon
        String unplayable = MyDataBase.getInstance(activity).getAlbumDao().getAlbumByTitle("山涧溪水").get(2).getMp3_url();
        // Makes setDataSource throw IOException for that URL, which exercises the catch branch in
        // onClick.
        ShadowMediaPlayer.addException(DataSource.toDataSource(unplayable), new IOException("unreachable"));
        View third = cards.getChildAt(2);
        third.performClick();
        // The reset before setDataSource already stopped the second track. The failed track leaves
        // both cards showing play.
        assertFalse(player.isPlaying());
        assertEquals(R.drawable._clip_15, iconOf(third));
        assertEquals(R.drawable._clip_15, iconOf(second));

        int[] buttons = {R.id.btn_sleep, R.id.btn_start_sleep, R.id.btn_music, R.id.btn_sleep_record, R.id.btn_vip};
        Class<?>[] screens = {SleepActivity.class, StartSleepActivity.class, MusicActivity.class, SleepRecordActivity.class, VipActivity.class};
        // Each tap must start exactly the matching screen, and every intent must carry a title
        // extra.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertNotNull(opened.getStringExtra("title"));
        }
        activity.findViewById(R.id.btn_music).performClick();
        // Expects the database's distinct titles, in the order the query returns them.
        assertArrayEquals(new String[]{"山涧溪水", "雨夜"}, shadowOf(activity).getNextStartedActivity().getStringArrayExtra("titleArray"));
    }
}
