/*
 * Lets the user pick a district from a spinner, then opens MainActivity with that district's page
 * address. The "type" extra picks the list: 1 uses register2Urls with a Register II title, and 2
 * uses khataUrls with a Khata title. onItemSelected sets selectedUrl, enables nextButton and saves
 * the position in the "My_pref2" preferences, so the same district is selected next time. A click
 * on next either calls f() on interstitialAd or starts MainActivity at once. The a() callback
 * registered on interstitialAd also starts it. Both paths pass "url" and "sig" and then call b
 * with a new request.
 */
package evdarel.jharkhandlandrecord;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import b.b.c.h;
import b.h.b.f;

import c.b.b.b.a.b_2;
import c.b.b.b.a.d_2;

import com.google.android.gms.ads.AdView;

public class District extends h {

    public Spinner spinner;
    public Button nextButton;
    /**
     * Null until a nonzero spinner position is chosen with type 1 or 2; it is sent on as the "url"
     * extra.
     */
    public String selectedUrl;
    /**
     * Read from the "type" extra, default 1; it is also sent on as the "sig" extra.
     */
    public int type;
    /**
     * Spinner position saved under "choice"; it is 0 when nothing is stored.
     */
    public int choice;

    public AdView adView;

    public c.b.b.b.a.h interstitialAd;

    /**
     * The 25 names line up by index with register2Urls and khataUrls. Index 0 is the prompt and is
     * never looked up, because position 0 disables the button.
     */
    public String[] districts = {"Select", "Simdega", "Gumla", "Lohardaga", "Latehar", "Garhwa", "Palamu", "Chatra", "Hazaribagh", "Koderma", "Giridih", "Deoghar", "Godda", "Sahibganj", "Pakur", "Dumka", "Jamtara", "Dhanbad", "Bokaro", "Ramgarh", "Ranchi", "Khunti", "WSB", "Saraikella", "ESB"};



    /**
     * Indexed by spinner position when type is 1; for example, position 20 (Ranchi) gives the
     * Ranchi entry with distcode=14.
     */
    public String[] register2Urls = { "hhhhhhhh",
            "https://evdarel.jharkhand.gov.in//MISRegister2/SimdegaDistrict.aspx", // Simdega
            "https://evdarel.jharkhand.gov.in//MISRegister2/GumlaDistrict.aspx", // Gumla
            "https://evdarel.jharkhand.gov.in//MISRegister2/LohardagaDistrict.aspx?distcode=11", // Lohardga
            "https://evdarel.jharkhand.gov.in//MISRegister2/LateharDistrict.aspx", // Latehar
            "https://evdarel.jharkhand.gov.in//MISRegister2/GarhwaDistrict.aspx", // Garhwa
            "https://evdarel.jharkhand.gov.in//MISRegister2/PalamuDistrict.aspx", // Palamu
            "https://evdarel.jharkhand.gov.in//MISRegister2/ChatraDistrict.aspx", // Chatra
            "https://evdarel.jharkhand.gov.in//MISRegister2/HazaribaghDistrict.aspx?distcode=15", // Hazaribagh
            "https://evdarel.jharkhand.gov.in//MISRegister2/KodermaDistrict.aspx", // Koderma
            "https://evdarel.jharkhand.gov.in//MISRegister2/GiridihDistrict.aspx", // Giridih
            "https://evdarel.jharkhand.gov.in//MISRegister2/DeogharDistrict.aspx", // Deoghar
            "https://evdarel.jharkhand.gov.in//MISRegister2/GoddaDistrict.aspx", // Godda
            "https://evdarel.jharkhand.gov.in//MISRegister2/SahibganjDistrict.aspx", //Sahibganj
            "https://evdarel.jharkhand.gov.in//MISRegister2/PakurDistrict.aspx", // Pakur
            "https://evdarel.jharkhand.gov.in//MISRegister2/DumkaDistrict.aspx?distcode=17", // Dumka
            "https://evdarel.jharkhand.gov.in//MISRegister2/JamtaraDistrict.aspx", // Jamtara
            "https://evdarel.jharkhand.gov.in//MISRegister2/DhanbadDistrict.aspx", // Dhanbad
            "https://evdarel.jharkhand.gov.in//MISRegister2/BokaroDistrict.aspx?distcode=10", // Bokaro
            "https://evdarel.jharkhand.gov.in//MISRegister2/RamgarhDistrict.aspx?distcode=16", // Ramgarh
            "https://evdarel.jharkhand.gov.in//MISRegister2/RanchiDistict.aspx?distcode=14", // Ranchi
            "https://evdarel.jharkhand.gov.in//MISRegister2/KhuntiDistrict.aspx", // Khunti
            "https://evdarel.jharkhand.gov.in//MISRegister2/WSBDistrict.aspx", // West singhbhum
            "https://evdarel.jharkhand.gov.in//MISRegister2/SaraikellaDistrict.aspx", // Saraikella
            "https://evdarel.jharkhand.gov.in//MISRegister2/ESBDistrict.aspx" // East Singhbhum
    };

