/*
 * Home screen: onCreate sets the layout, then open wires each of three buttons to start one
 * screen: the Jodi play screen, the Harup play screen or the result chart.
 */
package play.no1.game;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.btnPlayJodi, PlayJodi.class);
        open(R.id.btnPlayHarup, PlayHarup.class);
        open(R.id.btnResultChart, Result_chart.class);
    }

    /**
     * Call this only after setContentView, because findViewById looks the button up in that
     * layout; screen is final so the listener can capture it.
     */
    void open(int button, final Class<?> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
