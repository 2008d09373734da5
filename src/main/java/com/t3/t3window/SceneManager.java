/*
 * Keeps three structures shared by the frame loop and input: scenes showing, scenes still playing
 * a hide action, and the window each pointer id holds. show, hide and back2Scene are
 * package-private and are reached through Scene's methods. update and paint iterate over copies,
 * so a scene may show or hide scenes during its own update without breaking the loop, and each
 * entry is checked again before use.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registered scenes by name, and the scenes showing, bottom to top. Each frame it updates every
 * showing scene that is not paused and paints them all; touches and keys go to the top scene.
 */
public class SceneManager {
	HashMap<String, Scene> scenes = new HashMap<String, Scene>();
	public ArrayList<Scene> showing = new ArrayList<Scene>();
	ArrayList<Scene> leaving = new ArrayList<Scene>();	// 已隐藏、还在播放隐藏动作的场景：画在最上层，不更新也不接收触摸
	HashMap<Integer, Window> touched = new HashMap<Integer, Window>();	// 触点 id 对应按住的窗口

	// init 只运行一次：这里，或者第一次显示时
	public void addScene(Scene s, boolean initNow){
		scenes.put(s.name, s);
		if(initNow){
			s.init();
			s.inited = true;
		}
	}
	public Scene getScene(String name){
		return scenes.get(name);
	}
	void show(Scene s, boolean anim){
		// Showing a scene twice is a no-op, so enter runs once per show.
		if(showing.contains(s))
			return;
		if(!s.inited){
			s.init();
			s.inited = true;
		}
		s.paused = false;
		// A scene reshown during its hide animation leaves the leaving list, so it is not painted
		// twice.
		leaving.remove(s);
		showing.add(s);
		s.enter();
		// Checked again because enter may have hidden the scene it is entering.
		if(anim && s.showAction != -1 && showing.contains(s))
			s.play_action(s.showAction, 1.0f);
	}
	void hide(Scene s, boolean anim){
		if(showing.remove(s)){
			s.exit();
			if(anim && s.hideAction != -1){
				s.play_action(s.hideAction, 1.0f);
				// Only animated hides go to leaving; without animation the scene stops painting at
				// once.
				leaving.add(s);
			}
		}
	}
	void back2Scene(Scene from, Scene to){
		if(!showing.contains(to)){
			hide(from, false);
			show(to, false);
			return;
		}
		// Pops from the top, calling exit on each scene, until to is on top; if to is already on
		// top, only the resume below runs.
		while(showing.get(showing.size() - 1) != to)
			hide(showing.get(showing.size() - 1), false);
		to.paused = false;
		to.resume();
	}
	public void upDate(){
		for(Scene s : new ArrayList<Scene>(leaving)){
			s.tickActions();
			// A leaving scene is dropped once its actions have finished.
			if(!s.isPlayActoin())
				leaving.remove(s);
		}
		// Actions tick even for paused scenes; only updateTree is skipped while a scene is paused.
		for(Scene s : new ArrayList<Scene>(showing))
			if(showing.contains(s))
				s.tickActions();
		for(Scene s : new ArrayList<Scene>(showing))
			if(showing.contains(s) && !s.paused)
				s.updateTree();
	}
	public void paint(Graphics g){
		// Bottom first, so the top scene is drawn last; leaving scenes are painted above all of
		// them.
		for(Scene s : new ArrayList<Scene>(showing))
			s.paintTree(g);
		for(Scene s : new ArrayList<Scene>(leaving))
			s.paintTree(g);
	}
	Scene top(){
		return showing.isEmpty() ? null : showing.get(showing.size() - 1);
	}
	public void touchPressed(int id, float x, float y){
		Scene s = top();
		if(s != null){
			// Converts to the scene's local space; the window returned is the one that took the
			// press, and it then holds this pointer.
			Window w = s.press(id, s.localX(x), s.localY(y));
			if(w != null)
				touched.put(id, w);
		}
	}
	// 按住的窗口收到这个触点之后的移动和弹起，即使已经移出它的范围
	public void touchMoved(int id, float x, float y){
		Window w = touched.get(id);
		if(w != null)
			w.OnTouchMoved(id, w.localX(x), w.localY(y));
		else if(top() != null)
			top().offer(false, id, top().localX(x), top().localY(y));
	}
	public void touchReleased(int id, float x, float y){
		Window w = touched.remove(id);
		if(w != null){
			w.touchCount--;
			w.OnTouchReleased(id, w.localX(x), w.localY(y));
		}else if(top() != null)
			top().offer(true, id, top().localX(x), top().localY(y));
	}
	public void keyPressed(int keyCode, KeyEvent event){
		if(top() != null)
			top().KeyPressed(keyCode, event);
	}
	public void keyReleased(int keyCode, KeyEvent event){
		if(top() != null)
			top().KeyReleased(keyCode, event);
	}
}
