/*
 * Checks MainActivity's form through its views, with a fresh activity built before each test. type
 * fills editText1 to editText13, and calculate clicks the given radios and then button2. calculate
 * then returns textView501 and textView504 joined by a space, as "total band".
 */
package br.peldabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	// Every field in its 0-point band but e5 (400: 3 points by the rising table, 0 by the falling
	// one), e9 (2.5: 3 points, 6 doubled), e12 (3: 12 points) and e13 (75: 6 points).
	private static final String[] BASE = {"37", "100", "100", "20", "400", "7.4", "140", "4", "2.5", "40", "10", "3", "75"};

	private MainActivity activity;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private TextView view(String name) {
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	private void type(String... values) {
		// values[0] goes to editText1, so fewer than 13 values throws.
		for (int i = 0; i < 13; i++) view("editText" + (i + 1)).setText(values[i]);
	}

	private String calculate(String... taps) {
		for (String tap : taps) view(tap).performClick();
		view("button2").performClick();
		// An empty textView504 still leaves the space, giving results such as "0 ".
		return view("textView501").getText() + " " + view("textView504").getText();
	}

	private void assertOpeningForm() {
		for (int i = 1; i <= 13; i++) assertEquals("", view("editText" + i).getText().toString());
		for (String checked : new String[] {"rg11", "rg21", "rg30"}) assertTrue(((RadioButton) view(checked)).isChecked());
		assertEquals("0", view("textView501").getText().toString());
		assertEquals("", view("textView504").getText().toString());
	}

	@Test
	public void opensOnTheEmptyFormWithDefaultChoices() {
		assertOpeningForm();
	}

	@Test
	public void calculatesTheTotalAndItsBand() {
		type("39.5", "140", "120", "30", "400", "7.3", "125", "5.8", "2.5", "25", "1", "13", "60");
		assertEquals("29 55%", calculate());
	}

	@Test
	public void radioChoicesChangeTheScores() {
		type(BASE);
		// Radio clicks persist across calls, so each expectation reflects every choice made so
		// far, and rg30 at the end returns the third group to its default.
		assertEquals("24 40%", calculate());
		assertEquals("21 40%", calculate("rg12"));
		assertEquals("24 40%", calculate("rg22"));
		assertEquals("29 55%", calculate("rg31"));
		assertEquals("26 55%", calculate("rg32"));
		assertEquals("24 40%", calculate("rg30"));
	}

	@Test
	public void bandsChangeEveryFivePoints() {
		// With e5, e9 and e13 in their 0-point bands, the total is 15 less the Glasgow scale.
		String[] values = BASE.clone();
		// These three values sit in their 0-point bands, so only editText12 still moves the total.
		values[4] = "100";
		values[8] = "1";
		values[12] = "30";
		type(values);
		for (String total : new String[] {"4 4%", "5 8%", "9 8%", "10 15%", "14 15%", "15 25%"}) {
			// For "9 8%" this types 6 into editText12; the pairs 4/5, 9/10 and 14/15 straddle each
			// band boundary.
			view("editText12").setText(String.valueOf(15 - Integer.parseInt(total.split(" ")[0])));
			assertEquals(total, calculate());
		}
	}

	@Test
	public void anEmptyFieldKeepsThePreviousResult() {
		type(BASE);
		view("editText1").setText("");
		// The first calculation has no earlier result, so the opening "0" and empty band remain.
		assertEquals("0 ", calculate());
		view("editText1").setText("37");
		assertEquals("24 40%", calculate());
		view("editText13").setText("");
		view("editText12").setText("15");
		// editText12 at 15 would change the total, so an unchanged "24 40%" shows the result is
		// left as before rather than computed with the empty field as zero.
		assertEquals("24 40%", calculate());
		view("editText13").setText(".");
		assertEquals("24 40%", calculate());
	}

	@Test
	public void resetClearsTheFormAndRestoresTheDefaultChoices() {
		type(BASE);
		// The result is ignored; only the changed radio choices matter for the reset that follows.
		calculate("rg12", "rg22", "rg31");
		view("button1").performClick();
		assertOpeningForm();
		type(BASE);
		assertEquals("24 40%", calculate());
	}
}
