/*
 * Converts a land area between square feet, Dhur, Katta, Decimal and Acre, chosen with two
 * spinners that index the same unitNames array. Pressing the button parses the field as a double
 * and applies a fixed factor picked by the pair (fromIndex, toIndex), showing at most six decimal
 * places. The object in interstitialAd controls the back key: while its a() returns true, back
 * calls its f() and leaves finishing to the a() callback registered in onCreate.
 */
package evdarel.jharkhandlandrecord;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import b.b.c.h;
import b.h.b.f;

import c.b.b.b.a.d_2;

import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class calculator extends h {
    public Spinner fromSpinner, toSpinner;
    /**
     * The array order is the index order the conversion tests use: 0 Sq. Ft., 1 Dhur, 2 Katta, 3
     * Decimal, 4 Acre. Reordering it without changing the tests changes every result.
     */
    public String[] unitNames = {"Sq. Ft.", "Dhur", "Katta", "Decimal", "Acre"};
    /**
     * Both indexes are 0 until a spinner reports a selection.
     */
    public int fromIndex = 0, toIndex;
    public EditText inputField;
    public Button calculateButton;
    /**
     * The initial 200 is replaced by the parsed input before any conversion reads it.
     */
    public double inputValue = 200;
    public String inputText;
    public TextView resultView;
    public AdView bannerAd;
    public c.b.b.b.a.h interstitialAd;

    @Override
    public void onBackPressed() {
        // If a() returns false, the activity finishes at once. Otherwise it finishes later, when
        // the listener's a() callback runs.
        if (interstitialAd.a()) {
            interstitialAd.f();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        fromSpinner = findViewById(R.id.from);
        toSpinner = findViewById(R.id.to);
        resultView = findViewById(R.id.result);
        inputField = findViewById(R.id.value);
        calculateButton = findViewById(R.id.btn);
        bannerAd = findViewById(R.id.add);
        f.g0(this, getString(R.string.appid));
        bannerAd.a(new d_2.a().a());
        bannerAd.setAdListener(new c.b.b.b.a.b_2() {
            @Override
            public void b(int i) {
                // GONE removes the banner from the layout, so it takes up no space.
                bannerAd.setVisibility(View.GONE);
            }
        });
        interstitialAd = new c.b.b.b.a.h(this);
        interstitialAd.d(getString(R.string.intertial));
        interstitialAd.b(new d_2.a().a());
        interstitialAd.c(new c.b.b.b.a.b_2() {
            @Override
            public void a() {
                // This is the path by which onBackPressed finishes the activity after calling f().
                finish();
            }
        });
        ArrayAdapter from = new ArrayAdapter(this, android.R.layout.simple_spinner_item, unitNames);
        from.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        fromSpinner.setAdapter(from);
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                ((TextView) parent.getChildAt(0)).setTextSize(22.0f);
                fromIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ArrayAdapter to = new ArrayAdapter(this, android.R.layout.simple_spinner_item, unitNames);
        from.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        // toSpinner uses the same adapter and unitNames as fromSpinner, so both spinners number
        // the units identically.
        toSpinner.setAdapter(from);
        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                ((TextView) parent.getChildAt(0)).setTextSize(22.0f);
                toIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputText = inputField.getText().toString();
                // isEmpty does not trim, so a field holding only spaces goes on to parseDouble.
                // That call trims whitespace, finds nothing left, throws, and shows the same
                // error.
                if (inputText.isEmpty()) {
                    inputField.setError("Please Enter Value");
                } else {
                    // Text that is not a number, such as ".", gets the same error as an empty
                    // field. Each pair below is tested separately, and exactly one matches for
                    // indexes 0 to 4.
                    try {
                        inputValue = Double.parseDouble(inputText);
                    } catch (NumberFormatException e) {
                        inputField.setError("Please Enter Value");
                        return;
                    }
                    //Starting of sqft conversion
                    if(fromIndex == 0 && toIndex == 0)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 1));
                    if(fromIndex == 0 && toIndex == 1)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue/ 68.0625));
                    // 1 Katta = 20 Dhur of 68.0625 sq ft each, which is 1361.25 sq ft.
                    if(fromIndex == 0 && toIndex == 2)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue/1361.25));
                    // 1 decimal = 435.6 sq ft and 1 acre = 43560 sq ft.
                    if(fromIndex == 0 && toIndex == 3)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue / 435.6));
                    if(fromIndex == 0 && toIndex == 4)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue / 43560));
                    //Ending of sqft convertion
                    //Starting of sr/dhur convertion
                    if(fromIndex == 1 && toIndex == 0)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 68.0625));
                    if(fromIndex == 1 && toIndex == 1)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 1));
                    if(fromIndex == 1 && toIndex == 2)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue/ 20));
                    // 68.0625 / 435.6 = 0.15625 decimal, and 0.0015625 acre.
                    if(fromIndex == 1 && toIndex == 3)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 0.15625));
                    if(fromIndex == 1 && toIndex == 4)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 0.0015625));
                    //Ending of sq/dhur convertion
                    //Starting of katha convertion
                    if(fromIndex == 2 && toIndex == 0)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 1361.25));
                    if(fromIndex == 2 && toIndex == 1)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 20));
                    if(fromIndex == 2 && toIndex == 2)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 1));
                    if(fromIndex == 2 && toIndex == 3)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 3.125));
                    if(fromIndex == 2 && toIndex == 4)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 0.03125));
                    //Ending of katha convertion
                    //Starting of decimal convertion
                    if(fromIndex == 3 && toIndex == 0)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 435.6));
                    if(fromIndex == 3 && toIndex == 1)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 6.4));
                    if(fromIndex == 3 && toIndex == 2)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 0.32));
                    if(fromIndex == 3 && toIndex == 3)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 1));
                    if(fromIndex == 3 && toIndex == 4)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 0.01));
                    //Ending of decimal convertion
                    //Starting of acre convertion
                    if(fromIndex == 4 && toIndex == 0)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 43560));
                    if(fromIndex == 4 && toIndex == 1)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 640));
                    if(fromIndex == 4 && toIndex == 2)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 32));
                    if(fromIndex == 4 && toIndex == 3)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 100));
                    if(fromIndex == 4 && toIndex == 4)
                        resultView.setText(new DecimalFormat("#.######").format(inputValue * 1));
                    //Ending of acre convertion
                }
            }
        });
    }
}
