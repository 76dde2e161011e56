/*
 * Robolectric tests that build one adapter over a one-item list and call getView for position 0
 * with a fresh FrameLayout as parent. Each then checks what the inflated row shows. No activity or
 * list view is needed, since the row comes straight from the adapter.
 */
package play.no1.game;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import play.no1.game.Adapter.GameAdapter;
import play.no1.game.Adapter.TicketHistoryAdapter;
import play.no1.game.Model.GameModel;
import play.no1.game.Model.TicketHistoryModel;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Robolectric's application is the context the adapters inflate their rows with.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void ticketHistoryRowShowsAllSixFields() {
        TicketHistoryModel ticket = new TicketHistoryModel();
        ticket.setgame_a("A1");
        ticket.setgame_a_p("10");
        ticket.setgame_b("B2");
        ticket.setgame_b_p("20");
        ticket.setgame_j("J12");
        ticket.setgame_j_p("30");
        // A null convertView makes the adapter inflate a new row instead of reusing one.
        View row = new TicketHistoryAdapter(app, Collections.singletonList(ticket)).getView(0, null, new FrameLayout(app));
        AppTest.assertTexts(row, new int[]{R.id.txt_a, R.id.txt_a_p, R.id.txt_b, R.id.txt_b_p, R.id.txt_j, R.id.txt_j_p},
                "A1", "10", "B2", "20", "J12", "30");
    }

    @Test
    public void gameRowShowsTheNameAndKeepsTheIdAsTag() {
        GameModel game = new GameModel();
        game.setId("4");
        game.setName("Night");
        ArrayList<GameModel> games = new ArrayList<>(Collections.singletonList(game));
        TextView row = new GameAdapter(app, R.layout.game_dropdown, games).getView(0, null, new FrameLayout(app))
                .findViewById(R.id.txtdropdown);
        assertEquals("Night", row.getText().toString());
        // The tag equals "4" only if the adapter stores the game id itself as the tag, not the
        // position.
        assertEquals("4", row.getTag());
    }
}
