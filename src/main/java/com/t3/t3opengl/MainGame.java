/*
 * The frame tick and the touch and key callbacks all run on the main thread, so scene code shares
 * state without locks. Subclasses fill in init, which runs before the frame bitmap is made, and
 * main, which runs after the view is set. A purchase records its code in typeOfPay; the payment
 * SDK reports back to paySuccess or payFailed, and paySuccess grants by that code and saves each
 * changed value at once.
 */
package com.t3.t3opengl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.cymevo.template.newLayer.buySucessed;
import com.cymevo.template.newLayer.gameUI;
import com.cymevo.template.newScene.Game;
import com.cymevo.template.newScene.new_VIP;
import com.cymevo.template.newScene.new_fanPai;
import com.cymevo.template.newScene.new_liBaoHaoJin;
import com.cymevo.template.newScene.new_liBaoXinShou;
import com.cymevo.template.newScene.new_liBaoZhengZhan;
import com.cymevo.template.newScene.new_qiangHua;
import com.cymevo.template.newScene.new_shop;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.MsgHandler;
import com.t3.action.ComboActionManager;
import com.t3.t3window.Graphics;
import com.t3.t3window.Loading;
import com.t3.t3window.SceneManager;

import java.util.HashMap;
import java.util.Map;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

/**
 * The activity that runs the engine: it builds the shared objects, calls init and main, shows
 * Loading, and then runs one frame every 16 ms on the main looper: the scenes update, then paint
 * onto a bitmap of the logical size that the view shows scaled to the screen.
 */
