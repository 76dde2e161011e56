/*
 * Fills list_result_chart rows from a list of ResultChartModel entries, writing each entry's name,
 * time and point into three TextViews. getView reuses rows the list hands back and inflates a new
 * layout only when none is given.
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

import play.no1.game.Model.ResultChartModel;
import play.no1.game.R;

public class ResultChartAdapter extends ArrayAdapter<ResultChartModel >
    {

        Context context;
        LayoutInflater inflater;
        public Resources res;
        ResultChartModel tempValues = null;
        private List<ResultChartModel> data;
        /**
         * These views are shared across calls. getView reassigns them for each row it binds, so
         * after a call they point at the views of the last row built.
         */
        TextView txtGameName,txtGameTime,txtGamePoint;

        public ResultChartAdapter(Context context,  List<ResultChartModel> objects) {
            super(context, R.layout.list_result_chart, objects);
            this.context = context;
            data = objects;



        }

        public View getView(int position, View convertView, ViewGroup parent) {
           View row = convertView;
            if(row==null){
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.list_result_chart, parent, false);
            }


            // data is the same list given to the superclass, so position indexes both in the same
            // way.
            tempValues = data.get(position);

             txtGameName = (TextView)row.findViewById(R.id.txtGameName);
            txtGameTime = (TextView)row.findViewById(R.id.txtGameTime);
             txtGamePoint = (TextView)row.findViewById(R.id.txtGamePoint);

            // Every row rewrites all three fields, so a reused row shows no values left over from
            // its previous entry.
            txtGameName.setText(tempValues.getName());
            txtGameTime.setText(tempValues.gettime());
            txtGamePoint.setText(tempValues.getpoint());

            return row;
        }
    }
