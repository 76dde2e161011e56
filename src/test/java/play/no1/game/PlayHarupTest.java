/*
 * Tests the Harup play screen against AppTest's server: a bet that stands, the three shared
 * refusals, a submit when no games loaded, and a bet posted after the server stopped.
 */
package play.no1.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PlayHarupTest extends AppTest {

    @Test
    public void loadsGamesTotalsPointsAndPlacesABet() throws Exception {
        PlayHarup harup = Robolectric.buildActivity(PlayHarup.class).setup().get();
        Spinner spinner = loadGames(harup);
        // One andar and one bahar field add into a single total: 10 + 20 = 30.
        type(harup, R.id.txt_andar_0, "10");
        type(harup, R.id.txt_bahar_9, "20");
        assertEquals("30", total(harup));
        submit(harup, spinner, 1);
        assertWentHome(harup);
    }

    @Test
    public void refusesWithoutAGameOverTheBalanceOrAtZero() throws Exception {
        assertRefusesBadSubmits(Robolectric.buildActivity(PlayHarup.class).setup().get(), R.id.txt_bahar_3);
    }

    @Test
    public void refusesASubmitWhenNoGameCouldLoad() throws Exception {
        // The server stops before the screen is built, so no games load and the screen must refuse
        // the same way as with the placeholder selected.
        server.stop();
        PlayHarup harup = Robolectric.buildActivity(PlayHarup.class).setup().get();
        type(harup, R.id.txt_andar_5, "60");
        harup.findViewById(R.id.buttonSubmit).performClick();
        assertRefused("Please Select Any Game");
    }

    @Test
    public void aBetThatCannotReachTheServerClosesItsDialogAndStays() throws Exception {
        PlayHarup harup = Robolectric.buildActivity(PlayHarup.class).setup().get();
        Spinner spinner = loadGames(harup);
        server.stop();
        type(harup, R.id.txt_bahar_1, "30");
        submit(harup, spinner, 1);
        // The progress dialog shown for the bet must close after the failed request, and the
        // screen must stay open.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(harup.isFinishing());
    }
}