    /**
     * Same order as register2Urls, used when type is 2.
     */
    public String[] khataUrls = { "hhhhhhhh",
            "https://evdarel.jharkhand.gov.in//MISROR/SimdegaDistrict.aspx", // Simdega
            "https://evdarel.jharkhand.gov.in//MISROR/GumlaDistrict.aspx", // Gumla
            "https://evdarel.jharkhand.gov.in//MISROR/LohardagaDistrict.aspx?distcode=11", // Lohardga
            "https://evdarel.jharkhand.gov.in//MISROR/LateharDistrict.aspx", // Latehar
            "https://evdarel.jharkhand.gov.in//MISROR/GarhwaDistrict.aspx", // Garhwa
            "https://evdarel.jharkhand.gov.in//MISROR/PalamuDistrict.aspx", // Palamu
            "https://evdarel.jharkhand.gov.in//MISROR/ChatraDistrict.aspx", // Chatra
            "https://evdarel.jharkhand.gov.in//MISROR/HazaribaghDistrict.aspx?distcode=15", // Hazaribagh
            "https://evdarel.jharkhand.gov.in//MISROR/KodermaDistrict.aspx", // Koderma
            "https://evdarel.jharkhand.gov.in//MISROR/GiridihDistrict.aspx", // Giridih
            "https://evdarel.jharkhand.gov.in//MISROR/DeogharDistrict.aspx", // Deoghar
            "https://evdarel.jharkhand.gov.in//MISROR/GoddaDistrict.aspx", // Godda
            "https://evdarel.jharkhand.gov.in//MISROR/SahibganjDistrict.aspx", //Sahibganj
            "https://evdarel.jharkhand.gov.in//MISROR/PakurDistrict.aspx", // Pakur
            "https://evdarel.jharkhand.gov.in//MISROR/DumkaDistrict.aspx?distcode=17", // Dumka
            "https://evdarel.jharkhand.gov.in//MISROR/JamtaraDistrict.aspx", // Jamtara
            "https://evdarel.jharkhand.gov.in//MISROR/DhanbadDistrict.aspx", // Dhanbad
            "https://evdarel.jharkhand.gov.in//MISROR/BokaroDistrict.aspx?distcode=10", // Bokaro
            "https://evdarel.jharkhand.gov.in//MISROR/RamgarhDistrict.aspx?distcode=16", // Ramgarh
            "https://evdarel.jharkhand.gov.in//MISROR/RanchiDistict.aspx?distcode=14", // Ranchi
            "https://evdarel.jharkhand.gov.in//MISROR/KhuntiDistrict.aspx", // Khunti
            "https://evdarel.jharkhand.gov.in//MISROR/WSBDistrict.aspx", // West singhbhum
            "https://evdarel.jharkhand.gov.in//MISROR/SaraikellaDistrict.aspx", // Saraikella
            "https://evdarel.jharkhand.gov.in//MISROR/ESBDistrict.aspx" // East Singhbhum
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district);
        spinner = findViewById(R.id.spinner);
        nextButton = findViewById(R.id.next);
        // Disabled until onItemSelected sees a nonzero position.
        nextButton.setEnabled(false);

        adView = findViewById (R.id.add);
        f.g0(this, getString(R.string.appid));


        //Admob Creating AdView ads and notifying if its loaded or not
        d_2 adRequest = new d_2.a().a();
        adView.a(adRequest);
        adView.setAdListener(new b_2() {
            @Override
            public void b(int errorCode) {
                // This override only hides adView; GONE also frees the space the view took in the
                // layout.
                adView.setVisibility(View.GONE);
            }
        });

        //Admob Interstitial ad for next btn
        final String adUnitId = getString(R.string.intertial);
        interstitialAd = new c.b.b.b.a.h(this);
        interstitialAd.d(adUnitId);
        interstitialAd.b(new d_2.a().a());

        // The a() override repeats the next button's else branch: it starts MainActivity with the
        // same extras and passes a new request to b.
        interstitialAd.c(new b_2() {
            @Override
            public void a() {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                i.putExtra("url", selectedUrl);
                i.putExtra("sig", type);
                startActivity(i);
                interstitialAd.b(new d_2.a().a());
            }
        });


        type = getIntent().getIntExtra("type",1);

        // Any type other than 1 or 2 keeps the default title and never sets selectedUrl.
        if(type == 1)
            o().e.setTitle("Register II Details");
        if(type == 2)
            o().e.setTitle("Khata Details");


        // The preferences last across launches; editor is captured by the spinner listener below
        // and written there.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("My_pref2", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        choice = prefs.getInt("choice", 0);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, districts);
        adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        spinner.setAdapter(adapter);
        // Restores the last saved district; with nothing saved, the spinner shows "Select" at
        // position 0.
        spinner.setSelection(choice);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                 ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                 ((TextView) adapterView.getChildAt(0)).setTextSize(22);


                // Position 0 is the "Select" prompt.
                if(position != 0){
                    if(type == 1) {

                        selectedUrl = register2Urls[position];
                    }else if(type == 2){
                        selectedUrl = khataUrls[position];
                    }
                    // The button is enabled even if type matched neither list, and selectedUrl
                    // then keeps its earlier value.
                    nextButton.setEnabled(true);
                    nextButton.setAlpha(1);
                    // apply writes in the background, so saving the position does not block the UI
                    // thread.
                    editor.putInt("choice", position);
                    editor.apply();
                }
                else {
                    // selectedUrl keeps any earlier pick, but the disabled button cannot send it.
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean from a() picks the branch; in the else branch MainActivity is
                // started directly from here.
                if (interstitialAd.a()) {
                    interstitialAd.f();
                } else {
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    i.putExtra("url", selectedUrl);
                    i.putExtra("sig", type);
                    startActivity(i);
                    interstitialAd.b(new d_2.a().a());
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Ends this activity directly.
        finish();
    }
}
