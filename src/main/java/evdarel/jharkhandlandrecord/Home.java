/*
 * Wires each home-screen button to start a fixed Intent. The Intents are built once in onCreate
 * and reused on every click, so the extras a screen receives never change. The target screen reads
 * "type" or "sig"/"url" to choose what it shows.
 */
package evdarel.jharkhandlandrecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.b.c.h;

/**
 * Launcher screen: one button for each screen of the app, started with the extras that screen
 * reads.
 */
public class Home extends h {

    public String marketValueUrl = "https://evdarel.jharkhand.gov.in/MarketValue/MarketValue.aspx";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before any open() call, because findViewById searches this layout for the
        // buttons.
        setContentView(R.layout.activity_home);
        open(R.id.register2, new Intent(getApplicationContext(), District.class).putExtra("type", 1));
        open(R.id.khata, new Intent(getApplicationContext(), District.class).putExtra("type", 2));
        open(R.id.register2_all, new Intent(getApplicationContext(), Browse_record.class).putExtra("type", 2));
        open(R.id.plot_history, new Intent(getApplicationContext(), Browse_record.class).putExtra("type", 3));
        open(R.id.market_value, new Intent(getApplicationContext(), MainActivity.class)
                .putExtra("url", marketValueUrl).putExtra("sig", 4));
        open(R.id.area_calculator, new Intent(getApplicationContext(), calculator.class));
        open(R.id.privacy_policy, new Intent(getApplicationContext(), Policy.class));
    }

    /**
     * Every click starts the same Intent object built in onCreate. If the id is missing from
     * activity_home, findViewById gives null and setOnClickListener throws a NullPointerException.
     */
    public void open(int buttonId, final Intent intent) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(intent);
            }
        });
    }
}
