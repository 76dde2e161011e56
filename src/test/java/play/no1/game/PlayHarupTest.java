package play.no1.game;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PlayHarupTest extends AppTest {

    @Test
    public void loadsGamesTotalsPointsAndPlacesABet() throws Exception {
        PlayHarup harup = Robolectric.buildActivity(PlayHarup.class).setup().get();
        Spinner spinner = loadGames(harup);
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
}
