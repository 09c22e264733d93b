/*
 * Android screen that turns thirteen numeric entries and three radio-button choices into a point
 * score and a percentage band. onCreate wires the views: radio listeners copy each group's
 * selection into rg1g, rg2g and rg3g, and touch listeners on the fields reset shared buffers.
 * Pressing button2 reads and parses all thirteen fields and converts each value through a fixed
 * table of half-open ranges into a pt field. Fields 5 and 9 pick their table from rg1g and rg2g. A
 * bonus chosen by rg3g is added, and the total and its band are written to two TextViews. Pressing
 * button1 clears the fields, restores the default radio choices and blanks both outputs.
 */
package br.peldabex;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity implements View.OnClickListener{
	
	/**
	 * button1 clears the form and button2 runs the calculation; both are dispatched by id in
	 * onClick.
	 */
	private Button button1;
	private Button button2;
	
	View view;
	
	/**
	 * Parsed values of the thirteen fields, boxed as Double; the range tests below unbox them.
	 */
	Double e1d, e2d, e3d, e4d ,e5d, e6d, e7d, e8d, e9d, e10d, e11d, e12d, e13d;
	/**
	 * Raw text of each field, read fresh on every button2 click.
	 */
	String e1s, e2s, e3s, e4s, e5s, e6s, e7s, e8s, e9s, e10s, e11s, e12s, e13s;
	
	EditText e1;
	EditText e2;
	EditText e3;
	EditText e4;
	EditText e5;
	EditText e6;
	EditText e7;
	EditText e8;
	EditText e9;
	EditText e10;
	EditText e11;
	EditText e12;
	EditText e13;
	
	/**
	 * Points per criterion; pt1 to pt13 come from the fields and pt14 from the third radio group.
	 * As fields they keep their last value between clicks.
	 */
	int pt1, pt2, pt3, pt4, pt5, pt6, pt7, pt8, pt9,
	pt10, pt11, pt12, pt13, pt14;
	int clacF;
	
	double total = 0;
	double kgk = 0;
	double sttax = 0;
	double ptax = 0;
	double otax = 0;
	
	boolean eight = false;
	boolean kst = true;
	boolean kag = false;
	
	boolean sgn = false;
	
	String keyStr;
	String keynm = "";
	
	String number = "";
	String number2 = "";
	String number3 = "";
	String number4 = "";
	String number5 = "";
	String number6 = "";
	String number7 = "";
	String number8 = "";
	String number9 = "";
	String number10 = "";
	String number11 = "";
	String number12 = "";
	String number13 = "";
	String bn = "";
	String bn2 = "";
	String bn3 = "";
	String bn4 = "";
	String bn5 = "";
	String bn6 = "";
	String bn7 = "";
	String bn8 = "";
	String bn9 = "";
	String bn10 = "";
	String bn11 = "";
	String bn12 = "";
	String bn13 = "";
	
	long eightp;
	
	/**
	 * Set by the touch listeners to the 1-based position of the field last touched, e.g. 7 for e7.
	 */
	int evalue = 1;

	/**
	 * Current choice of each radio group. The starting values match the buttons that button1
	 * re-checks (rg11, rg21, rg30), so the state agrees with the screen before any change.
	 */
	int rg1g = 1;
	int rg2g = 1;
	int rg3g = 0;
	 

/**
 * Builds the screen and registers every listener; all later work happens in onClick and the
 * listeners.
 */
@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
super.onCreate(savedInstanceState);

// Must come before setContentView; Android rejects a window feature request once content has been
// set.
this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
setContentView(R.layout.activity_main);

//Banner
AdView adView = this.findViewById(R.id.adView);
    // Starts a banner ad request for the AdView in the layout.
    adView.loadAd(new AdRequest.Builder().build());
    
//Botoes
button1 = findViewById(R.id.button1);
// The activity itself is the click listener, so onClick tells the two buttons apart by view id.
button1.setOnClickListener(this);
button2 = findViewById(R.id.button2);
button2.setOnClickListener(this);


final RadioGroup rg1 = findViewById(R.id.rg1);
rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Maps the checked button to 1 or 2; any other id leaves rg1g unchanged. This value chooses
    // which table scores field 5.
    if (group == rg1) {
        switch (checkedId) {
        case R.id.rg11:
            rg1g = 1;
            break;
        case R.id.rg12:
            rg1g = 2;
            break;
        }
    }
}
});

final RadioGroup rg2 = findViewById(R.id.rg2);
rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
public void onCheckedChanged(RadioGroup group, int checkedId) {
    // rg2g chooses between the single-point and the double-point table for field 9.
    if (group == rg2) {
        switch (checkedId) {
        case R.id.rg21:
            rg2g = 1;
            break;
        case R.id.rg22:
            rg2g = 2;
            break;
        }
    }
}
});

