/*
 * Wraps a private SharedPreferences file opened by name through the activity. Reads return the
 * given default when a key is missing. Each fastPut uses commit, which writes synchronously on the
 * calling thread.
 */
package com.t3.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.t3.t3opengl.MainGame;

/**
 * A named key-value store. Each fastPut writes through to storage at once.
 */
public class SimpleStore {
	SharedPreferences sp;
	SimpleStore(SharedPreferences _sp){
		sp = _sp;
	}
	public static SimpleStore get(String name){
		// Needs MainGame.d_activity, so this works only after the activity's onCreate has run;
		// each call makes a new wrapper over the same file.
		return new SimpleStore(MainGame.d_activity.getSharedPreferences(name, Context.MODE_PRIVATE));
	}
	public int getInt(String key, int def){
		return sp.getInt(key, def);
	}
	public boolean getBoolean(String key, boolean def){
		return sp.getBoolean(key, def);
	}
	public float getFloat(String key, float def){
		return sp.getFloat(key, def);
	}
	public void fastPutInt(String key, int v){
		sp.edit().putInt(key, v).commit();
	}
	public void fastPutBoolean(String key, boolean v){
		sp.edit().putBoolean(key, v).commit();
	}
	public void fastPutFloat(String key, float v){
		sp.edit().putFloat(key, v).commit();
	}
}
