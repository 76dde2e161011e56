/*
 * Shows a form of 100 point-entry fields numbered 0 to 99 in which the logged-in user spreads
 * points across numbers, keeps a running sum of those entries, and posts them to the server
 * against a game. onCreate binds the views, reads the user id and point balance from
 * SessionManager, and starts two asynchronous Volley POSTs: one whose reply fills the next-game
 * labels and game_current_id, and one whose reply fills the game spinner. A TaxTextWatcher on
 * every field recomputes the sum into txtTotalBalance after each edit. The submit button checks
 * that sum against the chosen game and the stored balance before submitdata sends the non-empty
 * fields. parse returns to MainActivity when the server reports success.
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

/**
 * Single screen that owns all state for one round of entry: the 100 field references, the selected
 * game, the session snapshot and the displayed total. Nothing is shared with other screens except
 * through Intent navigation back to MainActivity.
 */
public class PlayJodi  extends AppCompatActivity{

    /**
     * One EditText per number 0 to 99. The digit suffix of each field name is the number that
     * submitdata sends alongside that field's amount, so the name, the bound view id and the sent
     * number must stay in step when fields are added or renumbered.
     */
    EditText txt_j_point_0,txt_j_point_1,txt_j_point_2,txt_j_point_3,txt_j_point_4,txt_j_point_5,
            txt_j_point_6,txt_j_point_7,txt_j_point_8,txt_j_point_9,txt_j_point_10,txt_j_point_11,
            txt_j_point_12,txt_j_point_13,txt_j_point_14,txt_j_point_15,txt_j_point_16,txt_j_point_17,
            txt_j_point_18,txt_j_point_19,txt_j_point_20,txt_j_point_21,txt_j_point_22,txt_j_point_23,
            txt_j_point_24,txt_j_point_25,txt_j_point_26,txt_j_point_27,txt_j_point_28,txt_j_point_29,
            txt_j_point_30,txt_j_point_31,txt_j_point_32,txt_j_point_33,txt_j_point_34,txt_j_point_35,
            txt_j_point_36,txt_j_point_37,txt_j_point_38,txt_j_point_39,txt_j_point_40,txt_j_point_41,
            txt_j_point_42,txt_j_point_43,txt_j_point_44,txt_j_point_45,txt_j_point_46,txt_j_point_47,
            txt_j_point_48,txt_j_point_49,txt_j_point_50,txt_j_point_51,txt_j_point_52,txt_j_point_53,
            txt_j_point_54,txt_j_point_55,txt_j_point_56,txt_j_point_57,txt_j_point_58,txt_j_point_59,
            txt_j_point_60,txt_j_point_61,txt_j_point_62,txt_j_point_63,txt_j_point_64,txt_j_point_65,
            txt_j_point_66,txt_j_point_67,txt_j_point_68,txt_j_point_69,txt_j_point_70,txt_j_point_71,
            txt_j_point_72,txt_j_point_73,txt_j_point_74,txt_j_point_75,txt_j_point_76,txt_j_point_77,
            txt_j_point_78,txt_j_point_79,txt_j_point_80,txt_j_point_81,txt_j_point_82,txt_j_point_83,
            txt_j_point_84,txt_j_point_85,txt_j_point_86,txt_j_point_87,txt_j_point_88,txt_j_point_89,
            txt_j_point_90,txt_j_point_91,txt_j_point_92,txt_j_point_93,txt_j_point_94,txt_j_point_95,
            txt_j_point_96,txt_j_point_97,txt_j_point_98,txt_j_point_99;

    /**
     * txtTotalBalance is the running sum that TaxTextWatcher writes and the submit handler and
     * getParams read back as text, so it acts as the only store of the total. txtBalance only
     * displays the session balance and is not read again.
     */
    TextView txtTotalBalance,txtCurrentGame,txtNextGame,txtCloseTime,txtBalance;
    Button btnHome,buttonSubmit;
    /**
     * game_id starts as "0", the same id parse_games gives the "Select Game" placeholder, so "0"
     * means no real game has been chosen. game_current_id is filled only by parse_currentgame and
     * stays null until that reply arrives. responses keeps the last "response" value read by
     * parse.
     */
    String responses,game_name,game_id="0",user_id,game_current_id;
    Spinner spinner;
    /**
     * Filled by parse_games with the placeholder first and then one GameModel per server entry. It
     * is only appended to in this class, so each call to parse_games adds a further placeholder
     * and a further copy of the list.
     */
    ArrayList<GameModel> gamemodel = new ArrayList<GameModel>();
    /**
     * Built once when the activity object is created, from Config.ServerURL plus the fixed script
     * name. submitdata posts the entries here.
     */
    String url_playjodi = Config.ServerURL + "playjodi.php";
    SessionManager session;
    /**
     * Key-value snapshot returned by SessionManager.getUser, read once in onCreate for the user id
     * and point balance.
     */
    HashMap<String, String> session_hash;
    /**
     * user_point is the balance taken from the session when the screen opens. It is compared with
     * the total on submit and sent as current_point. It is not refreshed while the screen stays
     * open, so a balance change made elsewhere is not seen here until the activity is recreated.
     */
    int user_point= 0,user_input_total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen window flag is set before setContentView so the layout is first measured
        // without the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must define every view id looked up below. findViewById returns null for a
        // missing id, and the later addTextChangedListener or setText call on that field would
        // then throw.
        setContentView(R.layout.activity_playzodi);

        // The header views are bound before the current-game request is started because that
        // request's response handler writes to txtNextGame and txtCloseTime. Volley delivers
        // responses on the main thread, so the handler runs only after onCreate has finished.
        btnHome = (Button) findViewById(R.id.btnHome);
        buttonSubmit = (Button) findViewById(R.id.buttonSubmit);
        txtCurrentGame = (TextView) findViewById(R.id.txtCurrentGame);
        txtNextGame = (TextView) findViewById(R.id.txtNextGame);
        txtCloseTime = (TextView) findViewById(R.id.txtCloseTime);

        //Get Current Game
        findCurrentGame();

        spinner = (Spinner) findViewById(R.id.spinner);

        // The field for number 0 is bound to editText00 while every other field N is bound to
        // editTextN. Only the Java field name carries the number that is later sent, so the odd id
        // matters only if the layout is edited.
        txt_j_point_0 = (EditText) findViewById(R.id.editText00);
        txt_j_point_1 = (EditText) findViewById(R.id.editText1);
        txt_j_point_2 = (EditText) findViewById(R.id.editText2);
        txt_j_point_3 = (EditText) findViewById(R.id.editText3);
        txt_j_point_4 = (EditText) findViewById(R.id.editText4);
        txt_j_point_5 = (EditText) findViewById(R.id.editText5);
        txt_j_point_6 = (EditText) findViewById(R.id.editText6);
        txt_j_point_7 = (EditText) findViewById(R.id.editText7);
        txt_j_point_8 = (EditText) findViewById(R.id.editText8);
        txt_j_point_9 = (EditText) findViewById(R.id.editText9);

        // Fields 10 to 19 continue the same one-to-one pattern. Each view id's digits equal the
        // field's number.
        txt_j_point_10 = (EditText) findViewById(R.id.editText10);
        txt_j_point_11 = (EditText) findViewById(R.id.editText11);
        txt_j_point_12 = (EditText) findViewById(R.id.editText12);
        txt_j_point_13 = (EditText) findViewById(R.id.editText13);
        txt_j_point_14 = (EditText) findViewById(R.id.editText14);
        txt_j_point_15 = (EditText) findViewById(R.id.editText15);
        txt_j_point_16 = (EditText) findViewById(R.id.editText16);
        txt_j_point_17 = (EditText) findViewById(R.id.editText17);
        txt_j_point_18 = (EditText) findViewById(R.id.editText18);
        txt_j_point_19 = (EditText) findViewById(R.id.editText19);

