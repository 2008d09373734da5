package com.t3.t3window;

import com.t3.t3opengl.t3;

/**
 * A full screen registered under its name. Its local space is the 480x800 screen; it pivots on
 * the centre. Showing, hiding and switching scenes take effect at once and call enter, exit,
 * pause and resume before they return.
 */
public abstract class Scene extends Window {
	public String name;
	boolean inited;
	boolean paused;		// 被 showScene 打开的场景盖住：照常绘制，但不更新也不接收触摸
	public Scene(String _name){
		name = _name;
		setSize(480, 800);
		setAnchor(240, 400);
		setPosition(240, 400);
	}
	public abstract void init();
	public abstract void enter();
	public abstract void exit();
	public abstract void pause();
	public abstract void resume();

	// 放到最上层并进入；已经显示的场景不变
	@Override
	public void show(boolean anim){
		t3.sceneMgr.show(this, anim);
	}
	// 从显示的场景中移除并退出，anim 时隐藏动作播完前还画在最上层；没有显示的场景不变
	@Override
	public void hide(boolean anim){
		t3.sceneMgr.hide(this, anim);
	}
	// 用 name 场景替换这个场景
	public void gotoScene(String name, boolean anim){
		hide(anim);
		t3.sceneMgr.getScene(name).show(anim);
	}
	// 暂停这个场景，把 name 场景打开在它上面
	public void showScene(String name, boolean anim){
		pause();
		paused = true;
		t3.sceneMgr.show(t3.sceneMgr.getScene(name), anim);
	}
	/**
	 * Closes every scene above name, this one included, and resumes name. If name is not showing,
	 * this scene closes and name is shown instead.
	 */
	public void back2Scene(String name){
		t3.sceneMgr.back2Scene(this, t3.sceneMgr.getScene(name));
	}
}
