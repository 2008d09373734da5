/*
 * Shows a purchase pop-up scene: a dimmed full-screen backdrop, a panel image, a buy button with a
 * pulsing glow, an optional price image, a close button and a hidden buySucessed layer. A touch
 * that both starts and ends inside the buy button's image rectangle calls
 * MainGame.d_activity.pay(2). The close button calls the static backTo(), which reads the static
 * typeOfCome to pick the scene to return to. The glow is stepped inside paint through paintBuyBtn,
 * so it advances once per frame drawn.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.buySucessed;

public class new_liBaoHaoJin extends Scene {

    ComboAction showAct;
    /**
     * Public static, so it is reachable without a scene instance; init replaces it with a new
     * layer each time it runs.
     */
    public static buySucessed buySucessed;
    public static int typeOfCome;// selects the scene that backTo() returns to
    Colour colorOfGuangKuang;
    /**
     * Scale factor for the glow rings; reset to 1 at the start of every pulse.
     */
    float sizeOfGuangKuang;
    /**
     * 0 means the glow is growing and fading; any other value means it is paused and
     * timeOfStatusOfSaoGuang is counting frames.
     */
    int statusOfSaoGuang;
    int timeOfStatusOfSaoGuang;
    /**
     * True only while a touch that began inside the buy button is held; set by OnTouchPressed,
     * checked and cleared by OnTouchReleased.
     */
    boolean btnDown;

    public new_liBaoHaoJin(String name) {
        super(name);
    }

    @Override
    public void init() {
        // statusOfSaoGuang defaults to 0, so the glow starts animating from natural size on the
        // first frame.
        sizeOfGuangKuang = 1;
        colorOfGuangKuang = new Colour();
        addChild(new Button(440, 155, t3.image("btn_xx")) {
            @Override
            public void down(int handle) {
                new_liBaoHaoJin.backTo();
            }
        });
        buySucessed = new buySucessed(0, 0, 480, 800, 0, 0);
        addChild(buySucessed);
        // The purchase-success layer is a child of the scene but starts hidden.
        buySucessed.hide(false);
        showAct = t3.cactMgr.create(true);
        showAct.addAction(Scale.To(1f, 0f, 1f, 1f, 150, 0));
        // Hands this scale action's ID to set_show_action as the scene's show action.
        set_show_action(showAct.getID());
    }

    @Override
    public void enter() {
        t3.gameAudio.playSound("menuMusic");
        // Clears any press left over from an earlier visit, so a release needs a fresh press
        // before it can buy.
        btnDown = false;

    }

    @Override
    public void exit() {
        // Leaving the scene turns the price image back on for the next paint.
        tt.showZiFei = true;
    }

    @Override
    public void pause() {
        t3.gameAudio.pauseSound("menuMusic");

    }

    @Override
    public void resume() {
        t3.gameAudio.playSound("menuMusic");

    }

    @Override
    public void paint(Graphics g) {
        // Backdrop drawn at 10x scale around the screen centre (240,400) so it covers the 480x800
        // area the layers use.
        g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10,
                0, 0xffffffff);
        g.drawImagef(t3.image("liBaoDi_haoJin"), 240, 350, 0.5f, 0.5f, 1, 1,
                0, 0xffffffff);
        // Swaps to the pressed image while a valid press is held.
        if (!btnDown) {
            g.drawImagef(t3.image("btn_dianJiGouMaiBig1"), 240, 560, 0.5f,
                    0.5f, 1, 1, 0, 0xffffffff);
        } else {
            g.drawImagef(t3.image("btn_dianJiGouMaiBig2"), 240, 560, 0.5f,
                    0.5f, 1, 1, 0, 0xffffffff);
        }
        // Glow is drawn over the button, and the price image last, on top of the glow.
        paintBuyBtn(g);
        if (tt.showZiFei) {
            g.drawImagef(t3.image("ziFei20yuan"), 240, 517, 0.5f, 0.5f, 1,
                    1, 0, 0xffffffff);
        }

    }

    @Override
    public void upDate() {

    }

    @Override
    public void action_end(int id) {

    }

    @Override
    public boolean KeyPressed(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean KeyReleased(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean OnTouchMoved(int id, float x, float y) {

        return false;
    }

    @Override
    public boolean OnTouchPressed(int id, float x, float y) {
        btnDown = false;
        // Strict rectangle centred at (240,560), sized from the unpressed image; a touch exactly
        // on an edge does not count.
        if (x > 240 - t3.image("btn_dianJiGouMaiBig1").getWidth() / 2 && x < 240 + t3.image("btn_dianJiGouMaiBig1").getWidth() / 2
                && y > 560 - t3.image("btn_dianJiGouMaiBig1").getHeight() / 2 && y < 560 + t3.image("btn_dianJiGouMaiBig1").getHeight() / 2) {
            btnDown = true;
        }
        return false;
    }

    @Override
    public boolean OnTouchReleased(int id, float x, float y) {
        // Buys only if the release is inside and the press also started inside, so sliding in or
        // out cancels.
        if (x > 240 - t3.image("btn_dianJiGouMaiBig1").getWidth() / 2 && x < 240 + t3.image("btn_dianJiGouMaiBig1").getWidth() / 2
                && y > 560 - t3.image("btn_dianJiGouMaiBig1").getHeight() / 2 && y < 560 + t3.image("btn_dianJiGouMaiBig1").getHeight() / 2 && btnDown) {
            MainGame.d_activity.pay(2);
            t3.gameAudio.playSfx("button");
            log.e("土豪金礼包");
        }
        // Cleared on every release, inside or not, so each purchase needs a new press.
        btnDown = false;

        return false;
    }

    /**
     * Static so the close button's anonymous class can call it; it finds this scene by name.
     * typeOfCome 0-5 return to one scene each; 6-8 return to a buy scene, open new_shop over it
     * and set new_shop.typeOfCome to 3, 4 or 5; any other value does nothing.
     */
    public static void backTo() {
        if (typeOfCome == 0) {
            t3.sceneMgr.getScene("new_liBaoHaoJin").back2Scene("new_choosePlayer");
        } else if (typeOfCome == 1) {
            t3.sceneMgr.getScene("new_liBaoHaoJin").back2Scene("new_chooseGuan");
        } else if (typeOfCome == 2) {
            t3.sceneMgr.getScene("new_liBaoHaoJin").back2Scene("new_fanPai");
        } else if (typeOfCome == 3) {
            t3.sceneMgr.getScene("new_liBaoHaoJin").back2Scene("new_chouJiang");
        } else if (typeOfCome == 4) {
            t3.sceneMgr.getScene("new_liBaoHaoJin").back2Scene("new_caiDan");
        } else if (typeOfCome == 5) {
            t3.sceneMgr.getScene("new_liBaoHaoJin").back2Scene("fail");
        } else if (typeOfCome == 6) {
            t3.sceneMgr.getScene("new_liBaoHaoJin").back2Scene("new_buyPlayer2");
            t3.sceneMgr.getScene("new_buyPlayer2").showScene("new_shop", true);
            new_shop.typeOfCome = 3;
        } else if (typeOfCome == 7) {
            t3.sceneMgr.getScene("new_liBaoHaoJin").back2Scene("new_buyPlayer3");
            t3.sceneMgr.getScene("new_buyPlayer3").showScene("new_shop", true);
            new_shop.typeOfCome = 4;
        } else if (typeOfCome == 8) {
            t3.sceneMgr.getScene("new_liBaoHaoJin").back2Scene("new_buyPlayer4");
            t3.sceneMgr.getScene("new_buyPlayer4").showScene("new_shop", true);
            new_shop.typeOfCome = 5;
        }
    }

    // pulsing glow around the buy button: grows and fades out, pauses, then restarts
    public void paintBuyBtn(Graphics g) {
        // Three rings from one image at scales 1/s, 1/s² and s: at s = 1.5 they draw at about
        // 0.67, 0.44 and 1.5, so two shrink inward while one grows, all sharing one fading colour.
        g.drawImagef(t3.image("guangHuang"), 240, 550, 0.5f, 0.5f, 1 / sizeOfGuangKuang, 1 / sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
        g.drawImagef(t3.image("guangHuang"), 240, 550, 0.5f, 0.5f, 1 / (sizeOfGuangKuang * sizeOfGuangKuang), 1 / (sizeOfGuangKuang * sizeOfGuangKuang), 0, colorOfGuangKuang.d_argb);
        g.drawImagef(t3.image("guangHuang"), 240, 550, 0.5f, 0.5f, sizeOfGuangKuang, sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);

        // State is stepped after drawing, so each frame shows the values left by the previous
        // frame's step.
        if (statusOfSaoGuang == 0) {
            // Growth and fade scale with MainGame.lastTime(); with lastTime 20 the size gains
            // 0.004 and alpha drops 0.044 that frame.
            sizeOfGuangKuang += 0.0002f * MainGame.lastTime();
            float alpha = colorOfGuangKuang.getAlpha() - 0.0022f * MainGame.lastTime();
            // Once alpha reaches zero it is clamped to 0 and the glow switches to the pause state.
            if (alpha <= 0) {
                statusOfSaoGuang = 2;
                alpha = 0;
            }
            colorOfGuangKuang.setAlpha(alpha);
        } else {
            // The pause counts paint calls, not time: after 40 frames the glow resets to alpha 255
            // and size 1.
            timeOfStatusOfSaoGuang++;
            if (timeOfStatusOfSaoGuang >= 40) {
                statusOfSaoGuang = 0;
                timeOfStatusOfSaoGuang = 0;
                colorOfGuangKuang.setAlpha(255);
                sizeOfGuangKuang = 1;
            }
        }

    }
}