        // Fields 20 to 29. As above, a mismatch between id and field name would send the amount
        // typed in one box under another box's number.
        txt_j_point_20 = (EditText) findViewById(R.id.editText20);
        txt_j_point_21 = (EditText) findViewById(R.id.editText21);
        txt_j_point_22 = (EditText) findViewById(R.id.editText22);
        txt_j_point_23 = (EditText) findViewById(R.id.editText23);
        txt_j_point_24 = (EditText) findViewById(R.id.editText24);
        txt_j_point_25 = (EditText) findViewById(R.id.editText25);
        txt_j_point_26 = (EditText) findViewById(R.id.editText26);
        txt_j_point_27 = (EditText) findViewById(R.id.editText27);
        txt_j_point_28 = (EditText) findViewById(R.id.editText28);
        txt_j_point_29 = (EditText) findViewById(R.id.editText29);

        // Fields 30 to 39 follow the same mapping.
        txt_j_point_30 = (EditText) findViewById(R.id.editText30);
        txt_j_point_31 = (EditText) findViewById(R.id.editText31);
        txt_j_point_32 = (EditText) findViewById(R.id.editText32);
        txt_j_point_33 = (EditText) findViewById(R.id.editText33);
        txt_j_point_34 = (EditText) findViewById(R.id.editText34);
        txt_j_point_35 = (EditText) findViewById(R.id.editText35);
        txt_j_point_36 = (EditText) findViewById(R.id.editText36);
        txt_j_point_37 = (EditText) findViewById(R.id.editText37);
        txt_j_point_38 = (EditText) findViewById(R.id.editText38);
        txt_j_point_39 = (EditText) findViewById(R.id.editText39);

        // From 40 to 99 the bindings continue without grouping. Every one of the 100 fields must
        // be bound before the watchers below are attached, because addTextChangedListener on an
        // unbound field would throw.
        txt_j_point_40 = (EditText) findViewById(R.id.editText40);
        txt_j_point_41 = (EditText) findViewById(R.id.editText41);
        txt_j_point_42 = (EditText) findViewById(R.id.editText42);
        txt_j_point_43 = (EditText) findViewById(R.id.editText43);
        txt_j_point_44 = (EditText) findViewById(R.id.editText44);
        txt_j_point_45 = (EditText) findViewById(R.id.editText45);
        txt_j_point_46 = (EditText) findViewById(R.id.editText46);
        txt_j_point_47 = (EditText) findViewById(R.id.editText47);
        txt_j_point_48 = (EditText) findViewById(R.id.editText48);
        txt_j_point_49 = (EditText) findViewById(R.id.editText49);
        txt_j_point_50 = (EditText) findViewById(R.id.editText50);
        txt_j_point_51 = (EditText) findViewById(R.id.editText51);
        txt_j_point_52 = (EditText) findViewById(R.id.editText52);
        txt_j_point_53 = (EditText) findViewById(R.id.editText53);
        txt_j_point_54 = (EditText) findViewById(R.id.editText54);
        txt_j_point_55 = (EditText) findViewById(R.id.editText55);
        txt_j_point_56 = (EditText) findViewById(R.id.editText56);
        txt_j_point_57 = (EditText) findViewById(R.id.editText57);
        txt_j_point_58 = (EditText) findViewById(R.id.editText58);
        txt_j_point_59 = (EditText) findViewById(R.id.editText59);
        txt_j_point_60 = (EditText) findViewById(R.id.editText60);
        txt_j_point_61 = (EditText) findViewById(R.id.editText61);
        txt_j_point_62 = (EditText) findViewById(R.id.editText62);
        txt_j_point_63 = (EditText) findViewById(R.id.editText63);
        txt_j_point_64 = (EditText) findViewById(R.id.editText64);
        txt_j_point_65 = (EditText) findViewById(R.id.editText65);
        txt_j_point_66 = (EditText) findViewById(R.id.editText66);
        txt_j_point_67 = (EditText) findViewById(R.id.editText67);
        txt_j_point_68 = (EditText) findViewById(R.id.editText68);
        txt_j_point_69 = (EditText) findViewById(R.id.editText69);
        txt_j_point_70 = (EditText) findViewById(R.id.editText70);
        txt_j_point_71 = (EditText) findViewById(R.id.editText71);
        txt_j_point_72 = (EditText) findViewById(R.id.editText72);
        txt_j_point_73 = (EditText) findViewById(R.id.editText73);
        txt_j_point_74 = (EditText) findViewById(R.id.editText74);
        txt_j_point_75 = (EditText) findViewById(R.id.editText75);
        txt_j_point_76 = (EditText) findViewById(R.id.editText76);
        txt_j_point_77 = (EditText) findViewById(R.id.editText77);
        txt_j_point_78 = (EditText) findViewById(R.id.editText78);
        txt_j_point_79 = (EditText) findViewById(R.id.editText79);
        txt_j_point_80 = (EditText) findViewById(R.id.editText80);
        txt_j_point_81 = (EditText) findViewById(R.id.editText81);
        txt_j_point_82 = (EditText) findViewById(R.id.editText82);
        txt_j_point_83 = (EditText) findViewById(R.id.editText83);
        txt_j_point_84 = (EditText) findViewById(R.id.editText84);
        txt_j_point_85 = (EditText) findViewById(R.id.editText85);
        txt_j_point_86 = (EditText) findViewById(R.id.editText86);
        txt_j_point_87 = (EditText) findViewById(R.id.editText87);
        txt_j_point_88 = (EditText) findViewById(R.id.editText88);
        txt_j_point_89 = (EditText) findViewById(R.id.editText89);
        txt_j_point_90 = (EditText) findViewById(R.id.editText90);
        txt_j_point_91 = (EditText) findViewById(R.id.editText91);
        txt_j_point_92 = (EditText) findViewById(R.id.editText92);
        txt_j_point_93 = (EditText) findViewById(R.id.editText93);
        txt_j_point_94 = (EditText) findViewById(R.id.editText94);
        txt_j_point_95 = (EditText) findViewById(R.id.editText95);
        txt_j_point_96 = (EditText) findViewById(R.id.editText96);
        txt_j_point_97 = (EditText) findViewById(R.id.editText97);
        txt_j_point_98 = (EditText) findViewById(R.id.editText98);
        txt_j_point_99 = (EditText) findViewById(R.id.editText99);

        // Every field gets its own TaxTextWatcher instance, and every instance recomputes the sum
        // over all 100 fields. Because of this, an edit in any single box refreshes the total, and
        // the per-instance mEditing flag only guards against re-entry on that one field.
        txt_j_point_0.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_1.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_2.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_3.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_4.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_5.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_6.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_7.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_8.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_9.addTextChangedListener(new PlayJodi.TaxTextWatcher());

        // Watchers for fields 10 to 19. Each one is identical, so the order in which they are
        // attached does not affect the total.
        txt_j_point_10.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_11.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_12.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_13.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_14.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_15.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_16.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_17.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_18.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_19.addTextChangedListener(new PlayJodi.TaxTextWatcher());

        // Watchers for fields 20 to 29.
        txt_j_point_20.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_21.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_22.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_23.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_24.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_25.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_26.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_27.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_28.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_29.addTextChangedListener(new PlayJodi.TaxTextWatcher());

        // Watchers for fields 30 to 39.
        txt_j_point_30.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_31.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_32.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_33.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_34.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_35.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_36.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_37.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_38.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_39.addTextChangedListener(new PlayJodi.TaxTextWatcher());

