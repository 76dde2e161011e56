/*
 * Binds GameModel items to rows of the game_dropdown layout for a spinner-style list, showing each
 * item's name in black 15-unit text and storing its id as the TextView tag. The closed view and
 * the drop-down rows are built by the same method, so they look the same.
 */
package play.no1.game.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import play.no1.game.Model.GameModel;
import play.no1.game.R;

public class GameAdapter extends ArrayAdapter<String> {

    Context context;
    LayoutInflater inflater;
    public Resources res;
    GameModel tempValues = null;
    /**
     * This is the raw list that is also passed to the ArrayAdapter superclass. getCustomView casts
     * each element to GameModel, so an element of any other type throws a ClassCastException.
     */
    private ArrayList data;


    public GameAdapter(Context context, int textViewResourceId, ArrayList objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        data = objects;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, and convertView is not reused.
        View row = inflater.inflate(R.layout.game_dropdown, parent, false);
        tempValues = (GameModel) data.get(position);

        Log.e("tempValues", "" + tempValues);
        TextView txtDropdown = (TextView) row.findViewById(R.id.txtdropdown);
        txtDropdown.setTextColor(Color.BLACK);
        txtDropdown.setTextSize(15);
        txtDropdown.setText(tempValues.getName());
        txtDropdown.setTag(tempValues.getId());
        return row;
    }
}
