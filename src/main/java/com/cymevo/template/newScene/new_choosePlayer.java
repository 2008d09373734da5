/*
 * Runs a ship-selection screen: four ships sit in a horizontal carousel, and the one at x=240
 * becomes tt.playerType and fires a live preview. upDate slides the carousel 24 units a frame once
 * right or left is armed by a button or a swipe. It also ramps tt.firePowerLv and calls the
 * matching player1Bt to player4Bt method, which spawns bullets and sets btTime and showFaSheEffect
 * for paint. paint both draws and advances the background, particle swarm, rings, buttons, flash,
 * ships, light sweep and gift icons, whose static painters keep shared static state. init must run
 * first, as it allocates every array the other methods index.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.LJLayer;
import com.cymevo.template.newLayer.effectLayer;
import com.cymevo.template.newLayer.newPlayerBtLayer;
import com.cymevo.template.newLayer.newPlayerBtLayer3;

public class new_choosePlayer extends Scene{
	//背景
	float[] XOfPlayer;
	/**
	 * Top edge of three stacked background tiles, 798 apart; upDate scrolls them down and recycles
	 * the one that passes the bottom.
	 */
	float[] YOfBg;
	/**
	 * Particle count, kept as a float: it sizes every particle array through an int cast and
	 * bounds the particle loops directly.
	 */
	float num ;
	/**
	 * Counts paint calls; time%60 gates the outer ring pulse.
	 */
	int time;
	/**
	 * Static images for the four hit areas; the touch handlers use their width and height as the
	 * hit box around xx and yy.
	 */
	public static Image[] im;
	Image[] IM;
	/**
	 * Orbit radius of each particle around (240,494); paint shrinks it every frame and respawns
	 * the particle when it reaches zero.
	 */
	float[] v;
	float[] vx;
	float[] vy;
	/**
	 * Rate at which v shrinks; it grows every frame, faster while the particle is larger than 0.5,
	 * so each spiral speeds up as it closes.
	 */
	float[] va;
	/**
	 * Orbit angle in degrees, advanced by angleV each frame; vx and vy are the sin and cos offsets
	 * it gives at radius v.
	 */
	float[] angle;
	float[] angleV;
	/**
	 * Screen position of each particle, recomputed in paint as the orbit centre plus vx, vy.
	 */
	float[] X;
	float[] Y;
	/**
	 * Base scale of each particle, shrinking 0.001 per frame down to 0.2; sizeA multiplies it by a
	 * factor that depends on height.
	 */
	float[] size;
	float[] sizeA;
	float sizeOfXian ;
	Colour colorOfXian;
	Colour colorOfQuan;
	Colour colorOfQuan2;
	/**
	 * Phase of the inner circle pulse: 0 grows and fades out, 1 shrinks and fades back in.
	 */
	int statusOfXian;
	float sizeOfQuan3;
	Colour colorOfQuan3;
	/**
	 * Which colour is fading out: 0 fades colorOfQuan while colorOfQuan2 rises, 1 the reverse.
	 */
	int statusOfColorOfQuan;
	/**
	 * Frames counted while the centred ship is not in baoZou; upDate raises the fire level each
	 * time it hits 79 modulo 80. Neither enter nor a slide resets it.
	 */
	int timeOfLvUp;
	float hOfLiBaoZhengZhan;
	

	public new_choosePlayer(String name) {
		super(name);
	}
	effectLayer effectLayer;
	newPlayerBtLayer newPlayerBtLayer;
	newPlayerBtLayer3 newPlayerBtLayer3;
	LJLayer LJLayer;
	
	/**
	 * Builds the scene once: four nav buttons, hit-area tables, ship slots, background tiles, the
	 * light sweep, the particle swarm, gift animation values and four full-screen layers.
	 * Everything enter, upDate and paint index is allocated here, so this must run before them.
	 */
	public void init(){
		//添加按钮
		addChild(new Button(40, 58, t3.image("btn_fanHui")) {
			public void down(int pointerId) {
				new_choosePlayer.this.gotoScene("new_caiDan", true);
			}
		});
		// Opens new_shop over this scene and sets new_shop.typeOfCome to 0, the same value the
		// bottom-left hit area uses.
		addChild(new Button(450, 58, t3.image("btn_jiaHao")) {
			public void down(int pointerId) {
				t3.sceneMgr.getScene("new_choosePlayer").showScene("new_shop", true);
				new_shop.typeOfCome = 0;
			}
		});
		// Arms a rightward slide only while timesOfMove is 0, so a press during a slide is dropped
		// rather than queued; the left button below mirrors this.
		addChild(new Button(440, 380, t3.image("btn_right")) {
			public void down(int pointerId) {
				if(timesOfMove<=0){
					right = true;
				}
			}
		});
		addChild(new Button(40, 380, t3.image("btn_left")) {
			public void down(int pointerId) {
				if(timesOfMove<=0){
					left = true;
				}
			}
		});
		
		//按钮
		btn_down = new boolean[4];
		for(int i=0;i<4;i++){
			btn_down[i] = false;
		}
		
		// Centres of the hit areas: 0 is the start button, 1 and 2 the bottom-left and
		// bottom-right buttons, 3 the VIP icon, which paintVipLiBao also draws at xx[3], yy[3].
		xx = new float[4];
		yy = new float[4];
		xx[0] = 243;
		yy[0] = 666.5f;
		xx[1] = 83.5f;
		yy[1] = 758.5f;
		xx[2] = 397.5f;
		yy[2] = 758.5f;
		xx[3] = 410;
		yy[3] = 130;

		// im[3] is always VIP_tou_1, so the VIP hit box keeps that image's size whatever level
		// paintVipLiBao shows.
		im = new Image[4];
		im[0] = t3.image("btn_kaiShiYouXi1");
		im[1] = t3.image("btn_left1");
		im[2] = t3.image("btn_right1");
		im[3] = t3.image("VIP_tou_1");
		XOfPlayer = new float[4];
		// Gives 240, 720, 1200 and 1680. On the first upDate, 1680 meets the wrap test and becomes
		// -240, leaving ship 1 centred with ship 4 one slot to its left.
		for(int i=0;i<4;i++){
			XOfPlayer[i] = 240+i*480;
		}
		right = false;
		left = false;
		timesOfMove = 0;
		

		//背景
		YOfBg = new float[3];
		// Tiles start at 0, -798 and -1596, so the first is on screen and the other two wait above
		// it.
		for(int i=0;i<3;i++){
			YOfBg[i] = 0-i*798;
		}
		statusOfSaoGuang=0;
		//光
		xOfSaoGuang = 176*2;
		yOfSaoGuang = 376*2;
		sizeOfGuang = 1;
		sizeOfGuangKuang = 1;
		colorOfGuangKuang = new Colour();
		
		//光圈
		colorOfQuan = new Colour();
		colorOfQuan2 = new Colour();
		colorOfQuan2.setAlpha(0);
		//小圆（中间）
		colorOfXian = new Colour();
		sizeOfXian = 1;
		
		//飞舞粒子
		num = 30;
		IM = new Image[(int)num];
		for(int i=0;i<num;i++){
			IM[i] = t3.image("effect_tail1");
		}
		v = new float[(int)num];;
		vx = new float[(int)num];;
		angleV = new float[(int)num];;
		vy = new float[(int)num];;
		va = new float[(int)num];;
		angle = new float[(int)num];;
		X = new float[(int)num];;
		Y = new float[(int)num];;
		size = new float[(int)num];;
		sizeA = new float[(int)num];;
		for(int i=0;i<num;i++){
			// Taking the remainder before Math.abs keeps each value in 0..n-1 for any int. So va
			// falls in 0.80..1.79, angleV in 0.4..0.8 degrees per frame, v in 60..159, angle in
			// 0..359 and size in 0.80..0.99.
			va[i] = (Math.abs(tt.r.nextInt()%100)+80)*0.01f;
			angleV[i] = (Math.abs(tt.r.nextInt()%3)+2)*0.2f;
			v[i] = Math.abs(tt.r.nextInt()%100)+60;
			angle[i] = Math.abs(tt.r.nextInt()%360);
			vx[i] = -(float)Math.sin(T3Math.DegToRad(angle[i]))*v[i];
			vy[i] = (float)Math.cos(T3Math.DegToRad(angle[i]))*v[i];
			// These start positions are drawn only on the first paint, where sizeA is still zero;
			// after that the orbit formula replaces them.
			X[i] = Math.abs(tt.r.nextInt()%180)+240;
			Y[i] = Math.abs(tt.r.nextInt()%180)+494;
			size[i] = Math.abs(tt.r.nextInt()%20)*0.01f+0.8f;
		}
		//光圈1
		colorOfQuan3 = new Colour();
		sizeOfQuan3 = 1;
		
		// The static gift values are set only here; enter restarts just the paintTuHaoLiBao jump
		// through statusOfLiBao.
		hOfLiBao=1;
		vaOfLiBao = 1;
		angleOfLiBao = 0;
		statusOfAngleOfLiBao = 0;
		angleOfLiBao2 = 0;
		statusOfAngleOfLiBao3 = 0;
		hOfLiBao2=1;
		sizeOfZi4 = 1;
		sizeOfZi3 = 1;
		sizeOfZi2 = 1;
		sizeOfZi1 = 1;
		
		// Four layers covering 480 by 800 from the origin, added after the four buttons.
		effectLayer= new effectLayer(0,0,480,800, 0, 0);
		addChild(effectLayer);
		newPlayerBtLayer= new newPlayerBtLayer(0,0,480,800, 0, 0);
		addChild(newPlayerBtLayer);
		newPlayerBtLayer3= new newPlayerBtLayer3(0,0,480,800, 0, 0);
		addChild(newPlayerBtLayer3);
		LJLayer= new LJLayer(0,0,480,800, 0, 0);
		addChild(LJLayer);

	}
	
	// 进入场景，初始化数据
	public void enter() {
		// Runs on every entry. It copies tt.hpZong into tt.playerHp, clears preview bullets,
		// companions and effects, and puts the fire level back to 1. It also drops pressed flags
		// and any pending slide and restarts the light sweep. Setting hadCreateLJ false makes
		// upDate rebuild the companions on its next centred frame.
		hadEnter = false;
		tt.playerHp = tt.hpZong;
		tt.pause = 0;
		tt.couldCreateBt = true;
		onYanShi = true;
		btTime = 0;
		tt.firePowerLv =1;
		tt.clearPlayerBt();
		tt.clearLJ();
		tt.clearEffect();
		hadCreateLJ =false;
		showFaSheEffect = false;
		for(int i=0;i<4;i++){
			btn_down[i] = false;
		}
		right = false;
		left = false;
		timesOfMove = 0;
		statusOfSaoGuang=0;
		statusOfLiBao=0;
	}

	public void exit() {
		// 离开场景
		hadEnter = false;
		tt.clearEffect();
	}
	public void pause() {
		// Pausing and resuming only stop and restart menuMusic.
		t3.gameAudio.pauseSound("menuMusic");
	}

	public void resume() {
		t3.gameAudio.playSound("menuMusic");
	}
	// 计算
	public void upDate() {
		// Each move frame clears the preview bullets, the companions and the muzzle flash, and
		// resets the fire level and baoZou. This way nothing from the previous ship survives the
		// slide. The move ends after 20 frames, once every ship has shifted exactly one slot.
		if(right){
			onYanShi=false;
			btTime = 0;
			tt.firePowerLv =1;
			tt.baoZou = false;
			tt.clearPlayerBt();
			tt.clearLJ();
			hadCreateLJ =false;
			showFaSheEffect = false;
			for(int i=0;i<4;i++){
				XOfPlayer[i] += 24;
			}	
			timesOfMove++;
			if(timesOfMove>=20){
				timesOfMove = 0;
				right = false;
			}
		}else if(left){
			onYanShi=false;
			btTime = 0;
			tt.firePowerLv =1;
			tt.baoZou = false;
			tt.clearPlayerBt();
			tt.clearLJ();
			hadCreateLJ =false;
			showFaSheEffect = false;
			for(int i=0;i<4;i++){
				XOfPlayer[i] -= 24;
			}
			timesOfMove++;
			if(timesOfMove>=20){
				timesOfMove = 0;
				left = false;
			}
		}
		// Each wrap moves a ship by 1920: 1680 becomes -240 and -1200 becomes 720. The strip stays
		// four slots wide, and the order of ships around the loop never changes.
		for(int i=0;i<4;i++){
			if(XOfPlayer[i]>=1680){
				XOfPlayer[i] = -240;
			}
			if(XOfPlayer[i]<=-1200){
				XOfPlayer[i] = 720;
			}
			
			// Exact equality holds because positions only change by 24 or 1920, both exactly
			// representable. During a slide no ship lands on 240 before the last step. Everything
			// below runs each frame, and only for the centred ship.
			if(XOfPlayer[i]==240){
				tt.playerType = i+1;
				// During baoZou the level timer pauses and timeOfBaoZouNow counts down; at 0 the
				// ship drops back to level 1.
				if(tt.baoZou==false){
					timeOfLvUp++;
				}else{
					tt.timeOfBaoZouNow--;
					if(tt.timeOfBaoZouNow<=0){
						tt.firePowerLv =1;
						tt.baoZou = false;
					}
				}
				// Worked timeline from timeOfLvUp=0 with no baoZou: frame 79 gives level 2, 159
				// level 3 and 239 level 4. Frame 319 starts 180 frames of baoZou and sets the
				// timer to 1. When baoZou ends the timer resumes from 1, so the next step up comes
				// 78 frames later.
				if(timeOfLvUp%80==79){
					if(tt.firePowerLv<4){
						tt.firePowerLv++;
						}else{
							tt.baoZou = true;
							tt.timeOfBaoZouNow = 180;
							timeOfLvUp=1;
						}	
				}
				// Set on every centred frame; each slide frame clears it, so paint hides the VIP
				// banner while the ships are moving.
				onYanShi=true;
				if(tt.playerType==1){
					player1Bt();
				}else if(tt.playerType==2){
					player2Bt();
				}else if(tt.playerType==3){
					player3Bt();
				}else if(tt.playerType==4){
					player4Bt();
				}
				// Companions are built once per stay at the centre, since every slide frame and
				// enter clear hadCreateLJ. The layout per ship type matches createLJ.
				if(hadCreateLJ==false){
					hadCreateLJ = true;
					tt.clearLJ();
					// Companions are placed around the fixed preview point 240, 440, which
					// player1Bt also sets.
					tt.playerX = 240;
					tt.playerY = 440;
					if(tt.playerType ==1){
						tt.newLJ.create(1, 0, 0, -60, 60);
						tt.newLJ.create(1, 1, 0, 60, 60);
						tt.newLJ.create(2, 0, 0, -95, 35);
						tt.newLJ.create(2, 1, 1, 95, 35);
						tt.newLJ.create(2, 0, 1, -130, 10);
						tt.newLJ.create(2, 1, 0, 130, 10);
					}else if(tt.playerType ==2){
						tt.newLJ.create(5, 0, 5, -60, 0);
						tt.newLJ.create(5, 1, 5, 60, 0);
						tt.newLJ.create(5, 0, 10, -100, 40);
						tt.newLJ.create(5, 1, 10, 100, 40);
						tt.newLJ.create(6, 1, -45, -80, 70);
						tt.newLJ.create(6, 0, 45, 80, 70);
					}else if(tt.playerType ==3){
						tt.newLJ.create(3, 0, 45, -90, 10);
						tt.newLJ.create(3, 0, 25, -120, 50);
						tt.newLJ.create(3, 1, 45, 90, 10);
						tt.newLJ.create(3, 1, 25, 120, 50);
						tt.newLJ.create(4, 0, 45, -60, -30);
						tt.newLJ.create(4, 1, 25, 60, -30);
					}else if(tt.playerType ==4){
						tt.newLJ.create(7, 0, 0, -50, -10);
						tt.newLJ.create(7, 1, 0, 50, -10);
						tt.newLJ.create(7, 0, 0, -90, 30);
						tt.newLJ.create(7, 1, 0, 90, 30);
						tt.newLJ.create(8, 0, 0, -110, 70);
						tt.newLJ.create(8, 1, 0, 110, 70);
					}
				}
			}
		}
		// At 1.5 units per frame a tile takes 532 frames to cross 798, then moves up 2394, three
		// tile heights, to rejoin the top of the stack.
		for(int i=0;i<3;i++){
			YOfBg[i] +=1.5f;
			if(YOfBg[i]>=798){
				YOfBg[i] -=2394;
			}
		}
	}
    /**
     * Static and public; paint shows the VIP banner only while it is true.
     */
    public static boolean onYanShi;
	/**
	 * Frame counter of the current preview, advanced by the centred ship's fire method. Its
	 * remainders schedule volleys and the two-frame flicker of the muzzle flash. enter and every
	 * slide frame reset it to 0.
	 */
	int btTime;
	/**
	 * Frames done in the current slide, 0 to 19; any value above 0 blocks a new slide.
	 */
	int timesOfMove;
	/**
	 * x of the last press; OnTouchReleased compares endX against it to detect a swipe.
	 */
	float beginX;
	float endX;
	boolean right;
	boolean left;
	/**
	 * Set once player2Bt has created its type 4 item; enter and exit clear it.
	 */
	public boolean hadEnter;
	/**
	 * True once the companions for the centred ship exist; slide frames and enter clear it.
	 */
	boolean hadCreateLJ;
	// 绘制
	public void paint(Graphics g) {
	
		//背景
		for(int i=0;i<3;i++){
			// Tiles are drawn with a top-left anchor, one unit above their scrolled y.
			g.drawImagef(t3.image("bg3"), 0, YOfBg[i]-1, 0, 0, 1, 1, 0, -1);
		}
		g.drawImagef(t3.image("scene_ding"), 240, 21.5f, 0.5f, 0.5f, 1, 1, 0, -1);

		// The VIP banner shows only while onYanShi is true: vip_no when tt.vip is false, otherwise
		// the image for tt.vipLv.
		if(onYanShi==false){

		}else{
			if(tt.vip==false){
				g.drawImagef(t3.image("vip_no"), 240, 44, 0.5f, 0.5f, 1, 1, 0, -1);
			}else{
				g.drawImagef(t3.image("VIP_biaoTi_"+tt.vipLv), 240, 44, 0.5f, 0.5f, 1, 1, 0, -1);	
			}
		}
		
	
		
		//飞舞粒子
		for(int i=0;i<num;i++){
			// Particles are drawn before they are advanced; on the first paint sizeA is still all
			// zero, so they draw at scale 0.
			g.drawImagef(IM[i], X[i], Y[i], 0.5f, 0.5f, size[i]*sizeA[i], size[i]*sizeA[i], 0, -1);							
		}
		// Each particle orbits (240,494) with a radius that shrinks by 0.1*va per frame while va
		// itself grows. The path is therefore an inward spiral that keeps speeding up.
		for(int i=0;i<num;i++){
			angle[i] += angleV[i];
			v[i] -= 0.1f*va[i];
			if(size[i]>0.5f){
				va[i] +=0.01f;
			}else{
				va[i] +=0.002f;
			}
			if(size[i]>0.2f){
				size[i] -=0.001f;
			}					
			// Respawn once the spiral reaches the centre; unlike init, a respawned size ranges
			// 0.50..0.99.
			if(v[i]<=0){
				va[i] = (Math.abs(tt.r.nextInt()%100)+80)*0.01f;
				angleV[i] = (Math.abs(tt.r.nextInt()%3)+2)*0.2f;
				v[i] = Math.abs(tt.r.nextInt()%100)+60;
				angle[i] = Math.abs(tt.r.nextInt()%360);
				vx[i] = -(float)Math.sin(T3Math.DegToRad(angle[i]))*v[i];
				vy[i] = (float)Math.cos(T3Math.DegToRad(angle[i]))*v[i];
				X[i] = Math.abs(tt.r.nextInt()%180)+240;
				Y[i] = Math.abs(tt.r.nextInt()%180)+494;
				size[i] = Math.abs(tt.r.nextInt()%50)*0.01f+0.5f;
			}
			vx[i] = -(float)Math.sin(T3Math.DegToRad(angle[i]))*v[i];
			vy[i] = (float)Math.cos(T3Math.DegToRad(angle[i]))*v[i];
			// Example: angle 90 with v 100 gives vx=-100 and vy about 0, placing the particle at
			// (140,494), left of centre.
			X[i] = 240+vx[i];
			Y[i] = 494+vy[i];
			// Particles below the centre draw larger and those above smaller: Y=594 gives sizeA
			// 1.6, Y=394 gives 0.4.
			sizeA[i] = 1+(Y[i]-494)*0.006f;
		}

		//小圆
		g.drawImagef(t3.image("choosePlayer_yuan"), 240, 494.5f, 0.5f, 0.5f, sizeOfXian, sizeOfXian, 0, colorOfXian.d_argb);
		// Phase 0 grows 0.001 and fades 0.002 per lastTime unit, taking 500 units from alpha 1 to
		// 0 and growing 0.5. Phase 1 shrinks 0.002 and brightens 0.004, taking 250 units and
		// shrinking 0.5. Each cycle therefore returns near its starting size, apart from the last
		// partial step.
		if(statusOfXian==0){
			sizeOfXian+=0.001f*MainGame.lastTime();
			float a = colorOfXian.getAlpha()-0.002f*MainGame.lastTime();
			if(a<=0){
				a=0;
				statusOfXian = 1;
			}
			colorOfXian.setAlpha(a);
		}else if(statusOfXian==1){
			sizeOfXian-=0.002f*MainGame.lastTime();
			float a = colorOfXian.getAlpha()+0.004f*MainGame.lastTime();
			if(a>=1){
				a=1;
				statusOfXian = 0;
			}
			colorOfXian.setAlpha(a);
		}
		// A steady copy of the circle is drawn at scale 1 over the pulsing one.
		g.drawImagef(t3.image("choosePlayer_yuan"), 240, 494.5f, 0.5f, 0.5f, 1, 1, 0, -1);

		g.drawImagef(t3.image("choosePlayer_quan"), 240, 494.5f, 0.5f, 0.5f, 1, 1, 0, -1);
		// For the first 20 frames of every 60, a copy of the ring grows and fades. For the other
		// 40 its size and alpha are reset, so the next pulse starts from scale 1.
		if(time%60<20){
			g.drawImagef(t3.image("choosePlayer_quan"), 240, 494.5f, 0.5f, 0.5f, sizeOfQuan3, sizeOfQuan3, 0, colorOfQuan3.d_argb);
			sizeOfQuan3+=0.002f*MainGame.lastTime();
			float a = colorOfQuan3.getAlpha()-0.006f*MainGame.lastTime();
			if(a<=0){
				a=0;
			}
			colorOfQuan3.setAlpha(a);
		}
		else{
			colorOfQuan3.setAlpha(255);
			sizeOfQuan3 = 1;
		}
		time++;
		
		
		
		//大圆
		g.drawImagef(t3.image("choosePlayer_banYuan"), 240, 606.5f, 0.5f, 0.5f, 1, 1, 0, -1);
		// Cross-fade at 0.002 per lastTime unit in both directions; the phase flips when the
		// fading colour reaches 0, and the rising one is clamped at 1.
		if(statusOfColorOfQuan==0){
			float a = colorOfQuan.getAlpha()-0.002f*MainGame.lastTime();
			if(a<=0){
				a=0;
				statusOfColorOfQuan=1;
			}
			colorOfQuan.setAlpha(a);
			float a2 = colorOfQuan2.getAlpha()+0.002f*MainGame.lastTime();
			if(a2>=1){
				a2=1;
			}
			colorOfQuan2.setAlpha(a2);
		}else if(statusOfColorOfQuan==1){
			float a2 = colorOfQuan2.getAlpha()-0.002f*MainGame.lastTime();
			if(a2<=0){
				a2=0;
				statusOfColorOfQuan=0;
			}
			colorOfQuan2.setAlpha(a2);
			float a = colorOfQuan.getAlpha()+0.002f*MainGame.lastTime();
			if(a>=1){
				a=1;
			}
			colorOfQuan.setAlpha(a);
		}
		
		// 3个按钮
		//中间
		if(btn_down[0]==false){
			// When the centred ship is 2, 3 or 4 and its tt.jieSuoPlayer flag is false,
			// btn_gouMaiZhanJi1 is drawn over the start button; ship 1 never gets it.
			g.drawImagef(im[0], xx[0], yy[0], 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.playerType==2){
				if(tt.jieSuoPlayer2==false){
					g.drawImagef(t3.image("btn_gouMaiZhanJi1"), xx[0], yy[0], 0.5f, 0.5f, 1, 1, 0, -1);
				}
			}else if(tt.playerType==3){
				if(tt.jieSuoPlayer3==false){
					g.drawImagef(t3.image("btn_gouMaiZhanJi1"), xx[0], yy[0], 0.5f, 0.5f, 1, 1, 0, -1);
				}
			}else if(tt.playerType==4){
				if(tt.jieSuoPlayer4==false){
					g.drawImagef(t3.image("btn_gouMaiZhanJi1"), xx[0], yy[0], 0.5f, 0.5f, 1, 1, 0, -1);
				}
			}
		}
		else if(btn_down[0] == true){
			// Pressed images of the same button, with btn_gouMaiZhanJi2 under the same conditions.
			g.drawImagef(t3.image("btn_kaiShiYouXi2"), xx[0], yy[0], 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.playerType==2){
				if(tt.jieSuoPlayer2==false){
					g.drawImagef(t3.image("btn_gouMaiZhanJi2"), xx[0], yy[0], 0.5f, 0.5f, 1, 1, 0, -1);
				}
			}else if(tt.playerType==3){
				if(tt.jieSuoPlayer3==false){
					g.drawImagef(t3.image("btn_gouMaiZhanJi2"), xx[0], yy[0], 0.5f, 0.5f, 1, 1, 0, -1);
				}
			}else if(tt.playerType==4){
				if(tt.jieSuoPlayer4==false){
					g.drawImagef(t3.image("btn_gouMaiZhanJi2"), xx[0], yy[0], 0.5f, 0.5f, 1, 1, 0, -1);
				}
			}
		}
		
		//左边
		g.drawImagef(im[1], xx[1], yy[1], 0.5f, 0.5f, 1, 1, 0, -1);
		// Each bottom button draws its idle image and label first, then the pressed pair on top
		// while its btn_down flag is set.
		g.drawImagef(t3.image("btn_zi_jinBiShangCheng1"), 90, 748, 0.5f, 0.5f, 1, 1, 0, -1);
		if(btn_down[1]==true){
			g.drawImagef(t3.image("btn_left2"), xx[1], yy[1], 0.5f, 0.5f, 1, 1, 0, -1);
			g.drawImagef(t3.image("btn_zi_jinBiShangCheng2"), 90, 748, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		
		//右边
		g.drawImagef(im[2], xx[2], yy[2], 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(t3.image("btn_zi_zhanJiQiangHua1"), 390, 748, 0.5f, 0.5f, 1, 1, 0, -1);
		if(btn_down[2]==true){
			g.drawImagef(t3.image("btn_right2"), xx[2], yy[2], 0.5f, 0.5f, 1, 1, 0, -1);
			g.drawImagef(t3.image("btn_zi_zhanJiQiangHua2"), 390, 748, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		//底部
		g.drawImagef(t3.image("btn_di_kaiShiYouXi"), 241, 671.5f, 0.5f, 0.5f, 1, 1, 0, -1);

		
		//底部
		g.drawImagef(t3.image("scene_di"), 480/2, 743.5f, 0.5f, 0.5f, 1, 1, 0, -1);
		
		
		//发射特效
		if(showFaSheEffect==true){
			// Drawn only while showFaSheEffect is set by a fire method; ship 2 has no branch here.
			// Blend mode 2 is used for the flash and mode 1 restored afterwards.
			if(tt.playerType==1){	
				g.setBlend(2);
				if(tt.baoZou==false){
					if(tt.firePowerLv==1||tt.firePowerLv==2){
						// btTime%4<2 swaps the two flash frames every two frames. Ship 1's flash
						// is blue at levels 1 and 2, red and larger at 3 and 4, and yellow and
						// largest in baoZou.
						if(btTime%4<2){
							g.drawImagef(t3.image("effect_faShe_lan1"), tt.playerX, tt.playerY-25, 0.5f, 0.5f, 1, 1, 0, -1);	
						}else{
							g.drawImagef(t3.image("effect_faShe_lan2"), tt.playerX, tt.playerY-25, 0.5f, 0.5f, 1, 1, 0, -1);
						}
					}else{
						if(btTime%4<2){
							g.drawImagef(t3.image("effect_faShe_hong1"), tt.playerX, tt.playerY-25, 0.5f, 0.5f, 1.3f, 1.3f, 0, -1);	
						}else{
							g.drawImagef(t3.image("effect_faShe_hong2"), tt.playerX, tt.playerY-25, 0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
						}
					}
				}else{
					if(btTime%4<2){
						g.drawImagef(t3.image("effect_faShe_huang1"), tt.playerX, tt.playerY-25, 0.5f, 0.5f, 1.5f, 1.5f, 0, -1);	
					}else{
						g.drawImagef(t3.image("effect_faShe_huang2"), tt.playerX, tt.playerY-25, 0.5f, 0.5f, 1.5f, 1.5f, 0, -1);
					}
				}
				g.setBlend(1);
			}else if(tt.playerType==3){
				// Ship 3's flash sits 50 above the ship: blue normally, red and stretched sideways
				// in baoZou.
				g.setBlend(2);
				if(tt.baoZou==false){
					if(btTime%4<2){
						g.drawImagef(t3.image("effect_faShe_lan1"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.3f, 1.3f, 0, -1);	
					}else{
						g.drawImagef(t3.image("effect_faShe_lan2"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
					}
				}else{
					if(btTime%4<2){
						g.drawImagef(t3.image("effect_faShe_hong1"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.5f, 1.2f, 0, -1);	
					}else{
						g.drawImagef(t3.image("effect_faShe_hong2"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.5f, 1.2f, 0, -1);
					}
				}
				g.setBlend(1);
			}else if(tt.playerType==4){
				// Ship 4's flash is blue up to level 2, red at 3 and yellow at 4, with a wider
				// yellow in baoZou.
				g.setBlend(2);
				if(tt.baoZou==false){
					if(tt.firePowerLv<=2){
						if(btTime%4<2){
							g.drawImagef(t3.image("effect_faShe_lan1"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.3f, 1.3f, 0, -1);	
						}else{
							g.drawImagef(t3.image("effect_faShe_lan2"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
						}
					}else if(tt.firePowerLv==3){
						if(btTime%4<2){
							g.drawImagef(t3.image("effect_faShe_hong1"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.3f, 1.3f, 0, -1);	
						}else{
							g.drawImagef(t3.image("effect_faShe_hong2"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
						}
					}else if(tt.firePowerLv==4){
						if(btTime%4<2){
							g.drawImagef(t3.image("effect_faShe_huang1"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.3f, 1.3f, 0, -1);	
						}else{
							g.drawImagef(t3.image("effect_faShe_huang2"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
						}
					}
				}else{
					if(btTime%4<2){
						g.drawImagef(t3.image("effect_faShe_huang1"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.5f, 1.3f, 0, -1);	
					}else{
						g.drawImagef(t3.image("effect_faShe_huang2"), tt.playerX, tt.playerY-50, 0.5f, 0.5f, 1.5f, 1.3f, 0, -1);
					}
				}
				g.setBlend(1);
			}
		}

		// 角色
		for(int i=0;i<4;i++){
			// All four ships are drawn at 0.7 scale on y=440, after the flash.
			g.drawImagef(t3.image("player"+(i+1)), XOfPlayer[i], 440, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
		}
		
		//光效果1
		
		if(statusOfSaoGuang==0){
			// Phase 0 draws two glints mirrored about x=240.5, using 481-x and a negative x scale.
			g.drawImagef(t3.image("saoGuang"), xOfSaoGuang, yOfSaoGuang, 0.5f, 0.5f, sizeOfGuang, sizeOfGuang, 0, -1);
			g.drawImagef(t3.image("saoGuang"), 481-xOfSaoGuang, yOfSaoGuang, 0.5f, 0.5f, -sizeOfGuang, sizeOfGuang, 0, -1);
		}else if(statusOfSaoGuang==1){
			// Phase 1 grows and fades images around the two bottom buttons; when alpha reaches 0
			// the sweep enters its pause.
			g.drawImagef(t3.image("guangQuan_left"), 83.5f, 747, 0.5f, 0.5f, sizeOfGuangKuang, sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
			g.drawImagef(t3.image("guangQuan_right"), 397, 747, 0.5f, 0.5f, sizeOfGuangKuang, sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
			sizeOfGuangKuang+=0.0007f*MainGame.lastTime();
			float a = colorOfGuangKuang.getAlpha()-0.0022f*MainGame.lastTime();
			if(a<=0){
				statusOfSaoGuang=2;
				a=0;
			}
			colorOfGuangKuang.setAlpha(a);
		}

		
		
		
		// Phase 0 over 20 frames: x goes from 352 to 452 (mirror 129 to 29) and y rises 20. Size
		// holds at 1 for 10 frames, then falls 0.05 a frame to 0.5.
		if(statusOfSaoGuang==0){
			xOfSaoGuang+=5;
			if(timeOfStatusOfSaoGuang>=10){
				sizeOfGuang-=0.05f;
			}
			yOfSaoGuang-=1;
			timeOfStatusOfSaoGuang++;
			if(timeOfStatusOfSaoGuang>=20){
				statusOfSaoGuang = 1;
				timeOfStatusOfSaoGuang = 0;
				colorOfGuangKuang.setAlpha(255);
				sizeOfGuangKuang=1;

			}
		}else if(statusOfSaoGuang==2){
			// After 80 paused frames the sweep restarts from 352, 756 at full size.
			timeOfStatusOfSaoGuang++;
			if(timeOfStatusOfSaoGuang>=80){
				statusOfSaoGuang=0;
				timeOfStatusOfSaoGuang = 0;
				xOfSaoGuang = 352;
				yOfSaoGuang = 376*2+4;
				sizeOfGuang =1;
			}
		}
		
	
		
		//礼包
		angleOfGuang+=2;
		//征战礼包
		paintZhengZhanLiBao(g);
		//VIP礼包
		if(tt.vipLv<6){
			// Called while tt.vipLv is below 6; paintVipLiBao itself draws only below 5.
			paintVipLiBao(g);
		}
		//新手礼包
		if(tt.hadBuyXinShouLiBao==false){
			// Drawn until tt.hadBuyXinShouLiBao becomes true.
			paintXinShouLiBao(g);
		}
		//抽奖
		paintChouJiang(g);
		//豪金
		paintTuHaoLiBao(g);
		//星光
		paintXing(g, 0);
		// All five calls drive one shared sparkle through static fields, so it advances five times
		// per paint.
		paintXing(g, 1);
		paintXing(g, 2);
		paintXing(g, 3);
		paintXing(g, 4);
		
		//金币
		new_chooseGuan.paintCoin(g, 360, 58, 0.8f);
		// The coin total is drawn just right of the coin icon.
		g.drawNumber(t3.image("num_huangN"), 363, 60, 0, 0.5f, 1, 1, 0, tt.coinNum, 0, -1);
	}
	
	// end
	public void action_end(int id) {
	}

	// 事件处理
	boolean[] btn_down;
	public static float[] xx;
	public static float[] yy;

	/**
	 * Flags each of the four button areas under the finger, clearing the rest. It then checks four
	 * gift hotspots in order and opens at most one. The return value is always false.
	 */
	public boolean OnTouchPressed(int pointerId, float x, float y) {
		for (int i = 0; i < btn_down.length; i++) {
			btn_down[i] = false;
			// Strict comparisons: a touch exactly on an edge misses.
			if (x > xx[i] - im[i].getWidth() / 2f && x < xx[i] + im[i].getWidth() / 2f && y > yy[i] - im[i].getHeight()/ 2f && y < yy[i] + im[i].getHeight() / 2f) {
				btn_down[i] = true;
			}
		}
		// Hotspots around the gift icons: x 387..473, y 537..623 for paintChouJiang at (430,580);
		// x 180..300, y 710..810 for paintTuHaoLiBao; x 0..100, y 540..620 for
		// paintZhengZhanLiBao; x 20..80, y 110..170 for paintXinShouLiBao. They act on press, the
		// buttons on release.
		if(x>240+147&&y>670-133&&x<240+233&&y<670-47){
			t3.gameAudio.playSfx("button");
			this.gotoScene("new_chouJiang", true);
			new_chouJiang.typeOfCome = 0;
		}else if(x>180&&y>710&&x<300&&y<810){
			t3.gameAudio.playSfx("button");
			t3.sceneMgr.getScene("new_choosePlayer").showScene("new_liBaoHaoJin", true);
			new_liBaoHaoJin.typeOfCome = 0;
		}else if(x>0&&y>540&&x<100&&y<620){
			t3.gameAudio.playSfx("button");
			t3.sceneMgr.getScene("new_choosePlayer").showScene("new_liBaoZhengZhan", true);
			new_liBaoZhengZhan.typeOfCome = 0;
		}else if(x>20&&y>110&&x<80&&y<170){
			t3.gameAudio.playSfx("button");
			t3.sceneMgr.getScene("new_choosePlayer").showScene("new_liBaoXinShou", true);
			new_liBaoXinShou.typeOfCome = 0;
		}
		// Kept for the swipe test in OnTouchReleased.
		beginX = x;

		return false;
	}
	boolean showFaSheEffect;
	
	public boolean OnTouchMoved(int pointerId, float x, float y) {

		return false;

	}

	/**
	 * A button acts only if the release lands inside the area that was pressed. Afterwards every
	 * flag is cleared, and a horizontal swipe in the ship band can arm a slide.
	 */
	public boolean OnTouchReleased(int pointerId, float x, float y) {
		for (int i = 0; i < btn_down.length; i++) {
			if (x > xx[i] - im[i].getWidth() / 2f && x < xx[i] + im[i].getWidth() / 2f && y > yy[i] - im[i].getHeight() / 2f && y < yy[i] + im[i].getHeight()/2f && btn_down[i]==true) {
				t3.gameAudio.playSfx("button");	
				// Ship 1 goes straight to new_chooseGuan. Ships 2 to 4 go there only when
				// unlocked, otherwise their buy scene opens; only ship 2 sets typeOfCome.
				if(i==0){
					if(tt.playerType==1){
						this.gotoScene("new_chooseGuan", true);
					}else if(tt.playerType==2){
						if(tt.jieSuoPlayer2==true){
							this.gotoScene("new_chooseGuan", true);
						}else{
							t3.sceneMgr.getScene("new_choosePlayer").showScene("new_buyPlayer2", true);
							new_buyPlayer2.typeOfCome = 0;
						}
					}else if(tt.playerType==3){
						if(tt.jieSuoPlayer3==true){
							this.gotoScene("new_chooseGuan", true);
						}else{
							t3.sceneMgr.getScene("new_choosePlayer").showScene("new_buyPlayer3", true);
						}	
					}else if(tt.playerType==4){
						if(tt.jieSuoPlayer4==true){
							this.gotoScene("new_chooseGuan", true);
						}else{
							t3.sceneMgr.getScene("new_choosePlayer").showScene("new_buyPlayer4", true);
						}
					}
				}else if(i==1){
					t3.sceneMgr.getScene("new_choosePlayer").showScene("new_shop", true);
					new_shop.typeOfCome = 0;
				}else if(i==2){
					this.gotoScene("new_qiangHua", true);
					new_qiangHua.typeOfCome = 0;
				}else if(i==3){
					// Nothing opens once tt.vipLv reaches 5, the level at which paintVipLiBao
					// stops drawing the icon.
					if(tt.vipLv<5){
						t3.sceneMgr.getScene("new_choosePlayer").showScene("new_VIP", true);
						new_VIP.typeOfCome = 0;
					}
				}
			}
		}
		for(int i=0;i<4;i++){
			btn_down[i] = false;
		}
		endX= x;
		// Swipes count only when released with y between 300 and 500, the band around the ships at
		// y=440.
		if(!(y<500&&y>300)){
			
		}else{
			// More than 60 units of travel arms a slide that way, and only when none is running.
			// Example: press at x=100 and release at x=200 gives +100, sets right, and moves every
			// ship 480 to the right.
			if(endX-beginX>60){
				if(timesOfMove<=0){
					right = true;
				}
			}else if(endX-beginX<-60){
				if(timesOfMove<=0){
					left = true;
				}
			}
		}

		return false;
	}

	// 按键处理
	public boolean KeyPressed(int keyCode, KeyEvent e) {
		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent e) {
		return false;
	}
	

	
	/**
	 * Wobble state of the gift icons: angle, phase 0..3 and wait counter. Suffix 2 belongs to
	 * paintZhengZhanLiBao, 3 to paintVipLiBao, none to paintTuHaoLiBao.
	 */
	public static float angleOfLiBao;
	public static int statusOfAngleOfLiBao;
	public static int timeOfLiBao;
	
	public static float angleOfLiBao2;
	public static int statusOfAngleOfLiBao2;
	public static int statusOfAngleOfLiBao22;
	public static int timeOfLiBao2;
	
	public static float angleOfLiBao3;
	public static int statusOfAngleOfLiBao3;
	public static int timeOfLiBao3;
	
	/**
	 * Shared rotation of the gift glows, raised 2 degrees every paint.
	 */
	public static float angleOfGuang;
	/**
	 * hOfLiBao and hOfLiBao2 stretch an icon vertically during its jump; the va values drive the
	 * jump height, and the status values hold the jump phase.
	 */
	public static float hOfLiBao;
	public static float vaOfLiBao;
	public static int statusOfLiBao;
	public static float hOfLiBao2;
	public static float vaOfLiBao2;
	public static int statusOfLiBao2;
	
	
	/**
	 * Current jump height of each gift, subtracted from the icon's y and used by paintXing for the
	 * sparkle.
	 */
	public static float hOfLiBaoJump;
	public static float hOfLiBaoJump2;
	
	
	/**
	 * Label scale, phase and hold counter for paintZhengZhanLiBao; the sizeOfZi1 to 3 groups below
	 * follow the same pattern.
	 */
	public static float sizeOfZi4;
	public static int statusOfZi4;
	public static int timestatusOfZi4;
	

	/**
	 * Swings done in the current wobble; after two, the wobble stops and waits.
	 */
	public static int timesOfLiBao2=0;
	public static int timesOfLiBao3=0;
	
	/**
	 * Light sweep state: glint size and position, frame counter, phase 0..2, and scale and colour
	 * of the images around the bottom buttons.
	 */
	float sizeOfGuang;
	float xOfSaoGuang;
	float yOfSaoGuang;
	int timeOfStatusOfSaoGuang;
	int statusOfSaoGuang;
	float sizeOfGuangKuang;
	Colour colorOfGuangKuang;
	
	/**
	 * Draws the gift at (50,580) and advances its label pulse, jump and wobble. All of this state
	 * is static and shared with paintZhengZhanLiBao2, so calling both in one frame advances it
	 * twice.
	 */
	public static void paintZhengZhanLiBao(Graphics g){
		//光辉
		g.setBlend(2);
		g.drawImagef(t3.image("guangOfLiBao_Big"), 50, 580-hOfLiBaoJump2, 0.5f, 0.5f, 1, hOfLiBao2, angleOfGuang, -1);
		//礼包
		g.setBlend(1);
		g.drawImagef(t3.image("liBao_zhengZhan"), 50, 580-hOfLiBaoJump2, 0.5f, 0.5f, 1, hOfLiBao2, angleOfLiBao2, -1);
		//语
		g.drawImagef(t3.image("zi_zhengZhan"), 50, 600, 0.5f, 0.5f, sizeOfZi4, sizeOfZi4, 1, -1);
		// From 1 the label shrinks to 0.8 at 0.001 per lastTime unit (200 units). It grows to 1.5
		// at 0.002 (350 units), settles back to 1 (250 units), then holds for 110 frames.
		if(statusOfZi4==0){
			if(sizeOfZi4>0.8f){
				sizeOfZi4-=0.001f*MainGame.lastTime();
			}else{
				statusOfZi4 = 1;
			}
		}else if(statusOfZi4==1){
			if(sizeOfZi4<1.5f){
				sizeOfZi4+=0.002f*MainGame.lastTime();
			}else{
				statusOfZi4 = 2;
			}
		}else if(statusOfZi4==2){
			if(sizeOfZi4>1){
				sizeOfZi4-=0.002f*MainGame.lastTime();
			}else{
				sizeOfZi4 = 1;
				timestatusOfZi4++;
				if(timestatusOfZi4>=110){
					timestatusOfZi4 = 0;
					statusOfZi4 = 0;
				}
			}
		}
		//礼包跳
		if(statusOfLiBao2==0){
			// Phase 0: the stretch grows 0.0025 per unit until past 1.4, while the height rises by
			// 5*va and va decays, giving an arc.
			if(hOfLiBao2<=1.4f){
				hOfLiBao2+=0.0025f*MainGame.lastTime();
			}else{
				statusOfLiBao2 = 1;
			}
			hOfLiBaoJump2+=5*vaOfLiBao2;
			vaOfLiBao2-=0.0015f*MainGame.lastTime();
		}else if(statusOfLiBao2==1){
			// Phase 1 unstretches to 1 while still rising by 4*va, with va clamped at 0.
			if(hOfLiBao2>1){
				hOfLiBao2-=0.002f*MainGame.lastTime();
			}else{
				statusOfLiBao2 = 2;
				hOfLiBao2 = 1;
				statusOfAngleOfLiBao22 = 0;
			}
			hOfLiBaoJump2+=4*vaOfLiBao2;
			if(vaOfLiBao2>0){
				vaOfLiBao2-=0.002f*MainGame.lastTime();
			}else{
				vaOfLiBao2 = 0;
			}
		}else if(statusOfLiBao2==2){
			// Phase 2 drops 6 units a frame until the height is back to 0, then resets va to 1 for
			// the next jump.
			if(hOfLiBaoJump2>0){
				hOfLiBaoJump2-=6;
				vaOfLiBao2+=0.003f*MainGame.lastTime();
			}else{
				hOfLiBaoJump2 = 0;
				vaOfLiBao2 = 1;
				statusOfLiBao2 = 3;
			}
		}else if(statusOfLiBao2==3){
			// Phase 3 swings the angle from 0 to 20, to -20 and back to 0 at 0.2 per unit: 80
			// degrees, or 400 units, per swing. The swing repeats until timesOfLiBao2 reaches 2.
			if(statusOfAngleOfLiBao2==0){
				angleOfLiBao2+=0.2f*MainGame.lastTime();
				if(angleOfLiBao2>=20){
					statusOfAngleOfLiBao2 = 1;
				}
			}else if(statusOfAngleOfLiBao2==1){
				angleOfLiBao2-=0.2f*MainGame.lastTime();
				if(angleOfLiBao2<=-20){
					statusOfAngleOfLiBao2 = 2;
				}
			}else if(statusOfAngleOfLiBao2==2){
				angleOfLiBao2+=0.2f*MainGame.lastTime();
				if(angleOfLiBao2>=0){
					statusOfAngleOfLiBao2 = 3;
					angleOfLiBao2 = 0;
					timesOfLiBao2++;
					if(timesOfLiBao2>=2){
						statusOfAngleOfLiBao2 = 3;
						timesOfLiBao2=0;
					}else{
						statusOfAngleOfLiBao2 = 0;
					}
				}
			}else if(statusOfAngleOfLiBao2==3){
				// Waits 109 frames from reset, then restarts the jump at phase 0.
				timeOfLiBao2++;
				if(timeOfLiBao2%110==109){
					timeOfLiBao2=0;
					statusOfAngleOfLiBao2 = 0;
					statusOfLiBao2 = 0;
				}
			}
		}
	}
	/**
	 * Same animation at any (x,y), scaled by 0.8, jump height included: a 50-unit jump shows as
	 * 40.
	 */
	public static void paintZhengZhanLiBao2(Graphics g,float x,float y){
		float scale= 0.8f;
		//光辉
		g.setBlend(2);
		g.drawImagef(t3.image("guangOfLiBao_Big"), x, y-hOfLiBaoJump2*scale, 0.5f, 0.5f, 1*scale, hOfLiBao2*scale, angleOfGuang, -1);
		//礼包
		g.setBlend(1);
		g.drawImagef(t3.image("liBao_zhengZhan"), x, y-hOfLiBaoJump2*scale, 0.5f, 0.5f, 1*scale, hOfLiBao2*scale, angleOfLiBao2, -1);
		//语
		g.drawImagef(t3.image("zi_zhengZhan"), x, y+15, 0.5f, 0.5f, sizeOfZi4*scale, sizeOfZi4*scale, 1, -1);
		if(statusOfZi4==0){
			if(sizeOfZi4>0.8f){
				sizeOfZi4-=0.001f*MainGame.lastTime();
			}else{
				statusOfZi4 = 1;
			}
		}else if(statusOfZi4==1){
			if(sizeOfZi4<1.5f){
				sizeOfZi4+=0.002f*MainGame.lastTime();
			}else{
				statusOfZi4 = 2;
			}
		}else if(statusOfZi4==2){
			if(sizeOfZi4>1){
				sizeOfZi4-=0.002f*MainGame.lastTime();
			}else{
				sizeOfZi4 = 1;
				timestatusOfZi4++;
				if(timestatusOfZi4>=110){
					timestatusOfZi4 = 0;
					statusOfZi4 = 0;
				}
			}
		}
		//礼包跳
		if(statusOfLiBao2==0){
			if(hOfLiBao2<=1.4f){
				hOfLiBao2+=0.0025f*MainGame.lastTime();
			}else{
				statusOfLiBao2 = 1;
			}
			hOfLiBaoJump2+=5*vaOfLiBao2;
			vaOfLiBao2-=0.0015f*MainGame.lastTime();
		}else if(statusOfLiBao2==1){
			if(hOfLiBao2>1){
				hOfLiBao2-=0.002f*MainGame.lastTime();
			}else{
				statusOfLiBao2 = 2;
				hOfLiBao2 = 1;
				statusOfAngleOfLiBao22 = 0;
			}
			hOfLiBaoJump2+=4*vaOfLiBao2;
			if(vaOfLiBao2>0){
				vaOfLiBao2-=0.002f*MainGame.lastTime();
			}else{
				vaOfLiBao2 = 0;
			}
		}else if(statusOfLiBao2==2){
			if(hOfLiBaoJump2>0){
				hOfLiBaoJump2-=6;
				vaOfLiBao2+=0.003f*MainGame.lastTime();
			}else{
				hOfLiBaoJump2 = 0;
				vaOfLiBao2 = 1;
				statusOfLiBao2 = 3;
			}
		}else if(statusOfLiBao2==3){
			if(statusOfAngleOfLiBao2==0){
				angleOfLiBao2+=0.2f*MainGame.lastTime();
				if(angleOfLiBao2>=20){
					statusOfAngleOfLiBao2 = 1;
				}
			}else if(statusOfAngleOfLiBao2==1){
				angleOfLiBao2-=0.2f*MainGame.lastTime();
				if(angleOfLiBao2<=-20){
					statusOfAngleOfLiBao2 = 2;
				}
			}else if(statusOfAngleOfLiBao2==2){
				angleOfLiBao2+=0.2f*MainGame.lastTime();
				if(angleOfLiBao2>=0){
					statusOfAngleOfLiBao2 = 3;
					angleOfLiBao2 = 0;
					timesOfLiBao2++;
					if(timesOfLiBao2>=2){
						statusOfAngleOfLiBao2 = 3;
						timesOfLiBao2=0;
					}else{
						statusOfAngleOfLiBao2 = 0;
					}
				}
			}else if(statusOfAngleOfLiBao2==3){
				timeOfLiBao2++;
				if(timeOfLiBao2%110==109){
					timeOfLiBao2=0;
					statusOfAngleOfLiBao2 = 0;
					statusOfLiBao2 = 0;
				}
			}
		}
	}
	
	public static void paintVipLiBao(Graphics g){
		// Drawn only while tt.vipLv is below 5, with the image chosen by level; the wobble runs at
		// 0.15 per unit, two swings then a wait.
		if(tt.vipLv<5){	
			g.setBlend(2);
			g.drawImagef(t3.image("guangOfLiBao_Big"), xx[3], yy[3], 0.5f, 0.5f, 1, 1, angleOfGuang, -1);
			g.setBlend(1);
		
			g.drawImagef(t3.image("VIP_tou_"+tt.vipLv), xx[3], yy[3], 0.5f, 0.5f, 1, 1, angleOfLiBao3, -1);
		
			if(statusOfAngleOfLiBao3==0){
				angleOfLiBao3+=0.15f*MainGame.lastTime();
				if(angleOfLiBao3>=20){
					statusOfAngleOfLiBao3 = 1;
				}
			}else if(statusOfAngleOfLiBao3==1){
				angleOfLiBao3-=0.15f*MainGame.lastTime();
				if(angleOfLiBao3<=-20){
					statusOfAngleOfLiBao3 = 2;
				}
			}else if(statusOfAngleOfLiBao3==2){
				angleOfLiBao3+=0.15f*MainGame.lastTime();
				if(angleOfLiBao3>=0){
					statusOfAngleOfLiBao3 = 3;
					angleOfLiBao3 = 0;
					timesOfLiBao3++;
					if(timesOfLiBao3>=2){
						statusOfAngleOfLiBao3 = 3;
						timesOfLiBao3=0;
					}else{
						statusOfAngleOfLiBao3 = 0;
					}
				}
			}else if(statusOfAngleOfLiBao3==3){
				timeOfLiBao3++;
				// The counter starts from 0 after each reset, so every pause lasts 139 frames.
				if(timeOfLiBao3%150==139){
					timeOfLiBao3=0;
					statusOfAngleOfLiBao3 = 0;
				}
			}	
		}
	}
	
	public static float sizeOfZi3 ;
	public static int statusOfZi3;
	public static int timestatusOfZi3;
	/**
	 * Draws the gift at (50,140) with no jump; its label pulse holds for 110 frames.
	 */
	public static void paintXinShouLiBao(Graphics g){
		g.setBlend(2);
		g.drawImagef(t3.image("guangOfLiBao_Big"), 50, 140, 0.5f, 0.5f, 0.8f, 0.8f, angleOfGuang, -1);
		g.setBlend(1);
		g.drawImagef(t3.image("liBao_xinShou"), 50, 140, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(t3.image("zi_xinShou"), 50, 155, 0.5f, 0.5f, sizeOfZi3, sizeOfZi3, 0, -1);
		if(statusOfZi3==0){
			if(sizeOfZi3>0.8f){
				sizeOfZi3-=0.001f*MainGame.lastTime();
			}else{
				statusOfZi3 = 1;
			}
		}else if(statusOfZi3==1){
			if(sizeOfZi3<1.5f){
				sizeOfZi3+=0.002f*MainGame.lastTime();
			}else{
				statusOfZi3 = 2;
			}
		}else if(statusOfZi3==2){
			if(sizeOfZi3>1){
				sizeOfZi3-=0.002f*MainGame.lastTime();
			}else{
				sizeOfZi3 = 1;
				timestatusOfZi3++;
				if(timestatusOfZi3>=110){
					timestatusOfZi3 = 0;
					statusOfZi3 = 0;
				}
			}
		}	
	}
	
	public static float sizeOfZi1 ;
	public static int statusOfZi1;
	public static int timestatusOfZi1;
	/**
	 * The glow turns against angleOfGuang and the base plate at twice its rate. The centre label
	 * turns by the negated paintZhengZhanLiBao wobble angle, so the two move in step. The label
	 * hold is 100 frames.
	 */
	public static void paintChouJiang(Graphics g){
		g.setBlend(2);
		g.drawImagef(t3.image("guangOfLiBao_Big"), 430, 580, 0.5f, 0.5f, 1, 1, -angleOfGuang, -1);
		g.setBlend(1);
		g.drawImagef(t3.image("chouJiang_diPan"), 430, 580, 0.5f, 0.5f, 1, 1, 2*angleOfGuang, -1);
		
		g.drawImagef(t3.image("zi_jiang"), 430, 580, 0.5f, 0.5f, 1, 1, -angleOfLiBao2, -1);
		g.drawImagef(t3.image("zi_chouJiang"), 430, 600, 0.5f, 0.5f, sizeOfZi1, sizeOfZi1, 1, -1);
		if(statusOfZi1==0){
			if(sizeOfZi1>0.8f){
				sizeOfZi1-=0.001f*MainGame.lastTime();
			}else{
				statusOfZi1 = 1;
			}
		}else if(statusOfZi1==1){
			if(sizeOfZi1<1.5f){
				sizeOfZi1+=0.002f*MainGame.lastTime();
			}else{
				statusOfZi1 = 2;
			}
		}else if(statusOfZi1==2){
			if(sizeOfZi1>1){
				sizeOfZi1-=0.002f*MainGame.lastTime();
			}else{
				sizeOfZi1 = 1;
				timestatusOfZi1++;
				if(timestatusOfZi1>=100){
					timestatusOfZi1 = 0;
					statusOfZi1 = 0;
				}
			}
		}	
	}
	/**
	 * Spot index of the current sparkle, from the switch in paintXing.
	 */
	public static int typeOfGuang ;
	public static float xOfGuangSmall;
	public static float yOfGuangSmall;
	public static int timeOfGuangSmall;
	public static float sizeOfGuangSmall;
	public static float angleOfGuangSmall;
	/**
	 * Only one sparkle exists at a time. When the call counter becomes 1 a spot is chosen from
	 * tt.R(5); later calls draw it there with jitter and shrink it to 0.3, then zero the counter
	 * so the next call chooses again.
	 */
	public static void paintXing(Graphics g,int type){
		timeOfGuangSmall++;
		if(timeOfGuangSmall==1){
			sizeOfGuangSmall = 1;
			// Cases 0 to 4 are gift positions used elsewhere in this class; a spot whose gift is
			// hidden gets (-100,-100), off screen. Any other value keeps the previous position.
			typeOfGuang = tt.R(5);
			switch (typeOfGuang) {
			case 0:
				xOfGuangSmall = 240;
				yOfGuangSmall = 760;
				break;
			case 1:
				xOfGuangSmall = 430;
				yOfGuangSmall = 580;
				break;
			case 2:
				// The spot at the VIP icon is hidden once tt.vipLv exceeds 5.
				if(tt.vipLv>5){
					xOfGuangSmall = -100;
					yOfGuangSmall = -100;
				}else{
					xOfGuangSmall = 410;
					yOfGuangSmall = 130;
				}
				break;
			case 3:
				if(tt.hadBuyXinShouLiBao==true){
					xOfGuangSmall = -100;
					yOfGuangSmall = -100;
				}else{
					xOfGuangSmall = 50;
					yOfGuangSmall = 140;
				}
				break;
			case 4:
				xOfGuangSmall = 50;
				yOfGuangSmall = 580;
				break;
			default:
				break;
			}
		}else if(timeOfGuangSmall>1){
			angleOfGuangSmall+=2;
			g.setBlend(2);
			// Spots 0 and 4 also follow a jump height, so their sparkle rises and falls with the
			// bouncing icon.
			if(typeOfGuang==3||typeOfGuang==1||typeOfGuang==2){
				g.drawImagef(t3.image("guangOfLiBao_Small"+tt.R(4)), xOfGuangSmall+tt.R(40)-20, yOfGuangSmall+tt.R(40)-20, 0.5f, 0.5f, sizeOfGuangSmall, sizeOfGuangSmall, angleOfGuangSmall, -1);
			}else if(typeOfGuang==0){
				g.drawImagef(t3.image("guangOfLiBao_Small"+tt.R(4)), xOfGuangSmall+tt.R(40)-20, yOfGuangSmall+tt.R(40)-20-hOfLiBaoJump, 0.5f, 0.5f, sizeOfGuangSmall, sizeOfGuangSmall, angleOfGuangSmall, -1);
			}else if(typeOfGuang==4){
				g.drawImagef(t3.image("guangOfLiBao_Small"+tt.R(4)), xOfGuangSmall+tt.R(40)-20, yOfGuangSmall+tt.R(40)-20-hOfLiBaoJump2, 0.5f, 0.5f, sizeOfGuangSmall, sizeOfGuangSmall, angleOfGuangSmall, -1);
			}
			g.setBlend(1);
			
			// Shrinks 0.0002 per lastTime unit per call, so 1 to 0.3 takes 3500 units summed over
			// calls; at five calls per paint that is 700 units of frame time.
			if(sizeOfGuangSmall>0.3f){
				sizeOfGuangSmall-=0.0002f*MainGame.lastTime();
			}else{
				sizeOfGuangSmall = 0.3f;
				timeOfGuangSmall = 0;
			}
		}
	
	}
	public static float sizeOfZi2 ;
	public static int statusOfZi2;
	public static int timestatusOfZi2;
	/**
	 * Draws the gift at (240,760). The jump matches paintZhengZhanLiBao except that the stretch
	 * rises at 0.002 and there is one swing; the label holds for 130 frames.
	 */
	public static void paintTuHaoLiBao(Graphics g){
		g.setBlend(2);			
		g.drawImagef(t3.image("guangOfLiBao_Big"), 240, 760-hOfLiBaoJump, 0.5f, 0.5f, 1.3f, 1.3f, angleOfGuang, -1);
		g.setBlend(1);
		g.drawImagef(t3.image("liBao_haoJin"), 240, 760-hOfLiBaoJump, 0.5f, 0.5f, 1, hOfLiBao, angleOfLiBao, -1);
		
		g.drawImagef(t3.image("zi_tuHaoJin"), 240, 780, 0.5f, 0.5f, sizeOfZi2, sizeOfZi2, 0, -1);
		if(statusOfZi2==0){
			if(sizeOfZi2>0.8f){
				sizeOfZi2-=0.001f*MainGame.lastTime();
			}else{
				statusOfZi2 = 1;
			}
		}else if(statusOfZi2==1){
			if(sizeOfZi2<1.5f){
				sizeOfZi2+=0.002f*MainGame.lastTime();
			}else{
				statusOfZi2 = 2;
			}
		}else if(statusOfZi2==2){
			if(sizeOfZi2>1){
				sizeOfZi2-=0.002f*MainGame.lastTime();
			}else{
				sizeOfZi2 = 1;
				timestatusOfZi2++;
				if(timestatusOfZi2>=130){
					timestatusOfZi2 = 0;
					statusOfZi2 = 0;
				}
			}
		}			
		// Jump phases 0 to 2 mirror paintZhengZhanLiBao: rise with stretch, rise while
		// unstretching, fall 6 a frame.
		if(statusOfLiBao==0){
			if(hOfLiBao<=1.4f){
				hOfLiBao+=0.002f*MainGame.lastTime();
			}else{
				statusOfLiBao = 1;
			}
			hOfLiBaoJump+=5*vaOfLiBao;
			vaOfLiBao-=0.0015f*MainGame.lastTime();
		}else if(statusOfLiBao==1){
			if(hOfLiBao>1){
				hOfLiBao-=0.002f*MainGame.lastTime();
			}else{
				statusOfLiBao = 2;
				hOfLiBao = 1;
				// The wobble phase is rewound here, since phase 3 of the wobble is left in place
				// when the wait ends.
				statusOfAngleOfLiBao = 0;
			}
			hOfLiBaoJump+=4*vaOfLiBao;
			if(vaOfLiBao>0){
				vaOfLiBao-=0.002f*MainGame.lastTime();
			}else{
				vaOfLiBao = 0;
			}
		}else if(statusOfLiBao==2){
			if(hOfLiBaoJump>0){
				hOfLiBaoJump-=6;
				vaOfLiBao+=0.003f*MainGame.lastTime();
			}else{
				hOfLiBaoJump = 0;
				vaOfLiBao = 1;
				statusOfLiBao = 3;
			}
		}else if(statusOfLiBao==3){
			// Phase 2 of the wobble goes straight to the wait, so only one swing is made.
			if(statusOfAngleOfLiBao==0){
				angleOfLiBao+=0.2f*MainGame.lastTime();
				if(angleOfLiBao>=20){
					statusOfAngleOfLiBao = 1;
				}
			}else if(statusOfAngleOfLiBao==1){
				angleOfLiBao-=0.2f*MainGame.lastTime();
				if(angleOfLiBao<=-20){
					statusOfAngleOfLiBao = 2;
				}
			}else if(statusOfAngleOfLiBao==2){
				angleOfLiBao+=0.2f*MainGame.lastTime();
				if(angleOfLiBao>=0){
					statusOfAngleOfLiBao = 3;
					angleOfLiBao = 0;
				}
			}else if(statusOfAngleOfLiBao==3){
				// timeOfLiBao is not reset here, so the first wait lasts 109 frames and each later
				// one 110, from one remainder of 109 to the next.
				timeOfLiBao++;
				if(timeOfLiBao%110==109){
					statusOfLiBao=0;
				}
			}
		}	
	}
	
	
	//玩家子弹
	public  void player1Bt(){
		// Fires from the fixed preview point 240, 440 each frame this ship is centred.
		btTime++;
		tt.playerX = 240;
		tt.playerY = 440;
		// In baoZou, every 4 frames a 9-bullet fan spans 174 to 186 in steps of 1.5, with the
		// centre bullet at y-70.
		if(tt.baoZou){
			showFaSheEffect = true;
			if(btTime%4==1){
				tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu6"), tt.playerX-36, tt.playerY-0, 174, 40);
				tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu6"), tt.playerX-27, tt.playerY-15, 175.5f, 40);
				tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu6"), tt.playerX-18, tt.playerY-30, 177, 40);
				tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu6"), tt.playerX-9, tt.playerY-45, 178.5f, 40);
				tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu5"), tt.playerX, tt.playerY-70, 180, 40);
				tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu6"), tt.playerX+9, tt.playerY-45, 181.5f, 40);
				tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu6"), tt.playerX+18, tt.playerY-30, 183, 40);
				tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu6"), tt.playerX+27, tt.playerY-15, 184.5f, 40);
				tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu6"), tt.playerX+36, tt.playerY-0, 186, 40);
			}
		}else{
			// Level 1 fires only while btTime%40 is 0..15. Inside that window btTime%5==1 at
			// remainders 1, 6 and 11, giving three volleys of 4 per 40 frames. The flash shows
			// only in the window.
			if(tt.firePowerLv==1){
				if(btTime%40<=15){
					showFaSheEffect = true;
					if(btTime%5==1){
						tt.newPlayerManager.createBt(2, t3.image("newPlayer1Bt_zhu1"), tt.playerX-30, tt.playerY, 180, 40);
						tt.newPlayerManager.createBt(2, t3.image("newPlayer1Bt_zhu1"), tt.playerX-10, tt.playerY-15, 180, 40);
						tt.newPlayerManager.createBt(2, t3.image("newPlayer1Bt_zhu1"), tt.playerX+10, tt.playerY-15, 180, 40);
						tt.newPlayerManager.createBt(2, t3.image("newPlayer1Bt_zhu1"), tt.playerX+30, tt.playerY, 180, 40);
					}
				}else{
					showFaSheEffect = false;
				}
			}else if(tt.firePowerLv==2){
				// Level 2 fires 5 bullets spread 178 to 182. Since 35 is not a multiple of 4, the
				// number of volleys in each 16-frame window shifts from cycle to cycle.
				if(btTime%35<=15){
					showFaSheEffect = true;
					if(btTime%4==1){
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu2"), tt.playerX-18, tt.playerY, 178, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu2"), tt.playerX-20, tt.playerY-30, 180, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu2"), tt.playerX, tt.playerY-60, 180, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu2"), tt.playerX+20, tt.playerY-30, 180, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu2"), tt.playerX+18, tt.playerY, 182, 40);
					}
				}else{
					showFaSheEffect = false;
				}
			}else if(tt.firePowerLv==3){
				// Level 3 fires 7 bullets spread 175 to 185.
				if(btTime%35<=15){
					showFaSheEffect = true;
					if(btTime%4==1){
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX-24, tt.playerY-15, 175, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX-16, tt.playerY-30, 176, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX-8, tt.playerY-45, 178, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu3"), tt.playerX, tt.playerY-70, 180, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX+8, tt.playerY-45, 182, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX+16, tt.playerY-30, 184, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX+24, tt.playerY-15, 185, 40);
					}
				}else{
					showFaSheEffect = false;
				}
			}else if(tt.firePowerLv==4){
				// Level 4 fires the baoZou fan shape with the zhu4 and zhu3 images, limited to the
				// burst window.
				if(btTime%35<=15){
					showFaSheEffect = true;
					if(btTime%4==1){
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX-36, tt.playerY-0, 174, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX-27, tt.playerY-15, 175.5f, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX-18, tt.playerY-30, 177, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX-9, tt.playerY-45, 178.5f, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu3"), tt.playerX, tt.playerY-70, 180, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX+9, tt.playerY-45, 181.5f, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX+18, tt.playerY-30, 183, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX+27, tt.playerY-15, 184.5f, 40);
						tt.newPlayerManager.createBt(1, t3.image("newPlayer1Bt_zhu4"), tt.playerX+36, tt.playerY-0, 186, 40);
					}
				}else{
					showFaSheEffect = false;
				}
			}
		}
	}

	/**
	 * Never sets showFaSheEffect or tt.playerX; its createBt calls pass null images and small
	 * signed values as the third argument.
	 */
	public  void player2Bt(){
		btTime++;
		// The type 4 item is created once per preview: on the first frame, or on a later frame if
		// hadEnter was cleared while btTime was past 1.
		if(hadEnter==false&&btTime>1){
			tt.newPlayerManager3.createBt(4, null, 0, 0, 0, 0);
			hadEnter=true;
		}
		if(btTime==1){
			this.hadEnter=true;
			tt.newPlayerManager3.createBt(4, null, 0, 0, 0, 0);
		}
		// In baoZou, third-argument values -21 and 21 alternate every 5 frames. A 28-frame cycle
		// adds 7, -15, 15, -7, -21, 21 and 0, one every 4 frames.
		if(tt.baoZou){
			if(btTime%10==0){
				tt.newPlayerManager3.createBt(5, null, -21, 0, 0, 0);
			}else if(btTime%10==5){
				tt.newPlayerManager3.createBt(5, null, 21, 0, 0, 0);
			}
			if(btTime%28==4){
				tt.newPlayerManager3.createBt(5, null, 7, 0, 0, 0);
			}else if(btTime%28==8){
				tt.newPlayerManager3.createBt(5, null, -15, 0, 0, 0);
			}
			else if(btTime%28==12){
				tt.newPlayerManager3.createBt(5, null, 15, 0, 0, 0);
			}else if(btTime%28==16){
				tt.newPlayerManager3.createBt(5, null, -7, 0, 0, 0);
			}
			else if(btTime%28==20){
				tt.newPlayerManager3.createBt(5, null, -21, 0, 0, 0);
			}else if(btTime%28==24){
				tt.newPlayerManager3.createBt(5, null, 21, 0, 0, 0);
			}
			else if(btTime%28==0){
				tt.newPlayerManager3.createBt(5, null, 0, 0, 0, 0);
			}
		}
		else{
			// Levels 1 to 3 add nothing beyond the type 4 item; level 4 runs 7, -15, 15, -7, 0 on
			// a 20-frame cycle.
			if(tt.firePowerLv==4){
				if(btTime%20==4){
					tt.newPlayerManager3.createBt(5, null, 7, 0, 0, 0);
				}else if(btTime%20==8){
					tt.newPlayerManager3.createBt(5, null, -15, 0, 0, 0);
				}
				else if(btTime%20==12){
					tt.newPlayerManager3.createBt(5, null, 15, 0, 0, 0);
				}else if(btTime%20==16){
					tt.newPlayerManager3.createBt(5, null, -7, 0, 0, 0);
				}
				else if(btTime%20==0){
					tt.newPlayerManager3.createBt(5, null, 0, 0, 0, 0);
				}
			}
		}
	}
	/**
	 * The flash is always on; daoDan images go to tt.newPlayerManager and guangDan images to
	 * tt.newPlayerManager2.
	 */
	public  void player3Bt(){
		showFaSheEffect = true;
		btTime++;
		// In baoZou: an inner pair at ±10 on %6==4, outer pairs at ±30 on %6 of 0 and 2, and a
		// doubled centre shot on %6==3. guangDan2 pairs add ±20 on %4==3 and ±43 on %4==2.
		if(tt.baoZou){	
			if(btTime%6==4){
				tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan3"),  tt.playerX-10, tt.playerY-0, 180, 40);
				tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan3"),  tt.playerX+10, tt.playerY-0, 180, 40);
			}
			if(btTime%6==0){
				tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan3"),  tt.playerX-30, tt.playerY-0, 180, 40);
				tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan3"),  tt.playerX+30, tt.playerY-0, 180, 40);
			}else if(btTime%6==2){
				tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan3"),  tt.playerX-30, tt.playerY-0, 180, 40);
				tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan3"),  tt.playerX+30, tt.playerY-0, 180, 40);
			}
			else if(btTime%6==3){
				tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX, tt.playerY-0, 180, 40);
				tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX, tt.playerY-0, 180, 40);
			}
			if(btTime%4==3){
				tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan2"),  tt.playerX-20, tt.playerY-0, 180, 40);
				tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan2"),  tt.playerX+20, tt.playerY-0, 180, 40);
			}else if(btTime%4==2){
				tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan2"),  tt.playerX-43, tt.playerY-0, 180, 40);
				tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan2"),  tt.playerX+43, tt.playerY-0, 180, 40);
			}
		}
		else{
			// Level 1 fires the outer pair every 6 frames and the inner pair every 9, so an
			// 18-frame span holds 3 outer and 2 inner volleys.
			if(tt.firePowerLv==1){
				if(btTime%6==0){
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan1"),  tt.playerX-30, tt.playerY-0, 180, 20);
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan1"),  tt.playerX+30, tt.playerY-0, 180, 20);
				}
				if(btTime%9==8){
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan1"),  tt.playerX-10, tt.playerY-0, 180, 20);
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan1"),  tt.playerX+10, tt.playerY-0, 180, 20);
				}
			}else if(tt.firePowerLv==2){
				// The inner-pair test is its own if, so it is checked apart from the outer chain;
				// a remainder of 6 never meets 0 or 3.
				if(btTime%8==6){
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan1"),  tt.playerX-10, tt.playerY-0, 180, 23);
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan1"),  tt.playerX+10, tt.playerY-0, 180, 23);
				}if(btTime%8==0){
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan1"),  tt.playerX-30, tt.playerY-0, 180, 23);
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan1"),  tt.playerX+30, tt.playerY-0, 180, 23);
				}else if(btTime%8==3){
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan1"),  tt.playerX-30, tt.playerY-0, 180, 23);
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan1"),  tt.playerX+30, tt.playerY-0, 180, 23);
				}
				if(btTime%5==4){
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX-20, tt.playerY-0, 180, 23);
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX+20, tt.playerY-0, 180, 23);
				}else if(btTime%5==1){
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX-38, tt.playerY-0, 180, 23);
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX+38, tt.playerY-0, 180, 23);
				}
			}else if(tt.firePowerLv==3){
				// Level 3 slows the inner pair to every 12 frames and adds a doubled centre shot
				// on %8==2.
				if(btTime%12==6){
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX-10, tt.playerY-0, 180, 23);
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX+10, tt.playerY-0, 180, 23);
				}if(btTime%8==0){
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX-30, tt.playerY-0, 180, 23);
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX+30, tt.playerY-0, 180, 23);
				}else if(btTime%8==3){
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX-30, tt.playerY-0, 180, 23);
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX+30, tt.playerY-0, 180, 23);
				}
				else if(btTime%8==2){
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX, tt.playerY-0, 180, 23);
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX, tt.playerY-0, 180, 23);
				}
				if(btTime%5==4){
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX-20, tt.playerY-0, 180, 23);
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX+20, tt.playerY-0, 180, 23);
				}else if(btTime%5==1){
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX-43, tt.playerY-0, 180, 23);
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX+43, tt.playerY-0, 180, 23);
				}
			}else if(tt.firePowerLv==4){
				// Level 4 is level 3 with the inner pair every 8 frames and guangDan2 side shots.
				if(btTime%8==6){
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX-10, tt.playerY-0, 180, 23);
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX+10, tt.playerY-0, 180, 23);
				}if(btTime%8==0){
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX-30, tt.playerY-0, 180, 23);
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX+30, tt.playerY-0, 180, 23);
				}else if(btTime%8==3){
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX-30, tt.playerY-0, 180, 23);
					tt.newPlayerManager.createBt(2, t3.image("player2Bt_daoDan2"),  tt.playerX+30, tt.playerY-0, 180, 23);
				}
				else if(btTime%8==2){
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX, tt.playerY-0, 180, 23);
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan1"),  tt.playerX, tt.playerY-0, 180, 23);
				}
				if(btTime%5==4){
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan2"),  tt.playerX-20, tt.playerY-0, 180, 23);
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan2"),  tt.playerX+20, tt.playerY-0, 180, 23);
				}else if(btTime%5==1){
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan2"),  tt.playerX-43, tt.playerY-0, 180, 23);
					tt.newPlayerManager2.createBt(1, t3.image("player2Bt_guangDan2"),  tt.playerX+43, tt.playerY-0, 180, 23);
				}
			}
		}
	}
	public  void player4Bt(){
		btTime++;
		// In baoZou, a seven-bullet column fires every 3 frames with the flash on.
		if(tt.baoZou){
			showFaSheEffect = true;
			if(btTime%3==0){
				tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),  tt.playerX, tt.playerY+15, 180, 40);
				tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),  tt.playerX-20, tt.playerY-15, 180, 40);
				tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),  tt.playerX+20, tt.playerY-15, 180, 40);
				tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),  tt.playerX-35, tt.playerY-45, 180, 40);
				tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),  tt.playerX+35, tt.playerY-45, 180, 40);
				tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),  tt.playerX-50, tt.playerY-75, 180, 40);
				tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),  tt.playerX+50, tt.playerY-75, 180, 40);
			}
		}
		else{
			// Levels 1 and 2 fire inside the window btTime%20 from 0 to 10, on %4==0. That gives
			// remainders 0, 4 and 8: three volleys per 20 frames.
			if(tt.firePowerLv==1){
				if(btTime%20<=10){
					showFaSheEffect = true;
					if(btTime%4==0){
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_1"),  tt.playerX-5, tt.playerY+15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_1"),  tt.playerX+5, tt.playerY+15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_2"),  tt.playerX-20, tt.playerY-15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_2"),  tt.playerX+20, tt.playerY-15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_3"),  tt.playerX-35, tt.playerY-45, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_3"),  tt.playerX+35, tt.playerY-45, 180, 30);
					}
				}else{
					showFaSheEffect = false;
				}
			}else if(tt.firePowerLv==2){
				if(btTime%20<=10){
					showFaSheEffect = true;
					if(btTime%4==0){
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),  tt.playerX, tt.playerY+25, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),  tt.playerX-10, tt.playerY+15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),  tt.playerX+10, tt.playerY+15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_2"),  tt.playerX-25, tt.playerY-15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_2"),  tt.playerX+25, tt.playerY-15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_3"),  tt.playerX-40, tt.playerY-45, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_3"),  tt.playerX+40, tt.playerY-45, 180, 30);
					}
				}else{
					showFaSheEffect = false;
				}
			}else if(tt.firePowerLv==3){
				// Level 3 fires a volley every 10 frames, plus extras on %10==5 while %30 is at
				// most 15 (remainders 5 and 15): five volleys per 30 frames.
				showFaSheEffect = true;
				if(btTime%10==0){
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),  tt.playerX, tt.playerY+15, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_4"),  tt.playerX-15, tt.playerY-15, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_4"),  tt.playerX+15, tt.playerY-15, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_5"),  tt.playerX-30, tt.playerY-45, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_5"),  tt.playerX+30, tt.playerY-45, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),  tt.playerX-40, tt.playerY-75, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),  tt.playerX+40, tt.playerY-75, 180, 30);
				}
				if(btTime%30<=15){
					if(btTime%10==5){
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),  tt.playerX, tt.playerY+15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_4"),  tt.playerX-15, tt.playerY-15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_4"),  tt.playerX+15, tt.playerY-15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_5"),  tt.playerX-30, tt.playerY-45, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_5"),  tt.playerX+30, tt.playerY-45, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),  tt.playerX-40, tt.playerY-75, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),  tt.playerX+40, tt.playerY-75, 180, 30);
					}
				}
			}else if(tt.firePowerLv==4){
				showFaSheEffect = true;
				if(btTime%8==0){
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),  tt.playerX, tt.playerY+15, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),  tt.playerX-15, tt.playerY-15, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),  tt.playerX+15, tt.playerY-15, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),  tt.playerX-30, tt.playerY-45, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),  tt.playerX+30, tt.playerY-45, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),  tt.playerX-40, tt.playerY-75, 180, 30);
					tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),  tt.playerX+40, tt.playerY-75, 180, 30);
				}
				// Level 4 fires every 8 frames, plus one on %8==4 while %35 is at most 20; the
				// extras drift because 35 is not a multiple of 8.
				if(btTime%35<=20){
					if(btTime%8==4){
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),  tt.playerX, tt.playerY+15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),  tt.playerX-15, tt.playerY-15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),  tt.playerX+15, tt.playerY-15, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),  tt.playerX-30, tt.playerY-45, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),  tt.playerX+30, tt.playerY-45, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),  tt.playerX-40, tt.playerY-75, 180, 30);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),  tt.playerX+40, tt.playerY-75, 180, 30);
					}
				}
			}
		}
	}
	
	/**
	 * Clears the companions and lays out six for the current tt.playerType around 240, 440; types
	 * outside 1 to 4 get none. The layouts match the block in upDate.
	 */
	public void createLJ(){
		tt.clearLJ();
		tt.playerX = 240;
		tt.playerY = 440;
		if(tt.playerType ==1){
			tt.newLJ.create(1, 0, 0, -60, 60);
			tt.newLJ.create(1, 1, 0, 60, 60);
			tt.newLJ.create(2, 0, 0, -95, 35);
			tt.newLJ.create(2, 1, 1, 95, 35);
			tt.newLJ.create(2, 0, 1, -130, 10);
			tt.newLJ.create(2, 1, 0, 130, 10);
		}else if(tt.playerType ==2){
			tt.newLJ.create(5, 0, 5, -60, 0);
			tt.newLJ.create(5, 1, 5, 60, 0);
			tt.newLJ.create(5, 0, 10, -100, 40);
			tt.newLJ.create(5, 1, 10, 100, 40);
			tt.newLJ.create(6, 1, -45, -80, 70);
			tt.newLJ.create(6, 0, 45, 80, 70);
		}else if(tt.playerType ==3){
			tt.newLJ.create(3, 0, 45, -90, 10);
			tt.newLJ.create(3, 0, 25, -120, 50);
			tt.newLJ.create(3, 1, 45, 90, 10);
			tt.newLJ.create(3, 1, 25, 120, 50);
			tt.newLJ.create(4, 0, 45, -60, -30);
			tt.newLJ.create(4, 1, 25, 60, -30);
		}else if(tt.playerType ==4){
			tt.newLJ.create(7, 0, 0, -50, -10);
			tt.newLJ.create(7, 1, 0, 50, -10);
			tt.newLJ.create(7, 0, 0, -90, 30);
			tt.newLJ.create(7, 1, 0, 90, 30);
			tt.newLJ.create(8, 0, 0, -110, 70);
			tt.newLJ.create(8, 1, 0, 110, 70);
		}
	}
}