        // Watchers for fields 40 to 99. A field left without a watcher would still be summed
        // whenever another field changes, but editing that field alone would leave the total
        // stale.
        txt_j_point_40.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_41.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_42.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_43.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_44.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_45.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_46.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_47.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_48.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_49.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_50.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_51.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_52.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_53.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_54.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_55.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_56.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_57.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_58.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_59.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_60.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_61.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_62.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_63.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_64.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_65.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_66.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_67.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_68.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_69.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_70.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_71.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_72.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_73.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_74.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_75.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_76.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_77.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_78.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_79.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_80.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_81.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_82.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_83.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_84.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_85.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_86.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_87.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_88.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_89.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_90.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_91.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_92.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_93.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_94.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_95.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_96.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_97.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_98.addTextChangedListener(new PlayJodi.TaxTextWatcher());
        txt_j_point_99.addTextChangedListener(new PlayJodi.TaxTextWatcher());

        // SessionManager wraps the stored login. Its getUser map supplies the two values this
        // screen needs.
        session = new SessionManager(this);

        session_hash = session.getUser();
        // The logged-in id is posted as customer_id on submit.
        user_id = session_hash.get("NUMBERONE_LOGGED_ID");
        // The stored balance must be a plain integer string. Integer.parseInt throws
        // NumberFormatException on anything else, or when the key is absent and get returns null,
        // and onCreate would stop at this point.
        user_point = Integer.parseInt(session_hash.get("NUMBERONE_LOGGED_USER_POINT"));
        txtBalance =  (TextView) findViewById(R.id.txtBalance);
        // Concatenating with an empty string turns the int into text, so a balance of 150 shows as
        // "150".
        txtBalance.setText(""+user_point);
        // Bound after the watchers are attached. This order works because watchers run only when a
        // field's text changes after they are registered, which first happens on user input after
        // onCreate.
        txtTotalBalance = (TextView) findViewById(R.id.txtTotalBalance);

