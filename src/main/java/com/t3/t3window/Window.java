package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;

import java.util.ArrayList;

/**
 * A node of the window tree. Its local origin sits at position - anchor in its father; the
 * anchor is also the pivot of its scale. A hidden window and its children are not painted,
 * updated or touched. The father paints and updates before its children, and children are
 * painted in the order they were added, so later ones are on top.
 */
public abstract class Window {
	static int handles;
	protected int d_handle = ++handles;
	Window father;
	ArrayList<Window> children = new ArrayList<Window>();
	float anchorX, anchorY, posX, posY, w, h;
	int maxTouchCount = 1;
	int touchCount;				// 当前按住这个窗口的触点数
	boolean visible = true;
	int showAction = -1, hideAction = -1;
	ComboAction action;
	int actionId;
	float actionTime, actionSpeed;
	public int tint = 0xffffffff;	// 动作改变的颜色，乘到自己和子窗口上
	public float scaleX = 1, scaleY = 1;

	public int getHandle(){
		return d_handle;
	}
	public void setAnchor(float ax, float ay){
		anchorX = ax;
		anchorY = ay;
	}
	public void setPosition(float x, float y){
		posX = x;
		posY = y;
	}
	public void setSize(float _w, float _h){
		w = _w;
		h = _h;
	}
	public float width(){
		return w;
	}
	public float height(){
		return h;
	}
	public void setMaxTouchCount(int n){
		maxTouchCount = n;
	}
	public void addChild(Window child){
		children.add(child);
		child.father = this;
	}
	public void removeChild(int handle){
		for(int i = 0; i < children.size(); i++)
			if(children.get(i).d_handle == handle){
				children.remove(i).father = null;
				return;
			}
	}
	public Window father(){
		return father;
	}
	public void show(boolean anim){
		visible = true;
		if(anim && showAction != -1)
			play_action(showAction, 1.0f);
	}
	public void hide(boolean anim){
		visible = false;
	}
	public void set_show_action(int id){
		showAction = id;
	}
	public void set_hide_action(int id){
		hideAction = id;
	}
	// 动作从头开始播放，起始状态立即生效；speed 是播放速度的倍数
	public void play_action(int id, float speed){
		actionId = id;
		action = t3.cactMgr.get(id);
		actionTime = 0;
		actionSpeed = speed;
		action.apply(this, 0);
	}
	public boolean isPlayActoin(){
		return action != null;
	}

	public abstract void paint(Graphics g);
	public abstract void upDate();
	public abstract void action_end(int id);
	public abstract boolean OnTouchPressed(int id, float x, float y);
	public abstract boolean OnTouchMoved(int id, float x, float y);
	public abstract boolean OnTouchReleased(int id, float x, float y);
	public abstract boolean KeyPressed(int keyCode, KeyEvent event);
	public abstract boolean KeyReleased(int keyCode, KeyEvent event);
	public void this_event(int event){
	}
	public void father_event(int event){
	}
	public void child_event(int event, int handle){
	}
	public int state(){
		return 0;
	}

	// 以下由引擎调用。子窗口列表先复制一份，回调中增删窗口不影响本次遍历
	void tickActions(){
		if(action != null){
			actionTime += MainGame.lastTime() * actionSpeed;
			if(!action.apply(this, actionTime)){
				action = null;
				action_end(actionId);
			}
		}
		for(Window c : new ArrayList<Window>(children))
			if(c.visible)
				c.tickActions();
	}
	void updateTree(){
		upDate();
		for(Window c : new ArrayList<Window>(children))
			if(c.visible && c.father == this)
				c.updateTree();
	}
	void paintTree(Graphics g){
		g.push(posX, posY, anchorX, anchorY, scaleX, scaleY, tint);
		paint(g);
		for(Window c : new ArrayList<Window>(children))
			if(c.visible && c.father == this)
				c.paintTree(g);
		g.pop();
	}
	/**
	 * Offers a press at (x, y) in this window's local space to its children, top-most first, then
	 * to itself. Returns the window that took it.
	 */
	Window press(int id, float x, float y){
		for(int i = children.size() - 1; i >= 0; i--){
			Window c = children.get(i);
			float cx = x - c.posX + c.anchorX, cy = y - c.posY + c.anchorY;
			if(c.visible && cx >= 0 && cx <= c.w && cy >= 0 && cy <= c.h){
				Window taken = c.press(id, cx, cy);
				if(taken != null)
					return taken;
			}
		}
		if(touchCount < maxTouchCount && OnTouchPressed(id, x, y)){
			touchCount++;
			return this;
		}
		return null;
	}
	// 移动和弹起没有窗口按住时，也像按下一样从上往下找
	boolean offer(boolean release, int id, float x, float y){
		for(int i = children.size() - 1; i >= 0; i--){
			Window c = children.get(i);
			float cx = x - c.posX + c.anchorX, cy = y - c.posY + c.anchorY;
			if(c.visible && cx >= 0 && cx <= c.w && cy >= 0 && cy <= c.h && c.offer(release, id, cx, cy))
				return true;
		}
		return release ? OnTouchReleased(id, x, y) : OnTouchMoved(id, x, y);
	}
	// 屏幕坐标换成本窗口的坐标（不计缩放）
	float localX(float x){
		return (father == null ? x : father.localX(x)) - posX + anchorX;
	}
	float localY(float y){
		return (father == null ? y : father.localY(y)) - posY + anchorY;
	}
}
