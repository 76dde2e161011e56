/*
 * Base class for the screen tests. Before each test a temp file with two games and three results
 * feeds a local GameServer, and Config.ServerURL gets its port; after each test that server stops.
 * Static helpers drive a screen: await runs the main looper until a condition holds, loadGames
 * checks the loaded dropdown, type and submit enter points and press Submit, and the assert
 * methods check toasts, rows and the return Home. Views that server replies fill must be read only
 * after loadGames or await.
 */
package play.no1.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import play.no1.game.Model.GameModel;
import server.GameServer;

/** Starts the game server's stand-in on a free port, points the app at it and signs a user in with 100 points. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * This uses the same dd/MM/yyyy form the results are keyed by, so two of the three results
     * fall on the day the test runs.
     */
    static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    GameServer server;
    int port;

    @Before
    public void startServerAndSignIn() throws IOException {
        // Port 0 picks a free port. Results for today are game 1 at 37 and game 2 at 82; one older
        // result, game 2 at 15, is dated 05/03/2001.
        port = serve(0, "game|1|Morning|10:00", "game|2|Evening|20:00",
                "result|" + TODAY + "|1|37", "result|" + TODAY + "|2|82", "result|05/03/2001|2|15");
        Config.ServerURL = "http://localhost:" + port + "/";
        // commit writes synchronously, so user 7 and the 100 point balance are stored before any
        // screen reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences(SessionManager.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(SessionManager.KEY_ID, "7").putString(SessionManager.KEY_USER_POINT, "100").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The server is kept in the field, so stopServer stops the latest one, including one restarted
     * on the same port.
     */
    int serve(int port, String... data) throws IOException {
        Path file = Files.createTempFile("games", ".txt");
        Files.write(file, Arrays.asList(data));
        server = new GameServer(file);
        return server.start(port);
    }

    /** Runs the main looper until the server's replies have made the condition true. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 seconds; each sleep gives the server thread time
        // to reply, then idle runs the work queued on the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for a play screen's games and next game, then checks them against the server's data. */
    static Spinner loadGames(Activity screen) throws InterruptedException {
        Spinner spinner = screen.findViewById(R.id.spinner);
        TextView next = screen.findViewById(R.id.txtNextGame);
        TextView close = screen.findViewById(R.id.txtCloseTime);
        // Three items: a leading placeholder plus the two games, Morning then Evening by time.
        await(() -> spinner.getCount() == 3 && next.length() > 0);
        assertEquals("Select Game", ((GameModel) spinner.getItemAtPosition(0)).getName());
        assertEquals("Evening", ((GameModel) spinner.getItemAtPosition(2)).getName());
        // The next game depends on the clock, so the expected close time follows the name the
        // server chose.
        assertEquals(next.getText().toString().equals("Morning") ? "10:00" : "20:00", close.getText().toString());
        assertEquals("100", ((TextView) screen.findViewById(R.id.txtBalance)).getText().toString());
        return spinner;
    }

    static void type(Activity screen, int field, String points) {
        ((EditText) screen.findViewById(field)).setText(points);
    }

    static String total(Activity screen) {
        return ((TextView) screen.findViewById(R.id.txtTotalBalance)).getText().toString();
    }

    /** Selects the game at that position and presses Submit. */
    static void submit(Activity screen, Spinner spinner, int game) {
        spinner.setSelection(game);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.buttonSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each refused submit toasts its reason and sends nothing: no request's progress dialog shows. */
    static void assertRefusesBadSubmits(Activity screen, int field) throws InterruptedException {
        Spinner spinner = loadGames(screen);
        // With nothing typed the total is 0; 101 then exceeds the 100 point balance; 60 fits, but
        // position 0 is the placeholder, so no game is chosen.
        submit(screen, spinner, 1);
        assertRefused("Total must be grather than 0");
        type(screen, field, "101");
        submit(screen, spinner, 1);
        assertRefused("Toatal Input point is greather then your current balance !");
        type(screen, field, "60");
        submit(screen, spinner, 0);
        assertRefused("Please Select Any Game");
    }

    static void assertRefused(String reason) {
        assertEquals(reason, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Each view of the row, by id, shows its text. */
    static void assertTexts(View row, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }

    /** The bet posted to the server stood: the screen goes Home. */
    static void assertWentHome(Activity screen) throws InterruptedException {
        // Waits for the screen to finish, then checks that the activity it last started is the
        // home screen.
        await(screen::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
