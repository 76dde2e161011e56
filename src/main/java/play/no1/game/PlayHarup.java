/*
 * Lets a logged-in user spread points across twenty numbered entry boxes, ten "andar" and ten
 * "bahar", pick a game, and post the entries to the server. onCreate binds the views and reads the
 * user id and point balance from the session. It then starts two asynchronous Volley requests: one
 * fills the game spinner, and the other stores the current game id and shows the next game's name
 * and close time. A watcher on every entry box keeps a running total beside the balance. On
 * submit, the total is checked against the balance before submitdata posts the non-empty entries,
 * and a "success" reply returns to MainActivity.
 */
package play.no1.game;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import play.no1.game.Adapter.GameAdapter;
import play.no1.game.Model.GameModel;

public class PlayHarup extends AppCompatActivity {
    Button btnHome,buttonSubmit;
    TextView txtCurrentGame,txtNextGame,txtCloseTime,txtBalance,txtTotalBalance;
    EditText txt_andar_0,txt_andar_1,txt_andar_2,txt_andar_3,txt_andar_4,txt_andar_5,txt_andar_6,txt_andar_7,txt_andar_8,txt_andar_9,
     txt_bahar_0,txt_bahar_1,txt_bahar_2,txt_bahar_3,txt_bahar_4,txt_bahar_5,txt_bahar_6,txt_bahar_7,txt_bahar_8,txt_bahar_9;
    Spinner spinner;
    SessionManager session;
    HashMap<String, String> session_hash;
    /**
     * game_id starts as "0", the same id parse_games gives the "Select Game" placeholder, so "0"
     * means no real game is chosen; game_current_id stays null until the current-game reply is
     * parsed.
     */
    String user_id,game_id="0",game_name, game_current_id, responses;
    ArrayList<GameModel> gamemodel=new ArrayList<>();
    /**
     * user_point is read from the session once in onCreate and is not updated here after a submit,
     * so both the balance check and the "current_point" parameter use that starting value.
     */
    int user_point=0, user_input_total=0;
    String url_playharup = Config.ServerURL + "playharup.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_harup);

        btnHome=(Button)findViewById(R.id.btnHome);
        buttonSubmit=(Button)findViewById(R.id.buttonSubmit);
        txtCurrentGame=(TextView)findViewById(R.id.txtCurrentGame);
        txtNextGame=(TextView)findViewById(R.id.txtNextGame);
        txtCloseTime=(TextView)findViewById(R.id.txtCloseTime);
        spinner=(Spinner)findViewById(R.id.spinner);
        // The request only runs once it is queued, and its reply is delivered later on the main
        // thread; parse_currentgame touches only txtNextGame and txtCloseTime, which are already
        // bound above.
        findCurrentGame();


        txt_andar_0=(EditText)findViewById(R.id.txt_andar_0);
        txt_andar_1=(EditText)findViewById(R.id.txt_andar_1);
        txt_andar_2=(EditText)findViewById(R.id.txt_andar_2);
        txt_andar_3=(EditText)findViewById(R.id.txt_andar_3);
        txt_andar_4=(EditText)findViewById(R.id.txt_andar_4);
        txt_andar_5=(EditText)findViewById(R.id.txt_andar_5);
        txt_andar_6=(EditText)findViewById(R.id.txt_andar_6);
        txt_andar_7=(EditText)findViewById(R.id.txt_andar_7);
        txt_andar_8=(EditText)findViewById(R.id.txt_andar_8);
        txt_andar_9=(EditText)findViewById(R.id.txt_andar_9);

        txt_bahar_0=(EditText)findViewById(R.id.txt_bahar_0);
        txt_bahar_1=(EditText)findViewById(R.id.txt_bahar_1);
        txt_bahar_2=(EditText)findViewById(R.id.txt_bahar_2);
        txt_bahar_3=(EditText)findViewById(R.id.txt_bahar_3);
        txt_bahar_4=(EditText)findViewById(R.id.txt_bahar_4);
        txt_bahar_5=(EditText)findViewById(R.id.txt_bahar_5);
        txt_bahar_6=(EditText)findViewById(R.id.txt_bahar_6);
        txt_bahar_7=(EditText)findViewById(R.id.txt_bahar_7);
        txt_bahar_8=(EditText)findViewById(R.id.txt_bahar_8);
        txt_bahar_9=(EditText)findViewById(R.id.txt_bahar_9);

        session=new SessionManager(PlayHarup.this);
        session_hash=session.getUser();
        user_id=session_hash.get("NUMBERONE_LOGGED_ID");
        // The session must hold the balance as a decimal integer string; any other value,
        // including a missing one, makes parseInt throw and onCreate fail.
        user_point= Integer.parseInt(session_hash.get("NUMBERONE_LOGGED_USER_POINT"));

