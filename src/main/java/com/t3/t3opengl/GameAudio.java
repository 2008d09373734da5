/*
 * Loads and plays the game's audio from the assets folder: initialize lists the sound and sfx
 * subfolders under a root path, prepares one MediaPlayer per sound file and loads each sfx file
 * into a SoundPool, keying both maps by file name without extension. getInstance creates the
 * shared object on its first call, and initialize must run after MainGame.d_activity exists and
 * before any playback. Playback and volume methods look names up in those maps, and sfx stream IDs
 * are remembered so later volume changes reach effects that are still playing. setMute saves both
 * volumes and zeroes them, and release frees the players and the pool and empties the maps.
 */
package com.t3.t3opengl;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import com.miterix.xingyu.tt;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class GameAudio {
	
	private static GameAudio  instance  = null;
	
	/**
	 * Holds every prepared player, including any whose map key was overwritten by a later file
	 * with the same base name, so release frees all of them.
	 */
	private MediaPlayer sndPlayer[] = null;
	private HashMap<String, MediaPlayer> sndPlayerMap = new HashMap<String, MediaPlayer>();
	
	private SoundPool sfxPool = null;
	private HashMap<String, Integer> sfxPoolMap = new HashMap<String, Integer>();
	/**
	 * Stream IDs of recently started effects, newest first, capped at maxStreams entries.
	 */
	private LinkedList<Integer> streamIDList = new LinkedList<Integer>();
	/**
	 * Used both as the SoundPool stream limit and as the cap on streamIDList.
	 */
	private int maxStreams = 20;
	
	private float sfxVolume   = 1.0f;
	private float soundVolume = 1.0f;
	private AudioManager audioMgr = null;
	private boolean mute = false;
	/**
	 * Volumes saved by setMute(true) and restored by setMute(false).
	 */
	private float old_sfx_volume;
	private float old_sound_volume;
	
	/**
	 * Returned by get for unknown names so callers never receive null; it is never given a data
	 * source.
	 */
	private MediaPlayer emptyPlayer = new MediaPlayer();
	
	public static GameAudio  getInstance(){
		if( instance == null ){
			instance = new GameAudio();
		}
		
		return instance;
	}
	
	public SoundPool getSoundPool()
	{
		return sfxPool;
	}
	
	public void initialize( String rootPath ){
		
		// Path normalisation: "/audio" becomes "audio/", "//a/b/" becomes "a/b/", and an empty
		// root or one made only of slashes ends up empty, so "sound" and "sfx" are read from the
		// asset root.
		if( !rootPath.isEmpty() ){
			while( rootPath.startsWith("/") ){
				rootPath = rootPath.substring(1);
			}
			if( rootPath.length() >= 1 && rootPath.charAt(rootPath.length()-1) != '/' ){ 
				rootPath = rootPath + '/';
			}
		}
		
		AssetManager am = MainGame.d_activity.getAssets();

		String [] sndNames = null;
		try {
			sndNames = am.list(rootPath+"sound");
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		if(sndNames.length > 0){
			sndPlayer = new MediaPlayer[sndNames.length];
	
			for(int i = 0 ; i < sndNames.length ; ++i){
				String fileName = rootPath+"sound/"+sndNames[i];
				Log.d("debug", "Loading Sound : "+fileName);
				
				try{
					sndPlayer[i] = new MediaPlayer();
					// The descriptor is closed once setDataSource has taken it, or has thrown.
					// prepare is synchronous, so the player can start straight away.
					try(AssetFileDescriptor afd = am.openFd(fileName)){
						sndPlayer[i].setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					}
					sndPlayer[i].prepare();
				}catch(IllegalArgumentException e){
					e.printStackTrace();
				}catch(IllegalStateException e){
					e.printStackTrace();
				}catch(IOException e){
					e.printStackTrace();
				}
	
				// dot > 0 strips only a real extension: "bgm.mp3" becomes "bgm", while ".hidden"
				// keeps its full name because its dot is at index 0.
				int dot = sndNames[i].lastIndexOf('.');
				if(dot > 0)
					sndNames[i] = sndNames[i].substring(0,dot);
				
				// A second file with the same base name, e.g. "hit.ogg" and "hit.wav", replaces
				// the first in the map.
				sndPlayerMap.put(sndNames[i], sndPlayer[i]);
			}
		}

		// One pool for all effects, with up to maxStreams playing at once on the music stream; the
		// last argument is the sample-rate-converter quality, passed as 0 for the default.
		sfxPool = new SoundPool( maxStreams, AudioManager.STREAM_MUSIC, 0 );
		String [] sfxNames = null;
		try {
			sfxNames = am.list(rootPath+"sfx");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		for(int i = 0 ; i < sfxNames.length ; ++i){
			String fileName = rootPath+"sfx/"+sfxNames[i];
			Log.d("debug", "Loading Sfx : "+fileName);
			try(AssetFileDescriptor afd = MainGame.d_activity.getAssets().openFd(fileName)){
				// SoundPool loads asynchronously. Playing an ID before its load finishes returns
				// stream ID 0, which playSfx logs. The descriptor is closed at the end of this
				// block.
				Integer soundID = sfxPool.load(afd,1);

				int dot = sfxNames[i].lastIndexOf('.');
				if(dot > 0)
					sfxNames[i] = sfxNames[i].substring(0,dot);
				
				sfxPoolMap.put(sfxNames[i], soundID);
				
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		
		// Reset on every initialize call, so volumes set before a re-initialize are dropped.
		sfxVolume   = 1.0f;
		soundVolume = 1.0f;
		
		audioMgr = (AudioManager)MainGame.d_activity.getSystemService(Context.AUDIO_SERVICE);
	}
	
	public void release(){
		// The null check lets release run before initialize or twice in a row.
		for(int i = 0 ; sndPlayer != null && i < sndPlayer.length ; ++i)
		{
			if( sndPlayer[i] != null )
			{
				sndPlayer[i].release();
				sndPlayer[i] = null;
			}
		}
		sndPlayerMap.clear();
		
		if( sfxPool != null )
		{
			sfxPool.release();
			sfxPool = null;
		}
		sfxPoolMap.clear();
		// Clearing streamIDList matters because sfxPool is now null and the volume setters call it
		// only for IDs in this list; with sfxPoolMap also cleared, playSfx after release just logs
		// "no sfx".
		streamIDList.clear();
	}

	/**
	 * Lookup is by base name without extension, e.g. "bgm" for sound/bgm.mp3.
	 */
	public MediaPlayer get(String sndName){
		MediaPlayer player = sndPlayerMap.get(sndName);
		
		if(player == null){
			Log.d("debug","Error! no sound : " + sndName);
			player = emptyPlayer;
		}
		return player;
	}

	public void playSfx(String sfxName){
		// A true tt.stopMusic suppresses new effects but does not stop ones already playing.
		if(tt.stopMusic == false){
			Integer soundID = sfxPoolMap.get(sfxName);
			if(soundID != null){
				// Left and right volume are both sfxVolume, with priority 1, no looping and normal
				// rate.
				Integer streamID = sfxPool.play(soundID,sfxVolume,sfxVolume,1,0,1.0f);

				// A zero stream ID means the pool did not play, for example while the sound is
				// still loading.
				if(streamID > 0){
					streamIDList.addFirst(streamID);
					// With maxStreams 20, the 21st ID pushes out the oldest, whose volume the
					// setters then no longer change.
					if(streamIDList.size() > maxStreams){
						streamIDList.removeLast();
					}
				}else{
					Log.d("debug","Error! sfx play failed : " + sfxName);
				}
			}else{
				Log.d("debug","Error! no sfx : " + sfxName);
			}
		}
	}

	public float getSfxVolume(){
		return sfxVolume;
	}
	
	public void setSfxVolume(float volume){
		sfxVolume = volume;
        // Clamped to 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0, then applied to every
        // remembered stream.
        if ( sfxVolume > 1.0f)
        	sfxVolume = 1.0f;
        if ( sfxVolume < 0.0f)
        	sfxVolume = 0.0f;
        
        Iterator<Integer> iter = streamIDList.iterator();
        while(iter.hasNext()){
        	Integer streamID = iter.next();
        	sfxPool.setVolume(streamID, sfxVolume, sfxVolume);
        }
	}
	
	public void adjustSfxVolume(float volume){
		// Relative change: at 0.8, adjusting by 0.3 gives 1.1, which is clamped to 1.0.
		sfxVolume += volume;
        if ( sfxVolume > 1.0f)
        	sfxVolume = 1.0f;
        if ( sfxVolume < 0.0f)
        	sfxVolume = 0.0f;
        
        Iterator<Integer> iter = streamIDList.iterator();
        while(iter.hasNext()){
        	Integer streamID = iter.next();
        	sfxPool.setVolume(streamID, sfxVolume, sfxVolume);
        }
	}
	
	public boolean isMute(){
		return mute;
	}
	
	public void setMute(boolean state){
		// A repeated call with the same state returns early, so the saved volumes are not
		// overwritten with zeros.
		if( mute == state )
			return;
		
		if( (mute == false) && (state == true) ){
			mute = true;
			old_sfx_volume   = sfxVolume;
			old_sound_volume = soundVolume;
			sfxVolume = 0.0f;
			soundVolume = 0.0f;
		}
		else
		if( (mute == true) && (state == false) ){
			mute = false;
			sfxVolume = old_sfx_volume;
			soundVolume = old_sound_volume;
		}
		// Pushes the new values to streams and players; any volume change made while muted is
		// replaced by the saved value on unmute.
		setSfxVolume(sfxVolume);
		setVolume(soundVolume);
	}

	public float getVolume(){
		return soundVolume;
	}
	
	public void setVolume(float volume){
		// Applied to every player in the map, including ones not playing, so the next start uses
		// it.
		soundVolume = volume;
        if ( soundVolume > 1.0f)
        	soundVolume = 1.0f;
        if ( soundVolume < 0.0f)
        	soundVolume = 0.0f;
        
        Iterator<Map.Entry<String,MediaPlayer>> sndIter = sndPlayerMap.entrySet().iterator();
        while (sndIter.hasNext()) {
           Map.Entry<String,MediaPlayer> entry = sndIter.next();
           MediaPlayer val = entry.getValue();  
           val.setVolume(soundVolume,soundVolume);
        }  
	}
	
	public void adjustVolume(float volume){
		soundVolume += volume;
        if ( soundVolume > 1.0f)
        	soundVolume = 1.0f;
        if ( soundVolume < 0.0f)
        	soundVolume = 0.0f;
        
        Iterator<Map.Entry<String,MediaPlayer>> sndIter = sndPlayerMap.entrySet().iterator();
        while (sndIter.hasNext()) {
           Map.Entry<String,MediaPlayer> entry = sndIter.next();
           MediaPlayer val = entry.getValue();  
           val.setVolume(soundVolume,soundVolume);
        }  
	}

	public void playSound(String name){
		// Starts only when not already playing; after pauseSound this resumes from the paused
		// position.
		if(tt.stopMusic == false){
			MediaPlayer mp = this.get(name);
			if(mp.isPlaying() == false){
				mp.start();
			}
		}
	}

	public void stopSound(String name){
		MediaPlayer mp = this.get(name);
		// Only a playing sound is rewound: a paused one keeps its position, so a later playSound
		// resumes rather than restarting.
		if(mp.isPlaying()){
			mp.pause();
			mp.seekTo(0);
		}
	}

	public void pauseSound(String name){
		MediaPlayer mp = this.get(name);
		if(mp.isPlaying()){
			mp.pause();
		}
	}
	
	
}
