/*
 * Tests the result chart. It opens on today's date and lists today's two results. A date picked in
 * the dialog then replaces the shown date and reloads the list. A load against a stopped server
 * must close its progress dialog.
 */
package play.no1.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ResultChartTest extends AppTest {

    @Test
    public void listsTodaysResultsThenAPickedDatesPadded() throws Exception {
        Result_chart chart = Robolectric.buildActivity(Result_chart.class).setup().get();
        TextView date = chart.findViewById(R.id.txtDate);
        ListView list = chart.findViewById(R.id.list);
        assertEquals(TODAY, date.getText().toString());
        // Row 1 is Evening at 82, because results keep the data file's order: game 1 first, then
        // game 2.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertRow(list, 1, "Evening", "20:00", "82");

        chart.findViewById(R.id.buttonChange).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0, so 2 is March; the shown date pads day and month to two digits,
        // 05/03/2001, matching the data's key.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05/03/2001", date.getText().toString());
        // That date has a single result: game 2 at 15.
        await(() -> list.getAdapter().getCount() == 1);
        assertRow(list, 0, "Evening", "20:00", "15");
    }

    @Test
    public void aLoadThatCannotReachTheServerClosesItsDialog() throws Exception {
        server.stop();
        Robolectric.buildActivity(Result_chart.class).setup();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Inflates the row at that position with nothing to reuse, then checks name, time and point in
     * that order.
     */
    static void assertRow(ListView list, int position, String... texts) {
        assertTexts(list.getAdapter().getView(position, null, list),
                new int[]{R.id.txtGameName, R.id.txtGameTime, R.id.txtGamePoint}, texts);
    }
}
