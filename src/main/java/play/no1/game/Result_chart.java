/*
 * Shows the results for one date in a list. onCreate writes today's date as dd/MM/yyyy into
 * txtDate and calls showData, which posts that text as "gamedate" and fills the list from the
 * reply. The change button opens a date picker seeded with today; choosing a date rewrites txtDate
 * in the same format and calls showData again. txtDate is therefore the only state passed from the
 * picker to the request.
 */
package play.no1.game;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import play.no1.game.Adapter.ResultChartAdapter;
import play.no1.game.Model.ResultChartModel;

public class Result_chart extends AppCompatActivity {
    ListView list;
    ResultChartAdapter lvadepter;
    List<ResultChartModel> records;
    String curr_date;
    TextView txtDate;
    Button buttonChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_result_chart);
         // The pattern yields zero-padded text such as "07/03/" followed by the four-digit year,
         // the same shape DateSetListener writes.
         curr_date=new SimpleDateFormat("dd/MM/yyyy").format(new Date());

        list=(ListView)findViewById(R.id.list);
        buttonChange=(Button)findViewById(R.id.buttonChange);
        txtDate=(TextView)findViewById(R.id.txtDate);
        txtDate.setText(curr_date);
        buttonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on the device's current date, not on the date currently
                // shown in txtDate.
                Calendar mcurrentDate=Calendar.getInstance();
                int mYear=mcurrentDate.get(Calendar.YEAR);
                int mMonth=mcurrentDate.get(Calendar.MONTH);
                int mDay=mcurrentDate.get(Calendar.DAY_OF_MONTH);
                System.out.println("the selected "+mDay);
                DatePickerDialog mDatePicker = new DatePickerDialog(Result_chart.this,new DateSetListener(), mYear, mMonth, mDay);

                mDatePicker.show();
            }
        });
        showData();
    }
    /**
     * Each call shows a blocking dialog and posts the date currently in txtDate; the dialog is
     * dismissed whether the request succeeds or fails.
     */
    public void showData(){
        final ProgressDialog pd = new ProgressDialog(Result_chart.this);
        pd.setMessage("Please Wait..");
        pd.setIndeterminate(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.show();

        String url_gamelist_result = Config.ServerURL + "gamelist_result.php";
        StringRequest sq = new StringRequest(Request.Method.POST, url_gamelist_result, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parse_results(response);
                pd.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params=new HashMap<>();
                params.put("gamedate",txtDate.getText().toString());
                Log.e("Paramas",params.toString());
                return params;

            }
        };
        RequestQueue rq = Volley.newRequestQueue(Result_chart.this);
        rq.add(sq);
    }
    /**
     * A fresh records list is built on every call, so choosing a new date replaces the rows
     * instead of appending to them. Each JSON object supplies id, name, gametime and winpoint. On
     * a parse failure, the rows read so far are still shown, and an unparsable reply yields an
     * empty list.
     */
    void parse_results(String response) {
        records = new ArrayList<>();
        try {
            JSONArray result = new JSONArray(response);
            for (int i = 0; i < result.length(); i++) {
                JSONObject obj = result.getJSONObject(i);
                ResultChartModel r=new ResultChartModel();

                r.setId(obj.getString("id"));
                r.setName(obj.getString("name"));
                r.settime(obj.getString("gametime"));
                r.setpoint(obj.getString("winpoint"));
                records.add(r);
            }
        }
        catch (Exception ex) {
        }
        ResultChartAdapter adapter = new ResultChartAdapter(Result_chart.this,records);
        list.setAdapter(adapter);
    }
    class DateSetListener implements DatePickerDialog.OnDateSetListener{
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months are zero-based, so one is added; day and month are then
            // zero-padded to match onCreate's format, e.g. day 5 with month index 2 becomes
            // "05/03/" followed by the year.
            monthOfYear=monthOfYear+1;
            String day=dayOfMonth+"";
            String month=monthOfYear+"";
            if(monthOfYear<10){
                month="0"+month;
            }
            if(dayOfMonth<10){
                day="0"+day;
            }
            txtDate.setText(day+"/"+month+"/"+year);
            showData();
        }
    }
}
