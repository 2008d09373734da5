package com.miterix.xingyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command, not a test: runs the game as a phone would and plays the input file named by
 * -Dplay, one action a line (tap X Y, drag X1 Y1 X2 Y2, back, wait MS, shot FILE.png), printing
 * what the player would see after each line.
 * mvn -B -q test -Dtest=Play -Dplay=input.txt -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Play {
	@Test
	public void play() throws Exception {
		Driver d = new Driver().launch();
		int toasts = 0, pays = 0;
		AlertDialog dialog = null;
		for(String line : Files.readAllLines(Paths.get(System.getProperty("play")))){
			String[] a = line.trim().split("\\s+");
			switch(a[0]){
			case "tap": d.tap(f(a[1]), f(a[2])); break;
			case "drag": d.drag(f(a[1]), f(a[2]), f(a[3]), f(a[4])); break;
			case "back": d.back(); break;
			case "wait": d.wait(Integer.parseInt(a[1])); break;
			case "shot":
				Bitmap b = Bitmap.createBitmap(d.view.getWidth(), d.view.getHeight(), Bitmap.Config.ARGB_8888);
				d.view.draw(new Canvas(b));
				try(FileOutputStream out = new FileOutputStream(a[1])){
					b.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				break;
			default: continue;
			}
			StringBuilder s = new StringBuilder("> " + line + "\n  scenes " + d.scenes() + " | coins " + tt.coinNum + " | level "
					+ tt.guankaNumNow + " | lives " + tt.playerLifes + " | hp " + tt.playerHp + " | score " + tt.deFen);
			if(ShadowToast.shownToastCount() > toasts)
				s.append("\n  toast: ").append(ShadowToast.getTextOfLatestToast()).append(ShadowToast.shownToastCount() - toasts > 1 ? " (the last of " + (ShadowToast.shownToastCount() - toasts) + ")" : "");
			toasts = ShadowToast.shownToastCount();
			for(; pays < ShadowLog.getLogsForTag("EgamePay").size(); pays++)
				s.append("\n  billing: ").append(ShadowLog.getLogsForTag("EgamePay").get(pays).msg);
			if(ShadowAlertDialog.getLatestAlertDialog() != dialog){
				dialog = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
				s.append("\n  dialog: ").append(shadowOf(dialog).getTitle()).append(" / ").append(shadowOf(dialog).getMessage());
			}
			System.out.println(s);
		}
	}
	static float f(String s) {
		return Float.parseFloat(s);
	}
}
