/*
 * Tests the Jodi play screen: three fields totalling 10 + 25 + 5 = 40 bet on Evening, the shared
 * refusals, and a bet the server turns down.
 */
package play.no1.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PlayJodiTest extends AppTest {

    @Test
    public void loadsGamesTotalsPointsAndPlacesABet() throws Exception {
        PlayJodi jodi = Robolectric.buildActivity(PlayJodi.class).setup().get();
        Spinner spinner = loadGames(jodi);
        type(jodi, R.id.editText00, "10");
        type(jodi, R.id.editText45, "25");
        type(jodi, R.id.editText99, "5");
        assertEquals("40", total(jodi));
        // Position 2 is Evening, game id 2, because the games follow the placeholder in time
        // order.
        submit(jodi, spinner, 2);
        assertWentHome(jodi);
    }

    @Test
    public void refusesWithoutAGameOverTheBalanceOrAtZero() throws Exception {
        assertRefusesBadSubmits(Robolectric.buildActivity(PlayJodi.class).setup().get(), R.id.editText7);
    }

    @Test
    public void aBetTheServerRefusesShowsWrongInputAndStays() throws Exception {
        PlayJodi jodi = Robolectric.buildActivity(PlayJodi.class).setup().get();
        Spinner spinner = loadGames(jodi);
        server.stop();
        // Restarting on the same port keeps Config.ServerURL valid, while the new data holds only
        // game 9, so game 1's bet fails the server's game check.
        serve(port, "game|9|Late|23:00"); // the game picked below is no longer on the server
        type(jodi, R.id.editText12, "30");
        submit(jodi, spinner, 1);
        await(() -> "Wrong Input".equals(ShadowToast.getTextOfLatestToast()));
        // A refused bet shows its toast and leaves the screen open.
        assertFalse(jodi.isFinishing());
    }
}