        txtBalance=(TextView)findViewById(R.id.txtBalance);
        txtBalance.setText(user_point+"");
        txtTotalBalance=(TextView)findViewById(R.id.txtTotalBalance);


        // Each box gets its own watcher instance, so the mEditing flag is per box, but every
        // instance sums all twenty boxes, so the total is rebuilt from scratch whichever box
        // changes.
        txt_andar_0.addTextChangedListener(new TaxTextWatcher());
        txt_andar_1.addTextChangedListener(new TaxTextWatcher());
        txt_andar_2.addTextChangedListener(new TaxTextWatcher());
        txt_andar_3.addTextChangedListener(new TaxTextWatcher());
        txt_andar_4.addTextChangedListener(new TaxTextWatcher());
        txt_andar_5.addTextChangedListener(new TaxTextWatcher());
        txt_andar_6.addTextChangedListener(new TaxTextWatcher());
        txt_andar_7.addTextChangedListener(new TaxTextWatcher());
        txt_andar_8.addTextChangedListener(new TaxTextWatcher());
        txt_andar_9.addTextChangedListener(new TaxTextWatcher());
        txt_bahar_0.addTextChangedListener(new TaxTextWatcher());
        txt_bahar_1.addTextChangedListener(new TaxTextWatcher());
        txt_bahar_2.addTextChangedListener(new TaxTextWatcher());
        txt_bahar_3.addTextChangedListener(new TaxTextWatcher());
        txt_bahar_4.addTextChangedListener(new TaxTextWatcher());
        txt_bahar_5.addTextChangedListener(new TaxTextWatcher());
        txt_bahar_6.addTextChangedListener(new TaxTextWatcher());
        txt_bahar_7.addTextChangedListener(new TaxTextWatcher());
        txt_bahar_8.addTextChangedListener(new TaxTextWatcher());
        txt_bahar_9.addTextChangedListener(new TaxTextWatcher());

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after starting MainActivity keeps this screen off the back stack.
                Intent i=new Intent(PlayHarup.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: a game must be chosen, the total must not exceed the
                // balance, and the total must not be zero; only when all three pass is submitdata
                // called.
                if(game_id=="0"){
                    Toast.makeText(PlayHarup.this, "Please Select Any Game", Toast.LENGTH_SHORT).show();

                }
                else if(Integer.parseInt(txtTotalBalance.getText().toString())>user_point){
                    Toast.makeText(PlayHarup.this, "Toatal Input point is greather then your current balance !", Toast.LENGTH_SHORT).show();

                }
                else if(!(txtTotalBalance.getText().toString()).equals("0")){
                    submitdata();
                }
                else{
                    Toast.makeText(PlayHarup.this, "Total must be grather than 0", Toast.LENGTH_SHORT).show();
                }

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the placeholder puts game_id back to "0"; Android usually fires this
                // callback for the first item once the adapter is set, so the placeholder is the
                // initial selection.
                GameModel s=(GameModel)adapterView.getSelectedItem();
                game_id=s.getId();
                game_name=s.getName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        addGameSpinner();



    }
    /**
     * Posts to the game-list endpoint with no parameters and hands the reply to parse_games; a
     * request error is ignored, and the spinner then never receives an adapter.
     */
    public void addGameSpinner() {
        String url_gamelist = Config.ServerURL + "gamelist.php";
        StringRequest sq = new StringRequest(Request.Method.POST, url_gamelist, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parse_games(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        RequestQueue rq = Volley.newRequestQueue(PlayHarup.this);
        rq.add(sq);

    }

    /**
     * The list is built with a "Select Game" entry (id "0") first, followed by one GameModel for
     * each JSON object, using its "id" and "name". Because the adapter is set after the catch, a
     * parse failure part-way through still shows the placeholder and any games added before the
     * failure.
     */
    void parse_games(String response) {
        try {
            JSONArray result = new JSONArray(response);
            GameModel g=new GameModel();
            g.setId("0");
            g.setName("Select Game");
            gamemodel.add(g);
            for (int i = 0; i < result.length(); i++) {
                JSONObject obj = result.getJSONObject(i);
                GameModel g1=new GameModel();
                g1.setId(obj.getString("id"));
                g1.setName(obj.getString("name"));
                gamemodel.add(g1);
            }
        }
        catch (Exception ex) {
        }
        GameAdapter adp = new GameAdapter(PlayHarup.this, R.layout.game_dropdown, gamemodel );
        spinner.setAdapter(adp);
    }

    /**
     * Posts to the current-game endpoint with no parameters; a request error is ignored, and
     * game_current_id and both labels are left as they were.
     */
    public void findCurrentGame() {
        String url_gamelist_current = Config.ServerURL + "gamelist_current.php";
        StringRequest sq = new StringRequest(Request.Method.POST, url_gamelist_current, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parse_currentgame(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        RequestQueue rq = Volley.newRequestQueue(PlayHarup.this);
        rq.add(sq);

    }

    /**
     * With several objects in the array, the loop leaves the values of the last one in
     * game_current_id and the labels; an empty array or unparsable reply changes nothing.
     */
    void parse_currentgame(String response) {
        try {
            JSONArray result = new JSONArray(response);

            for (int i = 0; i < result.length(); i++) {
                JSONObject obj = result.getJSONObject(i);
                game_current_id=obj.getString("currentgameid");
                txtNextGame.setText(obj.getString("nextgame"));
                txtCloseTime.setText(obj.getString("nextgametime"));
            }
        }
        catch (Exception ex) {
        }
    }

    /**
     * Shows a non-cancelable spinner dialog, then posts the entries; the dialog is dismissed in
     * both the response and the error listener, so the screen stays blocked only while the request
     * is pending.
     */
    void submitdata(){

        final ProgressDialog pd = new ProgressDialog(PlayHarup.this);
        pd.setMessage("Please Wait..");
        pd.setIndeterminate(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.show();


        StringRequest sq = new StringRequest(Request.Method.POST, url_playharup, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response",response);
                parse(response);
                pd.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
            }
        }) {
            // Volley calls getParams when it builds the request body, so the box contents and
            // total are read from the views at send time, not at click time.
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params=new HashMap<>();
                params.put("customer_id",user_id);
                params.put("total_point",txtTotalBalance.getText().toString());
                params.put("current_point",user_point+"");
                // When game_id is "0", the id obtained from findCurrentGame is sent in its place.
                if(game_id.equals("0")){
                    params.put("game_id",game_current_id);

                }
                else{
                    params.put("game_id",game_id);

                }
                // Only non-empty boxes are sent, each under a key equal to its view name, e.g. 10
                // typed in andar 3 and 5 in bahar 7 add just txt_andar_3=10 and txt_bahar_7=5
                // beside the other parameters.
                if(!txt_andar_0.getText().toString().isEmpty()){
                    params.put("txt_andar_0",txt_andar_0.getText().toString());
                }
                if(!txt_andar_1.getText().toString().isEmpty()){
                    params.put("txt_andar_1",txt_andar_1.getText().toString());
                }
                if(!txt_andar_2.getText().toString().isEmpty()){
                    params.put("txt_andar_2",txt_andar_2.getText().toString());
                }
                if(!txt_andar_3.getText().toString().isEmpty()){
                    params.put("txt_andar_3",txt_andar_3.getText().toString());
                }
                if(!txt_andar_4.getText().toString().isEmpty()){
                    params.put("txt_andar_4",txt_andar_4.getText().toString());
                }
                if(!txt_andar_5.getText().toString().isEmpty()){
                    params.put("txt_andar_5",txt_andar_5.getText().toString());
                }
                if(!txt_andar_6.getText().toString().isEmpty()){
                    params.put("txt_andar_6",txt_andar_6.getText().toString());
                }
                if(!txt_andar_7.getText().toString().isEmpty()){
                    params.put("txt_andar_7",txt_andar_7.getText().toString());
                }
                if(!txt_andar_8.getText().toString().isEmpty()){
                    params.put("txt_andar_8",txt_andar_8.getText().toString());
                }
                if(!txt_andar_9.getText().toString().isEmpty()){
                    params.put("txt_andar_9",txt_andar_9.getText().toString());
                }

                if(!txt_bahar_0.getText().toString().isEmpty()){
                    params.put("txt_bahar_0",txt_bahar_0.getText().toString());
                }
                if(!txt_bahar_1.getText().toString().isEmpty()){
                    params.put("txt_bahar_1",txt_bahar_1.getText().toString());
                }
                if(!txt_bahar_2.getText().toString().isEmpty()){
                    params.put("txt_bahar_2",txt_bahar_2.getText().toString());
                }
                if(!txt_bahar_3.getText().toString().isEmpty()){
                    params.put("txt_bahar_3",txt_bahar_3.getText().toString());
                }
                if(!txt_bahar_4.getText().toString().isEmpty()){
                    params.put("txt_bahar_4",txt_bahar_4.getText().toString());
                }
                if(!txt_bahar_5.getText().toString().isEmpty()){
                    params.put("txt_bahar_5",txt_bahar_5.getText().toString());
                }
                if(!txt_bahar_6.getText().toString().isEmpty()){
                    params.put("txt_bahar_6",txt_bahar_6.getText().toString());
                }
                if(!txt_bahar_7.getText().toString().isEmpty()){
                    params.put("txt_bahar_7",txt_bahar_7.getText().toString());
                }
                if(!txt_bahar_8.getText().toString().isEmpty()){
                    params.put("txt_bahar_8",txt_bahar_8.getText().toString());
                }
                if(!txt_bahar_9.getText().toString().isEmpty()){
                    params.put("txt_bahar_9",txt_bahar_9.getText().toString());
                }

                Log.e("Paramas",params.toString());
                return params;

            }
        };
        RequestQueue rq = Volley.newRequestQueue(PlayHarup.this);
        rq.add(sq);
    }

    /**
     * Each object's "response" field is read: "success" opens MainActivity and finishes this
     * screen, while any other value shows "Wrong Input". An unparsable reply is swallowed, which
     * leaves the user here with the dialog already closed by the caller.
     */
    void parse(String re) {
        try {
            JSONArray result = new JSONArray(re);
            for (int i = 0; i < result.length(); i++) {
                JSONObject jo = result.getJSONObject(i);
                responses = jo.getString("response");
                if (responses.equals("success")) {
                    Intent i1 = new Intent(PlayHarup.this, MainActivity.class);
                    startActivity(i1);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Input", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception ex) {
        }
    }

    // Keeps txtTotalBalance at the sum of all andar and bahar inputs
    class TaxTextWatcher implements TextWatcher {

        /**
         * mEditing makes the callback return at once if it is re-entered while a sum is being
         * built; the sum is only written to txtTotalBalance, which has no watcher in this class.
         */
        boolean mEditing;
        public TaxTextWatcher() {
            mEditing = false;

        }
        public synchronized void afterTextChanged(Editable s) {

            if (!mEditing) {
                mEditing = true;

                // An empty box counts as 0, and any other text goes through parseInt, so every box
                // must hold a plain integer for the sum to be computed.
                int txt_andar_0_value=(txt_andar_0.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_andar_0.getText().toString()));
                int txt_andar_1_value=(txt_andar_1.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_andar_1.getText().toString()));
                int txt_andar_2_value=(txt_andar_2.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_andar_2.getText().toString()));
                int txt_andar_3_value=(txt_andar_3.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_andar_3.getText().toString()));
                int txt_andar_4_value=(txt_andar_4.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_andar_4.getText().toString()));
                int txt_andar_5_value=(txt_andar_5.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_andar_5.getText().toString()));
                int txt_andar_6_value=(txt_andar_6.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_andar_6.getText().toString()));
                int txt_andar_7_value=(txt_andar_7.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_andar_7.getText().toString()));
                int txt_andar_8_value=(txt_andar_8.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_andar_8.getText().toString()));
                int txt_andar_9_value=(txt_andar_9.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_andar_9.getText().toString()));

                int txt_bahar_0_value=(txt_bahar_0.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_bahar_0.getText().toString()));
                int txt_bahar_1_value=(txt_bahar_1.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_bahar_1.getText().toString()));
                int txt_bahar_2_value=(txt_bahar_2.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_bahar_2.getText().toString()));
                int txt_bahar_3_value=(txt_bahar_3.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_bahar_3.getText().toString()));
                int txt_bahar_4_value=(txt_bahar_4.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_bahar_4.getText().toString()));
                int txt_bahar_5_value=(txt_bahar_5.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_bahar_5.getText().toString()));
                int txt_bahar_6_value=(txt_bahar_6.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_bahar_6.getText().toString()));
                int txt_bahar_7_value=(txt_bahar_7.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_bahar_7.getText().toString()));
                int txt_bahar_8_value=(txt_bahar_8.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_bahar_8.getText().toString()));
                int txt_bahar_9_value=(txt_bahar_9.getText().toString().equals(""))? (Integer.parseInt("0")):(Integer.parseInt(txt_bahar_9.getText().toString()));



                // Example: andar 0 = 20, bahar 9 = 30 and all other boxes empty give 50, which is
                // written as the text "50" that the submit checks then read.
                int result=txt_andar_0_value+txt_andar_1_value+txt_andar_2_value+txt_andar_3_value+txt_andar_4_value+txt_andar_5_value+txt_andar_6_value+txt_andar_7_value+txt_andar_8_value+txt_andar_9_value+
                txt_bahar_0_value+txt_bahar_1_value+txt_bahar_2_value+txt_bahar_3_value+txt_bahar_4_value+txt_bahar_5_value+txt_bahar_6_value+txt_bahar_7_value+txt_bahar_8_value+txt_bahar_9_value;

                txtTotalBalance.setText(String.valueOf(result));


                mEditing = false;
            }
        }
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {


        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }
    }

}