final RadioGroup rg3 = findViewById(R.id.rg3);
rg3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
public void onCheckedChanged(RadioGroup group, int checkedId) {
    // rg3g chooses the bonus: 0 adds nothing, 1 adds 5 points and 2 adds 2 points.
    if (group == rg3) {
        switch (checkedId) {
        case R.id.rg30:
            rg3g = 0;
            break;
        case R.id.rg31:
            rg3g = 1;
            break;
        case R.id.rg32:
            rg3g = 2;
            break;
        }
    }
}
});

e1 = findViewById (R.id.editText1);
e2 = findViewById (R.id.editText2);
e3 = findViewById (R.id.editText3);
e4 = findViewById (R.id.editText4);
e5 = findViewById (R.id.editText5);
e6 = findViewById (R.id.editText6);
e7 = findViewById (R.id.editText7);
e8 = findViewById (R.id.editText8);
e9 = findViewById (R.id.editText9);
e10 = findViewById (R.id.editText10);
e11 = findViewById (R.id.editText11);
e12 = findViewById (R.id.editText12);
e13 = findViewById (R.id.editText13);

// Each of the thirteen listeners clears every number buffer and stores its field's position in
// evalue. Returning false lets the EditText still handle the touch, so focus and typing work as
// usual.
e1.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 1;
		return false;
	}
});
e2.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 2;
		return false;
	}
});
e3.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 3;
		return false;
	}
});
e4.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 4;
		return false;
	}
});
e5.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 5;
		return false;
	}
});
e6.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 6;
		return false;
	}
});
e7.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 7;
		return false;
	}
});
e8.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 8;
		return false;
	}
});
e9.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 9;
		return false;
	}
});
e10.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 10;
		return false;
	}
});
e11.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 11;
		return false;
	}
});
e12.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 12;
		return false;
	}
});
e13.setOnTouchListener(new View.OnTouchListener() {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
	number = "";
	number2 = "";
	number3 = "";
	number4 = "";
	number5 = "";
	number6 = "";
	number7 = "";
	number8 = "";
	number9 = "";
	number10 = "";
	number11 = "";
	number12 = "";
	number13 = "";
	evalue = 13;
		return false;
	}
});
}

