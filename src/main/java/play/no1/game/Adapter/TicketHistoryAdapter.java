/*
 * Fills list_ticket_history rows from TicketHistoryModel entries, copying the six values game_a,
 * game_a_p, game_b, game_b_p, game_j and game_j_p into six matching TextViews. A row passed back
 * as convertView is reused, and a layout is inflated only when none is supplied.
 */
package play.no1.game.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import play.no1.game.Model.TicketHistoryModel;
import play.no1.game.R;

public class TicketHistoryAdapter extends ArrayAdapter<TicketHistoryModel >
    {

        Context context;
        LayoutInflater inflater;
        public Resources res;
        TicketHistoryModel tempValues = null;
        private List<TicketHistoryModel> data;
        /**
         * These are fields rather than locals, so each getView call overwrites them with the views
         * of the row it is binding.
         */
        TextView txt_a,txt_a_p,txt_b,txt_b_p,txt_j,txt_j_p;

        public TicketHistoryAdapter(Context context, List<TicketHistoryModel> objects) {
            super(context, R.layout.list_ticket_history, objects);
            this.context = context;
            data = objects;



        }

        public View getView(int position, View convertView, ViewGroup parent) {
           View row = convertView;
            if(row==null){
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.list_ticket_history, parent, false);
            }


            // This is the same list object the superclass holds, so position maps directly onto an
            // entry.
            tempValues = data.get(position);

            txt_a = (TextView)row.findViewById(R.id.txt_a);
            txt_a_p = (TextView)row.findViewById(R.id.txt_a_p);
            txt_b = (TextView)row.findViewById(R.id.txt_b);
            txt_b_p = (TextView)row.findViewById(R.id.txt_b_p);
            txt_j = (TextView)row.findViewById(R.id.txt_j);
            txt_j_p = (TextView)row.findViewById(R.id.txt_j_p);

            // All six views are set on every call, which keeps a reused row from showing the
            // previous entry's values.
            txt_a.setText(tempValues.getgame_a());
            txt_a_p.setText(tempValues.getgame_a_p());
            txt_b.setText(tempValues.getgame_b());
            txt_b_p.setText(tempValues.getgame_b_p());
            txt_j.setText(tempValues.getgame_j());
            txt_j_p.setText(tempValues.getgame_j_p());

            return row;
        }
    }
