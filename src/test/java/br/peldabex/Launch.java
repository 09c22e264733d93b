/*
 * Runs the app in a test runner and leaves a text and image record of the resulting screen. run
 * builds the activity and applies each comma-separated tap in order. It then hands the root layout
 * to print, which walks the tree depth first. Last, it draws only the first child of that layout
 * into a PNG.
 */
package br.peldabex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here: opens MainActivity, replays the taps given as
 * -Dtaps= (editText5=250 types into a field, a bare id such as button2 clicks that view), prints
 * each view that has an id and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

	@Test
	public void run() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.isEmpty()) continue;
			// The -1 limit keeps a trailing empty value, so "editText5=" yields two parts and
			// clears the field instead of clicking it.
			String[] parts = tap.split("=", -1);
			View view = activity.findViewById(
					activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName()));
			// Any tap that carries a value is assumed to name a TextView or subclass, or the cast
			// fails.
			if (parts.length > 1) ((TextView) view).setText(parts[1]);
			else view.performClick();
		}
		// The single child of android.R.id.content is the layout the activity set as its content
		// view.
		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		print(content);
		View form = content.getChildAt(0);
		Bitmap bitmap = Bitmap.createBitmap(form.getWidth(), form.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// A new ARGB_8888 bitmap starts fully transparent, so the white fill keeps the PNG opaque
		// where the form draws no background.
		canvas.drawColor(0xFFFFFFFF);
		form.draw(canvas);
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * A checked CompoundButton is also a TextView, so it prints both marks, as in "rg11: [x]
	 * label"; an empty field with a hint prints as "editText5: (hint)".
	 */
	private static void print(View view) {
		if (view.getId() != View.NO_ID) {
			String line = view.getResources().getResourceEntryName(view.getId()) + ":";
			if (view instanceof CompoundButton) line += ((CompoundButton) view).isChecked() ? " [x]" : " [ ]";
			if (view instanceof TextView) {
				TextView text = (TextView) view;
				line += " " + text.getText();
				if (text.length() == 0 && text.getHint() != null) line += "(" + text.getHint() + ")";
			}
			System.out.println(line);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