        // Going home starts MainActivity and finishes this activity, so Back from the main screen
        // does not return to a half-filled form.
        btnHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(PlayJodi.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // The submit checks run in a fixed order: first a game must be chosen, then the total must
        // not exceed the session balance, then the total must not be "0". Only when all three pass
        // does submitdata run.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The "0" id belongs to the "Select Game" placeholder, and game_id is also "0"
                // before the spinner reports any selection. In either case the user is asked to
                // pick a game.
                if (game_id == "0") {
                    Toast.makeText(PlayJodi.this, "Please Select Any Game", Toast.LENGTH_SHORT).show();
                }else if (Integer.parseInt(txtTotalBalance.getText().toString()) > user_point) {
                    Toast.makeText(PlayJodi.this, "Toatal Input point is greather then your current balance !", Toast.LENGTH_SHORT).show();
                }else {
                    // Reached only when the total is at most the balance. A total of exactly "0",
                    // which is what the watcher writes when every field is empty or all entries
                    // are zero, is refused here.
                    if (txtTotalBalance.getText().toString().equals("0")) {
                        Toast.makeText(PlayJodi.this, "Total must be grather than 0", Toast.LENGTH_SHORT).show();
                    } else {
                        // All checks passed. The request is built and sent asynchronously, and the
                        // screen only changes once the server's reply reaches parse.
                        submitdata();
                    }
                }
            }
        });

        // Keeps game_id and game_name in step with the spinner. Choosing the placeholder row sets
        // game_id back to "0", which blocks submit again.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The spinner's adapter is the GameAdapter over gamemodel, so every selected item
                // is a GameModel and the cast holds.
                GameModel c = (GameModel)parent.getSelectedItem();
                // The id comes from the server's "id" field, or "0" for the placeholder.
                // submitdata sends this id as game_id.
                game_id = c.getId();
                game_name = c.getName();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Started last, after spinner is bound, because parse_games sets the adapter on spinner
        // when the reply arrives.
        addGameSpinner();
    }

    /**
     * Requests the list of games and hands the raw reply to parse_games, which builds the
     * spinner's items. The request is asynchronous, so the spinner has no adapter until the reply
     * is handled.
     */
    public void addGameSpinner() {
        String url_gamelist = Config.ServerURL + "gamelist.php";
        // Sent as a POST with no form parameters. The reply is expected to be a JSON array of
        // objects with "id" and "name".
        StringRequest postRequest = new StringRequest(Request.Method.POST, url_gamelist,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parse_games(response);
                    }
                },
                new Response.ErrorListener() {
                    // Network and server errors are ignored. The spinner then never gets an
                    // adapter, game_id stays "0", and submit keeps showing the select-game
                    // message.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );

        // A new RequestQueue is created for each call rather than shared across the three request
        // methods. Each queue is only used for this one request.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(postRequest);
    }

    /**
     * Turns the game-list reply into spinner rows and always finishes by installing a GameAdapter
     * over gamemodel, whatever the parse got through.
     */
    void parse_games(String response) {
        try {
            // If the reply is not a JSON array, this constructor throws before the placeholder is
            // added. The catch then leaves gamemodel as it was, which is empty on the first call,
            // and the spinner gets an empty adapter.
            JSONArray jarray = new JSONArray(response);
            // The placeholder row is added ahead of the server games with id "0". This keeps
            // position 0 as "Select Game" and ties it to the submit check on game_id.
            GameModel select_game = new GameModel();
            select_game.setId("0");
            select_game.setName("Select Game");
            gamemodel.add(select_game);
            // Server entries are added in array order after the placeholder. For a reply of two
            // games, the spinner shows three rows at positions 0, 1 and 2.
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject jolist = jarray.getJSONObject(i);
                GameModel game = new GameModel();
                // getString throws when "id" or "name" is missing. Games already added stay in the
                // list, later ones are skipped, and the adapter is still installed below.
                game.setId(jolist.getString("id"));
                game.setName(jolist.getString("name"));
                gamemodel.add(game);
            }
        } catch (Exception ex) {
        }

        // Placed after the try block so the spinner is set up even when parsing stopped part way.
        // GameAdapter renders each row with the game_dropdown layout.
        final GameAdapter adapter = new GameAdapter(this,R.layout.game_dropdown, gamemodel);
        spinner.setAdapter(adapter);
    }

    /**
     * Sends the user's entries for one game and shows a blocking spinner dialog until the server
     * answers or the request fails. The form body comes from getParams, which reads the fields
     * when Volley sends the request.
     */
    void submitdata() {

        // The dialog cannot be cancelled by the user, so each request outcome has to dismiss it.
        // Both the success and the error listener call dismiss.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Please Wait..");
        pd.setIndeterminate(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.show();

        // POST to the play endpoint. The anonymous subclass supplies the form body through
        // getParams.
        StringRequest postRequest = new StringRequest(Request.Method.POST, url_playjodi,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The raw reply is written to the log at error level before it is parsed.
                        Log.e("response", response);
                        // parse may start MainActivity and finish this activity. The dialog is
                        // dismissed afterwards in either case.
                        parse(response);
                        pd.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request only closes the dialog. No message is shown, and the
                        // entries stay in place so the user can press submit again.
                        pd.dismiss();
                    }
                }
        ) {
            // Volley calls this when it builds the request body, so the values come from the
            // fields and total at that moment rather than at the click. Only non-empty fields add
            // keys, which keeps the form small when few numbers are used.
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // user_id comes from the session in onCreate.
                params.put("customer_id", user_id);
                // The total is sent as the displayed text, the same value that was checked against
                // the balance on submit.
                params.put("total_point", txtTotalBalance.getText().toString());
                // The balance snapshot is sent as text along with the total, so the server
                // receives both values as the client saw them.
                params.put("current_point", user_point + "");
                // When no game is selected, the id from the current-game reply is sent instead. If
                // that reply never arrived, game_current_id is still null at this point.
                if (game_id.equals("0")) {
                    params.put("game_id", game_current_id);
                }else {
                    params.put("game_id", game_id);
                }

                // Each non-empty field adds two keys: its amount under "txt_j_point_N" and its
                // number N under "txt_jodi_N". For example, typing 50 in field 7 adds
                // txt_j_point_7=50 and txt_jodi_7=7. Empty fields add neither key, so the server
                // sees only the numbers that were used.
                if(!txt_j_point_0.getText().toString().isEmpty()) {
                    params.put("txt_j_point_0", txt_j_point_0.getText().toString());
                    // Numbers 0 to 9 are sent as single-digit strings such as "0" and "5", not
                    // zero-padded.
                    params.put("txt_jodi_0", "0");
                }

                if(!txt_j_point_1.getText().toString().isEmpty()) {
                    params.put("txt_j_point_1", txt_j_point_1.getText().toString());
                    params.put("txt_jodi_1", "1");
                }

                if(!txt_j_point_2.getText().toString().isEmpty()) {
                    params.put("txt_j_point_2", txt_j_point_2.getText().toString());
                    params.put("txt_jodi_2", "2");
                }

                if(!txt_j_point_3.getText().toString().isEmpty()) {
                    params.put("txt_j_point_3", txt_j_point_3.getText().toString());
                    params.put("txt_jodi_3", "3");
                }

                if(!txt_j_point_4.getText().toString().isEmpty()) {
                    params.put("txt_j_point_4", txt_j_point_4.getText().toString());
                    params.put("txt_jodi_4", "4");
                }

                if(!txt_j_point_5.getText().toString().isEmpty()) {
                    params.put("txt_j_point_5", txt_j_point_5.getText().toString());
                    params.put("txt_jodi_5", "5");
                }

                if(!txt_j_point_6.getText().toString().isEmpty()) {
                    params.put("txt_j_point_6", txt_j_point_6.getText().toString());
                    params.put("txt_jodi_6", "6");
                }

                if(!txt_j_point_7.getText().toString().isEmpty()) {
                    params.put("txt_j_point_7", txt_j_point_7.getText().toString());
                    params.put("txt_jodi_7", "7");
                }

                if(!txt_j_point_8.getText().toString().isEmpty()) {
                    params.put("txt_j_point_8", txt_j_point_8.getText().toString());
                    params.put("txt_jodi_8", "8");

                }

                if(!txt_j_point_9.getText().toString().isEmpty()) {
                    params.put("txt_j_point_9", txt_j_point_9.getText().toString());
                    params.put("txt_jodi_9", "9");
                }

                // From 10 upward both the key suffix and the sent number are two digits, for
                // example txt_jodi_10 = "10". The same empty-field skip applies.
                if(!txt_j_point_10.getText().toString().isEmpty()) {
                    params.put("txt_j_point_10", txt_j_point_10.getText().toString());
                    params.put("txt_jodi_10", "10");
                }

                if(!txt_j_point_11.getText().toString().isEmpty()) {
                    params.put("txt_j_point_11", txt_j_point_11.getText().toString());
                    params.put("txt_jodi_11", "11");
                }

                if(!txt_j_point_12.getText().toString().isEmpty()) {
                    params.put("txt_j_point_12", txt_j_point_12.getText().toString());
                    params.put("txt_jodi_12", "12");
                }

                if(!txt_j_point_13.getText().toString().isEmpty()) {
                    params.put("txt_j_point_13", txt_j_point_13.getText().toString());
                    params.put("txt_jodi_13", "13");
                }

                if(!txt_j_point_14.getText().toString().isEmpty()) {
                    params.put("txt_j_point_14", txt_j_point_14.getText().toString());
                    params.put("txt_jodi_14", "14");
                }


                if(!txt_j_point_15.getText().toString().isEmpty()) {
                    params.put("txt_j_point_15", txt_j_point_15.getText().toString());
                    params.put("txt_jodi_15", "15");
                }

                if(!txt_j_point_16.getText().toString().isEmpty()) {
                    params.put("txt_j_point_16", txt_j_point_16.getText().toString());
                    params.put("txt_jodi_16", "16");
                }

                if(!txt_j_point_17.getText().toString().isEmpty()) {
                    params.put("txt_j_point_17", txt_j_point_17.getText().toString());
                    params.put("txt_jodi_17", "17");
                }

                if(!txt_j_point_18.getText().toString().isEmpty()) {
                    params.put("txt_j_point_18", txt_j_point_18.getText().toString());
                    params.put("txt_jodi_18", "18");
                }

                if(!txt_j_point_19.getText().toString().isEmpty()) {
                    params.put("txt_j_point_19", txt_j_point_19.getText().toString());
                    params.put("txt_jodi_19", "19");
                }


                // The pattern continues unchanged through the twenties. A field holding only
                // spaces is not empty, so its text is sent as it is.
                if(!txt_j_point_20.getText().toString().isEmpty()) {
                    params.put("txt_j_point_20", txt_j_point_20.getText().toString());
                    params.put("txt_jodi_20", "20");
                }

                if(!txt_j_point_21.getText().toString().isEmpty()) {
                    params.put("txt_j_point_21", txt_j_point_21.getText().toString());
                    params.put("txt_jodi_21", "21");
                }


                if(!txt_j_point_22.getText().toString().isEmpty()) {
                    params.put("txt_j_point_22", txt_j_point_22.getText().toString());
                    params.put("txt_jodi_22", "22");
                }

                if(!txt_j_point_23.getText().toString().isEmpty()) {
                    params.put("txt_j_point_23", txt_j_point_23.getText().toString());
                    params.put("txt_jodi_23", "23");
                }

                if(!txt_j_point_24.getText().toString().isEmpty()) {
                    params.put("txt_j_point_24", txt_j_point_24.getText().toString());
                    params.put("txt_jodi_24", "24");
                }

                if(!txt_j_point_25.getText().toString().isEmpty()) {
                    params.put("txt_j_point_25", txt_j_point_25.getText().toString());
                    params.put("txt_jodi_25", "25");
                }

                if(!txt_j_point_26.getText().toString().isEmpty()) {
                    params.put("txt_j_point_26", txt_j_point_26.getText().toString());
                    params.put("txt_jodi_26", "26");
                }

                if(!txt_j_point_27.getText().toString().isEmpty()) {
                    params.put("txt_j_point_27", txt_j_point_27.getText().toString());
                    params.put("txt_jodi_27", "27");
                }

                if(!txt_j_point_28.getText().toString().isEmpty()) {
                    params.put("txt_j_point_28", txt_j_point_28.getText().toString());
                    params.put("txt_jodi_28", "28");
                }

                if(!txt_j_point_29.getText().toString().isEmpty()) {
                    params.put("txt_j_point_29", txt_j_point_29.getText().toString());
                    params.put("txt_jodi_29", "29");
                }

                if(!txt_j_point_30.getText().toString().isEmpty()) {
                    params.put("txt_j_point_30", txt_j_point_30.getText().toString());
                    params.put("txt_jodi_30", "30");
                }

                if(!txt_j_point_31.getText().toString().isEmpty()) {
                    params.put("txt_j_point_31", txt_j_point_31.getText().toString());
                    params.put("txt_jodi_31", "31");
                }

                if(!txt_j_point_32.getText().toString().isEmpty()) {
                    params.put("txt_j_point_32", txt_j_point_32.getText().toString());
                    params.put("txt_jodi_32", "32");
                }

                if(!txt_j_point_33.getText().toString().isEmpty()) {
                    params.put("txt_j_point_33", txt_j_point_33.getText().toString());
                    params.put("txt_jodi_33", "33");
                }

                if(!txt_j_point_34.getText().toString().isEmpty()) {
                    params.put("txt_j_point_34", txt_j_point_34.getText().toString());
                    params.put("txt_jodi_34", "34");
                }

                if(!txt_j_point_35.getText().toString().isEmpty()) {
                    params.put("txt_j_point_35", txt_j_point_35.getText().toString());
                    params.put("txt_jodi_35", "35");
                }

                if(!txt_j_point_36.getText().toString().isEmpty()) {
                    params.put("txt_j_point_36", txt_j_point_36.getText().toString());
                    params.put("txt_jodi_36", "36");
                }

                if(!txt_j_point_37.getText().toString().isEmpty()) {
                    params.put("txt_j_point_37", txt_j_point_37.getText().toString());
                    params.put("txt_jodi_37", "37");
                }

                if(!txt_j_point_38.getText().toString().isEmpty()) {
                    params.put("txt_j_point_38", txt_j_point_38.getText().toString());
                    params.put("txt_jodi_38", "38");
                }

                if(!txt_j_point_39.getText().toString().isEmpty()) {
                    params.put("txt_j_point_39", txt_j_point_39.getText().toString());
                    params.put("txt_jodi_39", "39");
                }

                // Fields 40 to 99 repeat the same two-key pattern. Each field's own number is
                // fixed in the string, and it does not depend on its position in the layout.
                if(!txt_j_point_40.getText().toString().isEmpty()) {
                    params.put("txt_j_point_40", txt_j_point_40.getText().toString());
                    params.put("txt_jodi_40", "40");
                }

                if(!txt_j_point_41.getText().toString().isEmpty()) {
                    params.put("txt_j_point_41", txt_j_point_41.getText().toString());
                    params.put("txt_jodi_41", "41");
                }

                if(!txt_j_point_42.getText().toString().isEmpty()) {
                    params.put("txt_j_point_42", txt_j_point_42.getText().toString());
                    params.put("txt_jodi_42", "42");
                }

                if(!txt_j_point_43.getText().toString().isEmpty()) {
                    params.put("txt_j_point_43", txt_j_point_43.getText().toString());
                    params.put("txt_jodi_43", "43");
                }

                if(!txt_j_point_44.getText().toString().isEmpty()) {
                    params.put("txt_j_point_44", txt_j_point_44.getText().toString());
                    params.put("txt_jodi_44", "44");
                }

                if(!txt_j_point_45.getText().toString().isEmpty()) {
                    params.put("txt_j_point_45", txt_j_point_45.getText().toString());
                    params.put("txt_jodi_45", "45");
                }

                if(!txt_j_point_46.getText().toString().isEmpty()) {
                    params.put("txt_j_point_46", txt_j_point_46.getText().toString());
                    params.put("txt_jodi_46", "46");
                }

                if(!txt_j_point_47.getText().toString().isEmpty()) {
                    params.put("txt_j_point_47", txt_j_point_47.getText().toString());
                    params.put("txt_jodi_47", "47");
                }

                if(!txt_j_point_48.getText().toString().isEmpty()) {
                    params.put("txt_j_point_48", txt_j_point_48.getText().toString());
                    params.put("txt_jodi_48", "48");
                }

                if(!txt_j_point_49.getText().toString().isEmpty()) {
                    params.put("txt_j_point_49", txt_j_point_49.getText().toString());
                    params.put("txt_jodi_49", "49");
                }

                if(!txt_j_point_50.getText().toString().isEmpty()) {
                    params.put("txt_j_point_50", txt_j_point_50.getText().toString());
                    params.put("txt_jodi_50", "50");
                }

                if(!txt_j_point_51.getText().toString().isEmpty()) {
                    params.put("txt_j_point_51", txt_j_point_51.getText().toString());
                    params.put("txt_jodi_51", "51");
                }

                if(!txt_j_point_52.getText().toString().isEmpty()) {
                    params.put("txt_j_point_52", txt_j_point_52.getText().toString());
                    params.put("txt_jodi_52", "52");
                }

                if(!txt_j_point_53.getText().toString().isEmpty()) {
                    params.put("txt_j_point_53", txt_j_point_53.getText().toString());
                    params.put("txt_jodi_53", "53");
                }

                if(!txt_j_point_54.getText().toString().isEmpty()) {
                    params.put("txt_j_point_54", txt_j_point_54.getText().toString());
                    params.put("txt_jodi_54", "54");
                }

                if(!txt_j_point_55.getText().toString().isEmpty()) {
                    params.put("txt_j_point_55", txt_j_point_55.getText().toString());
                    params.put("txt_jodi_55", "55");
                }

                if(!txt_j_point_56.getText().toString().isEmpty()) {
                    params.put("txt_j_point_56", txt_j_point_56.getText().toString());
                    params.put("txt_jodi_56", "56");
                }

                if(!txt_j_point_57.getText().toString().isEmpty()) {
                    params.put("txt_j_point_57", txt_j_point_57.getText().toString());
                    params.put("txt_jodi_57", "57");
                }

                if(!txt_j_point_58.getText().toString().isEmpty()) {
                    params.put("txt_j_point_58", txt_j_point_58.getText().toString());
                    params.put("txt_jodi_58", "58");
                }

                if(!txt_j_point_59.getText().toString().isEmpty()) {
                    params.put("txt_j_point_59", txt_j_point_59.getText().toString());
                    params.put("txt_jodi_59", "59");
                }

                if(!txt_j_point_60.getText().toString().isEmpty()) {
                    params.put("txt_j_point_60", txt_j_point_60.getText().toString());
                    params.put("txt_jodi_60", "60");
                }

                if(!txt_j_point_61.getText().toString().isEmpty()) {
                    params.put("txt_j_point_61", txt_j_point_61.getText().toString());
                    params.put("txt_jodi_61", "61");
                }

                if(!txt_j_point_62.getText().toString().isEmpty()) {
                    params.put("txt_j_point_62", txt_j_point_62.getText().toString());
                    params.put("txt_jodi_62", "62");
                }

                if(!txt_j_point_63.getText().toString().isEmpty()) {
                    params.put("txt_j_point_63", txt_j_point_63.getText().toString());
                    params.put("txt_jodi_63", "63");
                }

                if(!txt_j_point_64.getText().toString().isEmpty()) {
                    params.put("txt_j_point_64", txt_j_point_64.getText().toString());
                    params.put("txt_jodi_64", "64");
                }

                if(!txt_j_point_65.getText().toString().isEmpty()) {
                    params.put("txt_j_point_65", txt_j_point_65.getText().toString());
                    params.put("txt_jodi_65", "65");
                }

                if(!txt_j_point_66.getText().toString().isEmpty()) {
                    params.put("txt_j_point_66", txt_j_point_66.getText().toString());
                    params.put("txt_jodi_66", "66");
                }

                if(!txt_j_point_67.getText().toString().isEmpty()) {
                    params.put("txt_j_point_67", txt_j_point_67.getText().toString());
                    params.put("txt_jodi_67", "67");
                }

                if(!txt_j_point_68.getText().toString().isEmpty()) {
                    params.put("txt_j_point_68", txt_j_point_68.getText().toString());
                    params.put("txt_jodi_68", "68");
                }

                if(!txt_j_point_69.getText().toString().isEmpty()) {
                    params.put("txt_j_point_69", txt_j_point_69.getText().toString());
                    params.put("txt_jodi_69", "69");
                }

                // The seventies follow the same mapping of amount key and number key.
                if(!txt_j_point_70.getText().toString().isEmpty()) {
                    params.put("txt_j_point_70", txt_j_point_70.getText().toString());
                    params.put("txt_jodi_70", "70");
                }

                if(!txt_j_point_71.getText().toString().isEmpty()) {
                    params.put("txt_j_point_71", txt_j_point_71.getText().toString());
                    params.put("txt_jodi_71", "71");
                }

                if(!txt_j_point_72.getText().toString().isEmpty()) {
                    params.put("txt_j_point_72", txt_j_point_72.getText().toString());
                    params.put("txt_jodi_72", "72");
                }

                if(!txt_j_point_73.getText().toString().isEmpty()) {
                    params.put("txt_j_point_73", txt_j_point_73.getText().toString());
                    params.put("txt_jodi_73", "73");
                }

                if(!txt_j_point_74.getText().toString().isEmpty()) {
                    params.put("txt_j_point_74", txt_j_point_74.getText().toString());
                    params.put("txt_jodi_74", "74");
                }

                if(!txt_j_point_75.getText().toString().isEmpty()) {
                    params.put("txt_j_point_75", txt_j_point_75.getText().toString());
                    params.put("txt_jodi_75", "75");
                }

                if(!txt_j_point_76.getText().toString().isEmpty()) {
                    params.put("txt_j_point_76", txt_j_point_76.getText().toString());
                    params.put("txt_jodi_76", "76");
                }

                if(!txt_j_point_77.getText().toString().isEmpty()) {
                    params.put("txt_j_point_77", txt_j_point_77.getText().toString());
                    params.put("txt_jodi_77", "77");
                }

                if(!txt_j_point_78.getText().toString().isEmpty()) {
                    params.put("txt_j_point_78", txt_j_point_78.getText().toString());
                    params.put("txt_jodi_78", "78");
                }

                if(!txt_j_point_79.getText().toString().isEmpty()) {
                    params.put("txt_j_point_79", txt_j_point_79.getText().toString());
                    params.put("txt_jodi_79", "79");
                }

                if(!txt_j_point_80.getText().toString().isEmpty()) {
                    params.put("txt_j_point_80", txt_j_point_80.getText().toString());
                    params.put("txt_jodi_80", "80");
                }

                if(!txt_j_point_81.getText().toString().isEmpty()) {
                    params.put("txt_j_point_81", txt_j_point_81.getText().toString());
                    params.put("txt_jodi_81", "81");
                }

                if(!txt_j_point_82.getText().toString().isEmpty()) {
                    params.put("txt_j_point_82", txt_j_point_82.getText().toString());
                    params.put("txt_jodi_82", "82");
                }

                if(!txt_j_point_83.getText().toString().isEmpty()) {
                    params.put("txt_j_point_83", txt_j_point_83.getText().toString());
                    params.put("txt_jodi_83", "83");
                }

                if(!txt_j_point_84.getText().toString().isEmpty()) {
                    params.put("txt_j_point_84", txt_j_point_84.getText().toString());
                    params.put("txt_jodi_84", "84");
                }

                if(!txt_j_point_85.getText().toString().isEmpty()) {
                    params.put("txt_j_point_85", txt_j_point_85.getText().toString());
                    params.put("txt_jodi_85", "85");
                }

                if(!txt_j_point_86.getText().toString().isEmpty()) {
                    params.put("txt_j_point_86", txt_j_point_86.getText().toString());
                    params.put("txt_jodi_86", "86");
                }

                if(!txt_j_point_87.getText().toString().isEmpty()) {
                    params.put("txt_j_point_87", txt_j_point_87.getText().toString());
                    params.put("txt_jodi_87", "87");
                }

                if(!txt_j_point_88.getText().toString().isEmpty()) {
                    params.put("txt_j_point_88", txt_j_point_88.getText().toString());
                    params.put("txt_jodi_88", "88");
                }

                if(!txt_j_point_89.getText().toString().isEmpty()) {
                    params.put("txt_j_point_89", txt_j_point_89.getText().toString());
                    params.put("txt_jodi_89", "89");
                }

                // The last group, 90 to 99, completes the 100 possible pairs. At most 200 entry
                // keys plus the four fixed keys can be sent.
                if(!txt_j_point_90.getText().toString().isEmpty()) {
                    params.put("txt_j_point_90", txt_j_point_90.getText().toString());
                    params.put("txt_jodi_90", "90");
                }

                if(!txt_j_point_91.getText().toString().isEmpty()) {
                    params.put("txt_j_point_91", txt_j_point_91.getText().toString());
                    params.put("txt_jodi_91", "91");
                }

                if(!txt_j_point_92.getText().toString().isEmpty()) {
                    params.put("txt_j_point_92", txt_j_point_92.getText().toString());
                    params.put("txt_jodi_92", "92");
                }

                if(!txt_j_point_93.getText().toString().isEmpty()) {
                    params.put("txt_j_point_93", txt_j_point_93.getText().toString());
                    params.put("txt_jodi_93", "93");
                }

                if(!txt_j_point_94.getText().toString().isEmpty()) {
                    params.put("txt_j_point_94", txt_j_point_94.getText().toString());
                    params.put("txt_jodi_94", "94");
                }

                if(!txt_j_point_95.getText().toString().isEmpty()) {
                    params.put("txt_j_point_95", txt_j_point_95.getText().toString());
                    params.put("txt_jodi_95", "95");
                }

                if(!txt_j_point_96.getText().toString().isEmpty()) {
                    params.put("txt_j_point_96", txt_j_point_96.getText().toString());
                    params.put("txt_jodi_96", "96");
                }

                if(!txt_j_point_97.getText().toString().isEmpty()) {
                    params.put("txt_j_point_97", txt_j_point_97.getText().toString());
                    params.put("txt_jodi_97", "97");
                }

                if(!txt_j_point_98.getText().toString().isEmpty()) {
                    params.put("txt_j_point_98", txt_j_point_98.getText().toString());
                    params.put("txt_jodi_98", "98");
                }

                if(!txt_j_point_99.getText().toString().isEmpty()) {
                    params.put("txt_j_point_99", txt_j_point_99.getText().toString());
                    params.put("txt_jodi_99", "99");
                }
                // The full form map is logged at error level before it is returned, including the
                // customer id.
                Log.e("Paramas", params.toString());
                // The map is sent as URL-encoded form fields. Key order does not matter because
                // HashMap does not keep insertion order.
                return params;
            }
        };

        // As with the other requests, a new queue is created just for this submit.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(postRequest);

    }

    /**
     * Reads the submit reply, which is expected to be a JSON array of objects each carrying a
     * "response" string. Any parse failure is swallowed, leaving the user on the form with the
     * dialog already closed by the caller.
     */
    void parse(String response)
    {
        try {
            // A reply that is not a JSON array throws here and reaches the empty catch, so neither
            // navigation nor a message happens.
            JSONArray jarray = new JSONArray(response);

            for (int i = 0; i < jarray.length(); i++) {

                JSONObject jolist = jarray.getJSONObject(i);
                // getString throws if "response" is missing, which ends the loop through the same
                // catch.
                responses = jolist.getString("response");
                // Only an exact "success" string counts as accepted. The user is sent back to
                // MainActivity and this screen is finished, so the entries are dropped.
                if(responses.equals("success")) {
                    Intent intent = new Intent(PlayJodi.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    // Every element whose response is not "success" shows its own toast. The
                    // application context is used so the toast survives if the activity finishes.
                    Toast.makeText(getApplicationContext(), "Wrong Input", Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Asks the server for the current game and the next game's name and time. The reply updates
     * the header labels and the fallback id used by submitdata.
     */
    public void findCurrentGame() {
        String url_gamelist_current = Config.ServerURL + "gamelist_current.php";
        // POST without parameters. The reply is expected to be a JSON array of objects with
        // "currentgameid", "nextgame" and "nextgametime".
        StringRequest postRequest = new StringRequest(Request.Method.POST, url_gamelist_current,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parse_currentgame(response);
                    }
                },
                new Response.ErrorListener() {
                    // Errors are ignored. The labels keep their layout text and game_current_id
                    // stays null.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(postRequest);
    }

    /**
     * Copies the current-game reply into game_current_id and the two header labels. Any exception
     * from malformed JSON or missing keys is swallowed, keeping whatever was set before the
     * failure.
     */
    void parse_currentgame(String response) {
        try {
            JSONArray jarray = new JSONArray(response);

            // Every element overwrites the same id and labels, so with several objects the last
            // one wins.
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject jolist = jarray.getJSONObject(i);
                // Read before the labels are set. If "nextgame" is missing, the id is still kept
                // while the labels are left unchanged.
                game_current_id = jolist.getString("currentgameid");
                txtNextGame.setText(jolist.getString("nextgame"));
                // A missing "nextgametime" throws after the id and next-game label have already
                // been updated.
                txtCloseTime.setText(jolist.getString("nextgametime"));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Text listener attached to each of the 100 fields. After any edit it re-reads every field,
     * sums the values and writes the result into txtTotalBalance. It keeps no total of its own, so
     * the displayed sum always reflects the fields at the moment of the last edit.
     */
    class TaxTextWatcher implements TextWatcher {
        /**
         * Per-instance re-entry flag. It is true only while a recomputation is in progress, so a
         * nested afterTextChanged on the same instance returns without doing anything.
         */
        boolean mEditing;
        /**
         * A new watcher always starts outside a recomputation.
         */
        public TaxTextWatcher() { mEditing = false ;
        }
        /**
         * Synchronized on this watcher instance only. Since every field has its own watcher, the
         * lock does not order calls coming from different fields. All calls come from the UI
         * thread in any case.
         */
        public synchronized void afterTextChanged(Editable s) {
            // The flag is cleared only at the end of the block, so if parsing throws part way,
            // this field's watcher stays marked as editing and skips later recomputations.
            if(!mEditing) {
                mEditing = true;
                // An empty field counts as 0 and any other text is parsed as an int. A field
                // holding text that is not an integer makes parseInt throw, so no total is
                // written.
                int txt_j_point_0 =PlayJodi.this.txt_j_point_0.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_0.getText().toString());
                int txt_j_point_1 =PlayJodi.this.txt_j_point_1.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_1.getText().toString());
                int txt_j_point_2 =PlayJodi.this.txt_j_point_2.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_2.getText().toString());
                int txt_j_point_3 =PlayJodi.this.txt_j_point_3.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_3.getText().toString());
                int txt_j_point_4 =PlayJodi.this.txt_j_point_4.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_4.getText().toString());
                int txt_j_point_5 =PlayJodi.this.txt_j_point_5.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_5.getText().toString());
                int txt_j_point_6 =PlayJodi.this.txt_j_point_6.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_6.getText().toString());
                int txt_j_point_7 =PlayJodi.this.txt_j_point_7.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_7.getText().toString());
                int txt_j_point_8 =PlayJodi.this.txt_j_point_8.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_8.getText().toString());
                int txt_j_point_9 =PlayJodi.this.txt_j_point_9.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_9.getText().toString());

                // Fields 10 to 19 are read the same way, directly from the outer activity's
                // fields. The local names shadow them, which is why the PlayJodi.this prefix is
                // needed.
                int txt_j_point_10 =PlayJodi.this.txt_j_point_10.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_10.getText().toString());
                int txt_j_point_11 =PlayJodi.this.txt_j_point_11.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_11.getText().toString());
                int txt_j_point_12 =PlayJodi.this.txt_j_point_12.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_12.getText().toString());
                int txt_j_point_13 =PlayJodi.this.txt_j_point_13.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_13.getText().toString());
                int txt_j_point_14 =PlayJodi.this.txt_j_point_14.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_14.getText().toString());
                int txt_j_point_15 =PlayJodi.this.txt_j_point_15.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_15.getText().toString());
                int txt_j_point_16 =PlayJodi.this.txt_j_point_16.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_16.getText().toString());
                int txt_j_point_17 =PlayJodi.this.txt_j_point_17.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_17.getText().toString());
                int txt_j_point_18 =PlayJodi.this.txt_j_point_18.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_18.getText().toString());
                int txt_j_point_19 =PlayJodi.this.txt_j_point_19.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_19.getText().toString());

                // Fields 20 to 29. Each read uses the live text, so a field cleared by the user
                // falls back to 0.
                int txt_j_point_20 =PlayJodi.this.txt_j_point_20.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_20.getText().toString());
                int txt_j_point_21 =PlayJodi.this.txt_j_point_21.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_21.getText().toString());
                int txt_j_point_22 =PlayJodi.this.txt_j_point_22.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_22.getText().toString());
                int txt_j_point_23 =PlayJodi.this.txt_j_point_23.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_23.getText().toString());
                int txt_j_point_24 =PlayJodi.this.txt_j_point_24.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_24.getText().toString());
                int txt_j_point_25 =PlayJodi.this.txt_j_point_25.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_25.getText().toString());
                int txt_j_point_26 =PlayJodi.this.txt_j_point_26.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_26.getText().toString());
                int txt_j_point_27 =PlayJodi.this.txt_j_point_27.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_27.getText().toString());
                int txt_j_point_28 =PlayJodi.this.txt_j_point_28.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_28.getText().toString());
                int txt_j_point_29 =PlayJodi.this.txt_j_point_29.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_29.getText().toString());

                // Fields 30 to 39 follow the same empty-as-zero rule.
                int txt_j_point_30 =PlayJodi.this.txt_j_point_30.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_30.getText().toString());
                int txt_j_point_31 =PlayJodi.this.txt_j_point_31.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_31.getText().toString());
                int txt_j_point_32 =PlayJodi.this.txt_j_point_32.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_32.getText().toString());
                int txt_j_point_33 =PlayJodi.this.txt_j_point_33.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_33.getText().toString());
                int txt_j_point_34 =PlayJodi.this.txt_j_point_34.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_34.getText().toString());
                int txt_j_point_35 =PlayJodi.this.txt_j_point_35.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_35.getText().toString());
                int txt_j_point_36 =PlayJodi.this.txt_j_point_36.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_36.getText().toString());
                int txt_j_point_37 =PlayJodi.this.txt_j_point_37.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_37.getText().toString());
                int txt_j_point_38 =PlayJodi.this.txt_j_point_38.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_38.getText().toString());
                int txt_j_point_39 =PlayJodi.this.txt_j_point_39.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_39.getText().toString());

                // Fields 40 to 49.
                int txt_j_point_40 =PlayJodi.this.txt_j_point_40.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_40.getText().toString());
                int txt_j_point_41 =PlayJodi.this.txt_j_point_41.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_41.getText().toString());
                int txt_j_point_42 =PlayJodi.this.txt_j_point_42.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_42.getText().toString());
                int txt_j_point_43 =PlayJodi.this.txt_j_point_43.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_43.getText().toString());
                int txt_j_point_44 =PlayJodi.this.txt_j_point_44.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_44.getText().toString());
                int txt_j_point_45 =PlayJodi.this.txt_j_point_45.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_45.getText().toString());
                int txt_j_point_46 =PlayJodi.this.txt_j_point_46.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_46.getText().toString());
                int txt_j_point_47 =PlayJodi.this.txt_j_point_47.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_47.getText().toString());
                int txt_j_point_48 =PlayJodi.this.txt_j_point_48.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_48.getText().toString());
                int txt_j_point_49 =PlayJodi.this.txt_j_point_49.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_49.getText().toString());

                // Fields 50 to 59. Every field is re-read on each edit, so one keystroke costs 100
                // reads.
                int txt_j_point_50 =PlayJodi.this.txt_j_point_50.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_50.getText().toString());
                int txt_j_point_51 =PlayJodi.this.txt_j_point_51.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_51.getText().toString());
                int txt_j_point_52 =PlayJodi.this.txt_j_point_52.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_52.getText().toString());
                int txt_j_point_53 =PlayJodi.this.txt_j_point_53.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_53.getText().toString());
                int txt_j_point_54 =PlayJodi.this.txt_j_point_54.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_54.getText().toString());
                int txt_j_point_55 =PlayJodi.this.txt_j_point_55.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_55.getText().toString());
                int txt_j_point_56 =PlayJodi.this.txt_j_point_56.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_56.getText().toString());
                int txt_j_point_57 =PlayJodi.this.txt_j_point_57.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_57.getText().toString());
                int txt_j_point_58 =PlayJodi.this.txt_j_point_58.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_58.getText().toString());
                int txt_j_point_59 =PlayJodi.this.txt_j_point_59.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_59.getText().toString());


                // Fields 60 to 69.
                int txt_j_point_60 =PlayJodi.this.txt_j_point_60.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_60.getText().toString());
                int txt_j_point_61 =PlayJodi.this.txt_j_point_61.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_61.getText().toString());
                int txt_j_point_62 =PlayJodi.this.txt_j_point_62.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_62.getText().toString());
                int txt_j_point_63 =PlayJodi.this.txt_j_point_63.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_63.getText().toString());
                int txt_j_point_64 =PlayJodi.this.txt_j_point_64.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_64.getText().toString());
                int txt_j_point_65 =PlayJodi.this.txt_j_point_65.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_65.getText().toString());
                int txt_j_point_66 =PlayJodi.this.txt_j_point_66.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_66.getText().toString());
                int txt_j_point_67 =PlayJodi.this.txt_j_point_67.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_67.getText().toString());
                int txt_j_point_68 =PlayJodi.this.txt_j_point_68.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_68.getText().toString());
                int txt_j_point_69 =PlayJodi.this.txt_j_point_69.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_69.getText().toString());


                // Fields 70 to 79.
                int txt_j_point_70 =PlayJodi.this.txt_j_point_70.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_70.getText().toString());
                int txt_j_point_71 =PlayJodi.this.txt_j_point_71.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_71.getText().toString());
                int txt_j_point_72 =PlayJodi.this.txt_j_point_72.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_72.getText().toString());
                int txt_j_point_73 =PlayJodi.this.txt_j_point_73.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_73.getText().toString());
                int txt_j_point_74 =PlayJodi.this.txt_j_point_74.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_74.getText().toString());
                int txt_j_point_75 =PlayJodi.this.txt_j_point_75.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_75.getText().toString());
                int txt_j_point_76 =PlayJodi.this.txt_j_point_76.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_76.getText().toString());
                int txt_j_point_77 =PlayJodi.this.txt_j_point_77.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_77.getText().toString());
                int txt_j_point_78 =PlayJodi.this.txt_j_point_78.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_78.getText().toString());
                int txt_j_point_79 =PlayJodi.this.txt_j_point_79.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_79.getText().toString());

                // Fields 80 to 89.
                int txt_j_point_80 =PlayJodi.this.txt_j_point_80.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_80.getText().toString());
                int txt_j_point_81 =PlayJodi.this.txt_j_point_81.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_81.getText().toString());
                int txt_j_point_82 =PlayJodi.this.txt_j_point_82.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_82.getText().toString());
                int txt_j_point_83 =PlayJodi.this.txt_j_point_83.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_83.getText().toString());
                int txt_j_point_84 =PlayJodi.this.txt_j_point_84.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_84.getText().toString());
                int txt_j_point_85 =PlayJodi.this.txt_j_point_85.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_85.getText().toString());
                int txt_j_point_86 =PlayJodi.this.txt_j_point_86.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_86.getText().toString());
                int txt_j_point_87 =PlayJodi.this.txt_j_point_87.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_87.getText().toString());
                int txt_j_point_88 =PlayJodi.this.txt_j_point_88.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_88.getText().toString());
                int txt_j_point_89 =PlayJodi.this.txt_j_point_89.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_89.getText().toString());

                // Fields 90 to 99 close the set that the sum below adds up.
                int txt_j_point_90 =PlayJodi.this.txt_j_point_90.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_90.getText().toString());
                int txt_j_point_91 =PlayJodi.this.txt_j_point_91.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_91.getText().toString());
                int txt_j_point_92 =PlayJodi.this.txt_j_point_92.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_92.getText().toString());
                int txt_j_point_93 =PlayJodi.this.txt_j_point_93.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_93.getText().toString());
                int txt_j_point_94 =PlayJodi.this.txt_j_point_94.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_94.getText().toString());
                int txt_j_point_95 =PlayJodi.this.txt_j_point_95.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_95.getText().toString());
                int txt_j_point_96 =PlayJodi.this.txt_j_point_96.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_96.getText().toString());
                int txt_j_point_97 =PlayJodi.this.txt_j_point_97.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_97.getText().toString());
                int txt_j_point_98 =PlayJodi.this.txt_j_point_98.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_98.getText().toString());
                int txt_j_point_99 =PlayJodi.this.txt_j_point_99.getText().toString().equals("")?Integer.parseInt("0"):Integer.parseInt(PlayJodi.this.txt_j_point_99.getText().toString());

                // Plain int addition of all 100 values. For example, with 10 in field 5, 25 in
                // field 23 and every other field empty, totalamt is 35. With all fields empty it
                // is 0, which the submit check then refuses.
                int totalamt = txt_j_point_0 + txt_j_point_1 + txt_j_point_2 + txt_j_point_3 + txt_j_point_4 + txt_j_point_5 + txt_j_point_6 + txt_j_point_7 + txt_j_point_8 + txt_j_point_9 +
                        txt_j_point_10 + txt_j_point_11 + txt_j_point_12 + txt_j_point_13 + txt_j_point_14 + txt_j_point_15 + txt_j_point_16 + txt_j_point_17 + txt_j_point_18 + txt_j_point_19 +
                        txt_j_point_20 + txt_j_point_21 + txt_j_point_22 + txt_j_point_23 + txt_j_point_24 + txt_j_point_25 + txt_j_point_26 + txt_j_point_27 + txt_j_point_28 + txt_j_point_29 +
                        txt_j_point_30 + txt_j_point_31 + txt_j_point_32 + txt_j_point_33 + txt_j_point_34 + txt_j_point_35 + txt_j_point_36 + txt_j_point_37 + txt_j_point_38 + txt_j_point_39 +
                        txt_j_point_40 + txt_j_point_41 + txt_j_point_42 + txt_j_point_43 + txt_j_point_44 + txt_j_point_45 + txt_j_point_46 + txt_j_point_47 + txt_j_point_48 + txt_j_point_49 +
                        txt_j_point_50 + txt_j_point_51 + txt_j_point_52 + txt_j_point_53 + txt_j_point_54 + txt_j_point_55 + txt_j_point_56 + txt_j_point_57 + txt_j_point_58 + txt_j_point_59 +
                        txt_j_point_60 + txt_j_point_61 + txt_j_point_62 + txt_j_point_63 + txt_j_point_64 + txt_j_point_65 + txt_j_point_66 + txt_j_point_67 + txt_j_point_68 + txt_j_point_69 +
                        txt_j_point_70 + txt_j_point_71 + txt_j_point_72 + txt_j_point_73 + txt_j_point_74 + txt_j_point_75 + txt_j_point_76 + txt_j_point_77 + txt_j_point_78 + txt_j_point_79 +
                        txt_j_point_80 + txt_j_point_81 + txt_j_point_82 + txt_j_point_83 + txt_j_point_84 + txt_j_point_85 + txt_j_point_86 + txt_j_point_87 + txt_j_point_88 + txt_j_point_89 +
                        txt_j_point_90 + txt_j_point_91 + txt_j_point_92 + txt_j_point_93 + txt_j_point_94 + txt_j_point_95 + txt_j_point_96 + txt_j_point_97 + txt_j_point_98 + txt_j_point_99 ;

                // Written as plain decimal text so that the submit handler's parseInt and its
                // equals "0" check can read it back, and getParams can send it unchanged.
                txtTotalBalance.setText(String.valueOf(totalamt));
                // Cleared only after the total is written, so recomputation is possible again on
                // the next edit.
                mEditing = false;
            }
        }
        /**
         * The other two TextWatcher callbacks are left empty. All the work happens after the edit
         * is applied, when the field's final text can be read.
         */
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
    }
}