public class MainGame extends Activity implements EgamePayListener {
	/**
	 * ImageManager and SimpleStore.get reach assets and preferences through this field, so they
	 * work only after onCreate.
	 */
	public static MainGame d_activity;
	// 计费代码 1..14 对应的道具别名
	public static String[] BUTTONS = {"xinShouLiBao", "haoJinLiBao", "biSha", "huDun", "yiJianManJi", "fuHuo", "jinBi10000",
			"jinBi30000", "jinBi80000", "jinBi150000", "zhengZhanLiBao", "fanPaiQuanBu", "VIP", "zhanJi3"};
	public static int aa;
	/**
	 * Only one purchase is tracked: it holds the latest code passed to pay, and the result
	 * callbacks read it.
	 */
	public int typeOfPay;
	/**
	 * Used until the first tick measures a real interval.
	 */
	static float lastTime = 16;
	static long lastFrame;
	static int backgroundColour;
	/**
	 * setSize changes these only if it is called in init, because the frame bitmap is created from
	 * them right after.
	 */
	int logicWidth = 480, logicHeight = 800;
	boolean showFps;
	Bitmap frame;
	Graphics graphics;
	Canvas frameCanvas;
	View view;
	/**
	 * Created with the activity on the main thread, so tick runs on the main looper alongside
	 * input events.
	 */
	Handler loop = new Handler();
	Runnable tick = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			// The interval covers the tick's own work plus the 16 ms delay, so if update and paint
			// take 5 ms it is about 21 ms.
			lastTime = now - lastFrame;
			lastFrame = now;
			// Update comes before paint so the frame shows this tick's state.
			t3.sceneMgr.upDate();
			frameCanvas.drawColor(backgroundColour);
			// Resetting to normal blending each frame keeps an additive mode left by a scene from
			// carrying over.
			graphics.setBlend(1);
			t3.sceneMgr.paint(graphics);
			if(showFps)
				frameCanvas.drawText((int)(1000 / Math.max(1, lastTime)) + " fps", 4, 16, new Paint());
			// Only schedules GameView.onDraw, which copies the finished bitmap to the screen
			// later.
			view.invalidate();
			// The delay counts from the end of this tick, not from its start.
			loop.postDelayed(this, 16);
		}
	};

	// 帧间隔（毫秒），同一帧内每次调用都相同
	public static float lastTime(){
		return lastTime;
	}
	public static void setBackgroundColour(int argb){
		backgroundColour = argb;
	}
	public void setSize(int w, int h){
		logicWidth = w;
		logicHeight = h;
	}
	public void isShowFps(boolean show){
		showFps = show;
	}
	public void init(){
	}
	public void main(){
	}
	/**
	 * A subclass returns true to stop the activity's own key-up handling, such as Back.
	 */
	public boolean KeyUp(int keycode, KeyEvent event){
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The shared objects are set before init so that init and main can use them.
		d_activity = this;
		t3.mainGame = this;
		t3.msgHandler = new MsgHandler();
		t3.imgMgr = new ImageManager();
		t3.sceneMgr = new SceneManager();
		t3.cactMgr = new ComboActionManager();
		t3.gameAudio = GameAudio.getInstance();
		init();
		// Built after init so that a size set in init is used.
		frame = Bitmap.createBitmap(logicWidth, logicHeight, Bitmap.Config.ARGB_8888);
		frameCanvas = new Canvas(frame);
		graphics = new Graphics(frameCanvas);
		view = new GameView(this);
		setContentView(view);
		main();
		// Loading is shown last, after main has had the chance to register scenes.
		new Loading().show(true);
	}
	@Override
	protected void onResume(){
		super.onResume();
		// Backdating by 16 ms makes the first tick after a pause measure about one frame, not the
		// whole paused time, so timed actions do not jump.
		lastFrame = SystemClock.uptimeMillis() - 16;
		loop.post(tick);
	}
	@Override
	protected void onPause(){
		super.onPause();
		// Stops the frame loop while the activity is in the background.
		loop.removeCallbacks(tick);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Scenes see every key press; the default handling still runs afterwards.
		t3.sceneMgr.keyPressed(keyCode, event);
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event){
		t3.sceneMgr.keyReleased(keyCode, event);
		// When KeyUp returns true, the short-circuit skips super.onKeyUp.
		return KeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
	}

	// 开始购买：记下计费代码，由 MsgHandler 在主线程调用 Pay
	public void pay(int code){
		typeOfPay = code;
		t3.message("计费");
	}
	public void Pay(HashMap<String, String> params){
		// This activity is the listener, so the SDK's result comes back to paySuccess or
		// payFailed.
		EgamePay.pay(this, params, this);
	}
	/**
	 * Grants what typeOfPay bought, saves it at once under the keys Main.onLoading reads, and
	 * shows the tip of the scene that sold it.
	 */
	public void paySuccess(Map<String, String> params){
		// Codes outside 1..14 change nothing.
		switch(typeOfPay){
		case 1:		// 新手礼包
			tt.hadBuyXinShouLiBao = true;
			Main.date.fastPutBoolean("hadBuyXinShouLiBao", true);
			addLifesAndDaZhao(1);
			tip(new_liBaoXinShou.buySucessed, 2);
			break;
		case 2:		// 土豪金礼包
			addCoins(80000);
			tip(new_liBaoHaoJin.buySucessed, -1);
			break;
		case 3:		// 必杀补给
			tt.numOfDaZhaoLeft += 3;
			Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			backToGame("buji_fire");
			break;
		case 4:		// 护盾补给
			tt.numOfDaZhaoRight += 3;
			Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			tt.inPauseLayer = false;
			backToGame("buji_protect");
			break;
		case 5:		// 一键满级
			// The level is set for the slot chosen now, and the saved key holds the index, e.g.
			// "new_qiangHua.lvOfXuanZhong[2]".
			new_qiangHua.lvOfXuanZhong[new_qiangHua.xuanZhongNumNow] = 5;
			Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[" + new_qiangHua.xuanZhongNumNow + "]", 5);
			tip(new_qiangHua.buySucessed, 9);
			break;
		case 6:		// 复活：和 gameUI 重生一样重建战机
			// The player is cleared before a new one is created.
			tt.clearPlayer();
			tt.playermng.create(tt.playerType, 0, 0);
			tt.timeOfWuDi = 300;
			gameUI.time = 0;
			backToGame("revive");
			break;
		case 7:
		case 8:
		case 9:
		case 10:	// 金币
			// Codes 7..10 index the table from 0: code 9 adds 80000 and passes tip type 13.
			addCoins(new int[]{10000, 30000, 80000, 150000}[typeOfPay - 7]);
			tip(new_shop.buySucessed, typeOfPay + 4);
			break;
		case 11:	// 征战礼包
			addLifesAndDaZhao(3);
			tip(new_liBaoZhengZhan.buySucessed, 3);
			break;
		case 12:	// 翻开全部牌：六张共 150000，已经领过的那张不再给
			new_fanPai fanPai = (new_fanPai)t3.sceneMgr.getScene("new_fanPai");
			// If couldFan is false, the card already taken is subtracted: with a 20000 card
			// already claimed, 130000 is added.
			addCoins(150000 - (fanPai.couldFan ? 0 : fanPai.num[fanPai.daiHao]));
			fanPai.couldFan = false;
			new_fanPai.statusOfPai = 1;
			tip(new_fanPai.buySucessed, 1);
			break;
		case 13:	// VIP
			tt.vip = true;
			// The level rises by one but is capped at 5, so a sixth purchase leaves it at 5.
			tt.vipLv = Math.min(5, tt.vipLv + 1);
			Main.date.fastPutBoolean("tt.vip", true);
			Main.date.fastPutInt("tt.vipLv", tt.vipLv);
			new_VIP.backTo();
			break;
		case 14:	// 真龙战机
			tt.jieSuoPlayer3 = true;
			Main.date.fastPutBoolean("jieSuoPlayer3", true);
			t3.sceneMgr.getScene("new_buyPlayer33").back2Scene("new_choosePlayer");
			break;
		}
	}
	/**
	 * Saves the new total, not the amount added.
	 */
	static void addCoins(int n){
		tt.coinNum += n;
		Main.date.fastPutInt("coinNum", tt.coinNum);
	}
	/**
	 * Adds n to all three counters, then saves all three totals.
	 */
	static void addLifesAndDaZhao(int n){
		tt.playerLifes += n;
		tt.numOfDaZhaoLeft += n;
		tt.numOfDaZhaoRight += n;
		Main.date.fastPutInt("playerLifes", tt.playerLifes);
		Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
		Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
	}
	/**
	 * Hiding before showing without animation means a tip already on screen is reset too, not
	 * ignored.
	 */
	static void tip(buySucessed b, int type){
		b.hide(false);
		b.show(false);
		b.time = 0;
		b.status = 0;
		b.size = 0;
		b.typeOfTips = type;
	}
	// 补给和复活买到后，像关闭按钮一样回到游戏
	static void backToGame(String from){
		// Closes every scene above "game" and resumes it, starting from the scene that sold the
		// item.
		t3.sceneMgr.getScene(from).back2Scene("game");
		tt.pause = 0;
		Game.ShowPauseScene = false;
	}
	// 没有付款：什么也不改变
	public void payFailed(Map<String, String> params, int errorCode){
		// typeOfPay stays set, and nothing is granted or saved.
		log.e("pay " + typeOfPay + " failed: " + errorCode);
	}
	// 弹出退出确认框
	public void tuiChu(){
		t3.message("886");
	}

	/**
	 * Shows the last frame scaled to its size, and hands touches on to the scenes in logical
	 * coordinates.
	 */
	class GameView extends View {
		/**
		 * Reused on each draw so onDraw allocates nothing.
		 */
		Rect whole = new Rect();
		GameView(Context context){
			super(context);
		}
		@Override
		protected void onDraw(Canvas canvas){
			whole.set(0, 0, getWidth(), getHeight());
			// Stretches to the whole view without keeping the aspect ratio: 480x800 on 1080x1920
			// scales x by 2.25 and y by 2.4.
			canvas.drawBitmap(frame, null, whole, null);
		}
		@Override
		public boolean onTouchEvent(MotionEvent e){
			// The action index only matters for down and up events; a move carries every pointer,
			// so that case loops over all of them.
			int i = e.getActionIndex();
			// Maps view pixels to logical units: 480/1080 ≈ 0.444, so a touch at x = 540 lands at
			// logical 240.
			float sx = (float)logicWidth / getWidth(), sy = (float)logicHeight / getHeight();
			switch(e.getActionMasked()){
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				// The pointer id stays the same for a finger across events, and SceneManager keys
				// held windows by it.
				t3.sceneMgr.touchPressed(e.getPointerId(i), e.getX(i) * sx, e.getY(i) * sy);
				break;
			case MotionEvent.ACTION_MOVE:
				for(int p = 0; p < e.getPointerCount(); p++)
					t3.sceneMgr.touchMoved(e.getPointerId(p), e.getX(p) * sx, e.getY(p) * sy);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			// Cancel counts as a release, so the held window hears of it and its entry is cleared.
			case MotionEvent.ACTION_CANCEL:
				t3.sceneMgr.touchReleased(e.getPointerId(i), e.getX(i) * sx, e.getY(i) * sy);
				break;
			}
			// Returning true keeps the rest of the gesture coming to this view.
			return true;
		}
	}
}