@Override
public void onClick(View v) {
	
	// Only the two button ids are handled; a click from any other view does nothing.
	switch(v.getId()) {
	case R.id.button1:
		
		e1.setText("");
		e2.setText("");
		e3.setText("");
		e4.setText("");
		e5.setText("");
		e6.setText("");
		e7.setText("");
		e8.setText("");
		e9.setText("");
		e10.setText("");
		e11.setText("");
		e12.setText("");
		e13.setText("");
		
		// check() fires the groups' change listeners when the selection changes, which sets rg1g,
		// rg2g and rg3g back to 1, 1 and 0.
		RadioGroup rg1 = findViewById(R.id.rg1);
		rg1.check(R.id.rg11);
		RadioGroup rg2 = findViewById(R.id.rg2);
		rg2.check(R.id.rg21);
		RadioGroup rg3 = findViewById(R.id.rg3);
		rg3.check(R.id.rg30);
		
		// textView501 holds the point total and textView504 holds the percentage band.
		TextView result = findViewById(R.id.textView501);
		result.setText("0");
		
		result = findViewById(R.id.textView504);
		result.setText("");
		
		
	break;
	case R.id.button2:
		
		e1s = e1.getText().toString();
		e2s = e2.getText().toString();
		e3s = e3.getText().toString();
		e4s = e4.getText().toString();
		e5s = e5.getText().toString();
		e6s = e6.getText().toString();
		e7s = e7.getText().toString();
		e8s = e8.getText().toString();
		e9s = e9.getText().toString();
		e10s = e10.getText().toString();
		e11s = e11.getText().toString();
		e12s = e12.getText().toString();
		e13s = e13.getText().toString();
		
		// All thirteen fields must hold numbers; if any is empty, or holds text that is not a
		// number such as a lone ".", nothing is recomputed and the previous result stays on screen.
		if (!e1s.equals("") && !e2s.equals("") && !e3s.equals("") && !e4s.equals("") && !e5s.equals("") && !e6s.equals("") && !e7s.equals("") &&
				!e8s.equals("") && !e9s.equals("") && !e10s.equals("") && !e11s.equals("") && !e12s.equals("") && !e13s.equals("")) 
		{
			
		try {
		e1d = Double.parseDouble(e1s);
		e2d = Double.parseDouble(e2s);
		e3d = Double.parseDouble(e3s);
		e4d = Double.parseDouble(e4s);
		e5d = Double.parseDouble(e5s);
		e6d = Double.parseDouble(e6s);
		e7d = Double.parseDouble(e7s);
		e8d = Double.parseDouble(e8s);
		e9d = Double.parseDouble(e9s);
		e10d = Double.parseDouble(e10s);
		e11d = Double.parseDouble(e11s);
		e12d = Double.parseDouble(e12s);
		e13d = Double.parseDouble(e13s);	
		} catch (NumberFormatException e) {
			break;
		}
		
// 1
		if (e1d >= 41 || e1d < 30) pt1 = 4;
		// Each band is half-open [low, high) and the bands don't overlap, so at most one test sets
		// pt1. For example, 38.7 matches only the 38.5 to 39 test and scores 1, while 41 or 29.9
		// score 4 from the tail test. A value of NaN fails every comparison, so pt1 keeps its
		// previous value.
		if (e1d >= 39 && e1d < 41) pt1 = 3;
		if (e1d >= 38.5 && e1d < 39) pt1 = 1;
		if (e1d >= 36 && e1d < 38.5) pt1 = 0;
		if (e1d >= 34 && e1d < 36) pt1 = 1;
		if (e1d >= 32 && e1d < 34) pt1 = 2;
		if (e1d >= 30 && e1d < 32) pt1 = 3;
		
// 2
		if (e2d >= 160 || e2d < 50) pt2 = 4;
		// Points rise toward both ends, e.g. 100 scores 0, 55 scores 2, 140 scores 3 and 165
		// scores 4.
		if (e2d >= 130 && e2d < 160) pt2 = 3;
		if (e2d >= 110 && e2d < 130) pt2 = 2;
		if (e2d >= 70 && e2d < 110) pt2 = 0;
		if (e2d >= 50 && e2d < 70) pt2 = 2;

// 3
		if (e3d >= 180 || e3d < 40) pt3 = 4;
		// e.g. 60 scores 2, 45 scores 3 and 150 scores 3.
		if (e3d >= 140 && e3d < 180) pt3 = 3;
		if (e3d >= 110 && e3d < 140) pt3 = 2;
		if (e3d >= 70 && e3d < 110) pt3 = 0;
		if (e3d >= 55 && e3d < 70) pt3 = 2;
		if (e3d >= 40 && e3d < 55) pt3 = 3;
		
// 4
		if (e4d >= 50 || e4d < 6) pt4 = 4;
		// e.g. 11 scores 1, 20 scores 0 and 5 scores 4.
		if (e4d >= 35 && e4d < 50) pt4 = 3;
		if (e4d >= 25 && e4d < 35) pt4 = 1;
		if (e4d >= 12 && e4d < 25) pt4 = 0;
		if (e4d >= 10 && e4d < 12) pt4 = 1;
		if (e4d >= 6 && e4d < 10) pt4 = 2;
		
// 5
		if (rg1g == 1) {
		// With rg1g at 1, higher values score more, e.g. 400 scores 3. With rg1g at 2 the table
		// runs the other way, and its middle band is closed at 70, so 70 scores 1 and 70.1 scores
		// 0.
		if (e5d >= 500) pt5 = 4;
		if (e5d >= 350 && e5d < 500) pt5 = 3;
		if (e5d >= 200 && e5d < 350) pt5 = 2;
		if (e5d < 200) pt5 = 0;
		}
		if (rg1g == 2) {
		if (e5d < 55) pt5 = 4;
		if (e5d >= 55 && e5d < 61) pt5 = 3;
		if (e5d >= 61 && e5d <= 70) pt5 = 1;
		if (e5d > 70) pt5 = 0;
		}
		
// 6
		if (e6d >= 7.7 || e6d < 7.15) pt6 = 4;
		// These bands have two-decimal edges, e.g. 7.40 scores 0, 7.30 scores 2 and 7.20 scores 3.
		if (e6d >= 7.6 && e6d < 7.7) pt6 = 3;
		if (e6d >= 7.5 && e6d < 7.6) pt6 = 1;
		if (e6d >= 7.33 && e6d < 7.5) pt6 = 0;
		if (e6d >= 7.25 && e6d < 7.33) pt6 = 2;
		if (e6d >= 7.15 && e6d < 7.25) pt6 = 3;
		
// 7
		if (e7d >= 180 || e7d < 111) pt7 = 4;
		// e.g. 152 scores 1, 125 scores 2 and 110 scores 4.
		if (e7d >= 160 && e7d < 180) pt7 = 3;
		if (e7d >= 155 && e7d < 160) pt7 = 2;
		if (e7d >= 150 && e7d < 155) pt7 = 1;
		if (e7d >= 130 && e7d < 150) pt7 = 0;
		if (e7d >= 120 && e7d < 130) pt7 = 2;
		if (e7d >= 111 && e7d < 120) pt7 = 3;

// 8
		if (e8d >= 7 || e8d < 2.5) pt8 = 4;
		// e.g. 4 scores 0, 3.2 scores 1 and 2.7 scores 2.
		if (e8d >= 6 && e8d < 7) pt8 = 3;
		if (e8d >= 5.5 && e8d < 6) pt8 = 1;
		if (e8d >= 3.5 && e8d < 5.5) pt8 = 0;
		if (e8d >= 3 && e8d < 3.5) pt8 = 1;
		if (e8d >= 2.5 && e8d < 3) pt8 = 2;
		
// 9
		if (rg2g == 1) {
		// The second table doubles every score of the first, e.g. 2.5 gives 3 with rg2g at 1 and 6
		// with rg2g at 2. The 0.6 to 1.5 band scores 0 in both.
		if (e9d >= 3.5) pt9 = 4;
		if (e9d >= 2 && e9d < 3.5) pt9 = 3;
		if (e9d >= 1.5 && e9d < 2) pt9 = 2;
		if (e9d >= 0.6 && e9d < 1.5) pt9 = 0;
		if (e9d < 0.6) pt9 = 2;
		}
		
		if (rg2g == 2) {
			if (e9d >= 3.5) pt9 = 8;
			if (e9d >= 2 && e9d < 3.5) pt9 = 6;
			if (e9d >= 1.5 && e9d < 2) pt9 = 4;
			if (e9d >= 0.6 && e9d < 1.5) pt9 = 0;
			if (e9d < 0.6) pt9 = 4;
			}
		
// 10		
		if (e10d >= 60 || e10d < 20) pt10 = 4;
		// e.g. 47 scores 1, 55 scores 2 and 25 scores 2.
		if (e10d >= 50 && e10d < 60) pt10 = 2;
		if (e10d >= 46 && e10d < 50) pt10 = 1;
		if (e10d >= 30 && e10d < 46) pt10 = 0;
		if (e10d >= 20 && e10d < 30) pt10 = 2;
		
// 11		
		if (e11d >= 40 || e11d < 1) pt11 = 4;
		// e.g. 10 scores 0, 2 scores 2 and 0.5 scores 4.
		if (e11d >= 20 && e11d < 40) pt11 = 2;
		if (e11d >= 15 && e11d < 20) pt11 = 1;
		if (e11d >= 3 && e11d < 15) pt11 = 0;
		if (e11d >= 1 && e11d < 3) pt11 = 2;
		
// 12
		
		pt12 = (int) (15 - e12d);
		
// 13
		
		if (e13d < 45) pt13 = 0;
		// This table only rises with the value, e.g. 40 scores 0, 50 scores 2 and 80 scores 6.
		if (e13d >= 45 && e13d < 55) pt13 = 2;
		if (e13d >= 55 && e13d < 65) pt13 = 3;
		if (e13d >= 65 && e13d < 75) pt13 = 5;
		if (e13d >= 75) pt13 = 6;
		
// Pontos extras		
		if (rg3g == 0) pt14 = 0;
		// Same mapping as the rg3 listener: option 1 adds 5 and option 2 adds 2.
		if (rg3g == 1) pt14 = 5;
		if (rg3g == 2) pt14 = 2;
		
// pontos totais		
		int pontos = pt1 + pt2 + pt3 + pt4 + pt5 + pt6 + pt7 + pt8 + pt9 + pt10 + pt11 + pt12 + pt13 + pt14;
		
		
		// The total includes pt12, which is 15 minus the twelfth field cast to int, truncating
		// toward zero. So 12.6 gives 2, and a value above 15 gives a negative term, e.g. 17 gives
		// -2.
		result = findViewById(R.id.textView501);
		result.setText(String.valueOf(pontos));
		
		result = findViewById(R.id.textView504);
		// Totals map to bands of five points: 7 shows "8%", 17 shows "25%", anything from 35 up
		// shows "85%", and anything under 5, including a negative total, shows "4%".
		if (pontos < 5) result.setText("4%");
		// The bounds are whole numbers and the total is an int, so exactly one setText runs; e.g.
		// 24 passes only the above-19-and-below-25 test and shows 40%.
		if (pontos > 4 && pontos < 10) result.setText("8%");
		if (pontos > 9 && pontos < 15) result.setText("15%");
		if (pontos > 14 && pontos < 20) result.setText("25%");
		if (pontos > 19 && pontos < 25) result.setText("40%");
		if (pontos > 24 && pontos < 30) result.setText("55%");
		if (pontos > 29 && pontos < 35) result.setText("75%");
		if (pontos > 34) result.setText("85%");
		
		}
		
		
	// This break also ends the case when validation fails, leaving both TextViews unchanged.
	break;
		
	}
}
}
