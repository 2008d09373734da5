/*
 * Turns string commands into UI actions: sendMessage wraps a command in a Bundle under the key
 * "msg" and queues it on msgHandler, whose callback unpacks the string and passes it to
 * handleMessage(String). That method compares the string against fixed literals in several
 * independent if-chains, and since no literal appears in two chains, one command triggers at most
 * one action. Toasts and the payment call are posted to the main looper, while dialogs, the
 * activity finish and the browser intent run directly on the thread that calls handleMessage. All
 * actions reach the game through the static MainGame.d_activity, t3.mainGame and t3.sceneMgr.
 */
package com.t3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;

import java.util.HashMap;

public class MsgHandler {
	/**
	 * The no-argument Handler constructor binds to the looper of the thread that creates this
	 * MsgHandler, so handleMessage(String) runs on that thread, not necessarily the main one;
	 * creating it on a thread without a Looper throws.
	 */
	Handler msgHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Reads the string that sendMessage stored under the same "msg" key; a message without
			// that key yields null, and handleMessage(String) then throws at its first equals
			// call.
			String strData = msg.getData().getString("msg");
			MsgHandler.this.handleMessage(strData);
		}
	};

	public void sendMessage(String strData) {
		Message msg = new Message();  
		Bundle b = new Bundle();// 存放数据  
		b.putString("msg", strData);  
		msg.setData(b);  
		// Delivery is asynchronous: sendMessage returns at once and the command is handled later
		// on msgHandler's thread.
		msgHandler.sendMessage(msg); // 向Handler发送消息,更新UI    
	}

	/**
	 * A null command throws NullPointerException at the first equals; an unknown command falls
	 * through every chain and does nothing.
	 */
	public void handleMessage(String strData)
	{
		if (strData.equals("计费")) {
			// Posted to the main looper so the payment call runs on the UI thread whichever thread
			// handled the message.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					try {
						HashMap<String, String> params = new HashMap<String, String>();
						// typeOfPay is used as a 1-based index: typeOfPay 1 selects BUTTONS[0],
						// while 0 or a value past the array length throws
						// ArrayIndexOutOfBoundsException, which the catch below prints instead of
						// paying.
						params.put("toolsAlias", MainGame.BUTTONS[MainGame.d_activity.typeOfPay - 1]);
						MainGame.d_activity.Pay(params);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		}
		if (strData.equals("886")) {
			// Quit confirmation: only the neutral button acts, finishing MainGame.d_activity,
			// while the negative button just lets the dialog close.
			new AlertDialog.Builder(MainGame.d_activity).setTitle("退出游戏")
					.setMessage("是否退出游戏?")
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int i) {
						}
					})
					.setNeutralButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int i) {
						    MainGame.d_activity.finish();
						}
					}).show();
		}
		else
		if (strData.equals("998")) {
			// Opens the address in whatever app handles ACTION_VIEW for this URI; startActivity
			// throws ActivityNotFoundException if no such app is installed.
			String url = "http://wapgame.189.cn";
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			MainGame.d_activity.startActivity(intent);
		}
		// From here to the second "已购买" is one else-chain, so that command shows one toast.
		if (strData.equals("已购买")) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					// Toasts use t3.mainGame as their context, whereas the dialogs use
					// MainGame.d_activity.
					Toast.makeText(t3.mainGame, "您已经购买此礼包", Toast.LENGTH_SHORT).show();
				}
			});
		}else
		if (strData.equals("管卡尚未开启"))
		{
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					Toast.makeText(t3.mainGame, "关卡尚未开启!", Toast.LENGTH_SHORT).show();
				}
			});
		}else
		if (strData.equals("pay"))
		{
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
				}
			});
		}else
		if (strData.equals("尚未购买僚机"))
		{
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					Toast.makeText(t3.mainGame, "尚未购买僚机!", Toast.LENGTH_SHORT).show();
				}
			});
		}else
		if (strData.equals("战机尚未开启"))
		{
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					Toast.makeText(t3.mainGame, "战机尚未开启!", Toast.LENGTH_SHORT).show();
				}
			});
		}else
		if (strData.equals("已购买"))
		{
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					Toast.makeText(t3.mainGame, "您已拥有该物品，无需再次购买!", Toast.LENGTH_SHORT).show();
				}
			});
		}
		// Start of another chain; "10086" shows the same toast text as the "管卡尚未开启" branch above.
		if(strData.equals("10086")){
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					Toast.makeText(t3.mainGame, "关卡尚未开启!", Toast.LENGTH_SHORT).show();
				}
			});
		}else
		if(strData.equals("金币1")){
			// The four coin dialogs differ only in their text and in the number the confirm button
			// passes to pay: 金币1 passes 7, 金币2 8, 金币3 9 and 金币4 10; cancel does nothing.
			new AlertDialog.Builder(MainGame.d_activity)
			.setTitle("金币10000：")
			.setMessage("金币10000 资费5元")
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {

				}
			})
			.setNeutralButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {
					// This lowercase pay(int) is a different method from the Pay(HashMap) used for
					// the "计费" command.
					MainGame.d_activity.pay(7);
				}
			}).show();
		}else
		if(strData.equals("金币2")){
			new AlertDialog.Builder(MainGame.d_activity)
			.setTitle("金币30000：")
			.setMessage("金币30000 资费10元")
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {

				}
			})
			.setNeutralButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {
					MainGame.d_activity.pay(8);
				}
			}).show();
		}else
		if(strData.equals("金币3")){
			new AlertDialog.Builder(MainGame.d_activity)
			.setTitle("金币80000：")
			.setMessage("金币80000 资费20元")
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {

				}
			})
			.setNeutralButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {
					MainGame.d_activity.pay(9);
				}
			}).show();
		}else
		if(strData.equals("金币4")){
			new AlertDialog.Builder(MainGame.d_activity)
			.setTitle("金币150000：")
			.setMessage("金币150000 资费30元")
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {

				}
			})
			.setNeutralButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {
					MainGame.d_activity.pay(10);
				}
			}).show();
		}else
		if(strData.equals("002")){

		}else
		if(strData.equals("003")){

		}else
		if(strData.equals("004")){

		}else
		if(strData.equals("005")){

		}else
		if(strData.equals("006")){
		}
		if (strData.equals("部件缺失，合成失败"))
		{
			// Informational only: both buttons have empty handlers, so either one simply closes
			// the dialog.
			new AlertDialog.Builder(MainGame.d_activity)
			.setTitle("合成失败")
			.setMessage("合成失败，请检验部件是否已集齐")
			.setNegativeButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {

				}
			})
			.setNeutralButton("", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {

				}
			}).show();
		}
		if (strData.equals("凤凰号部件已集齐"))
		{
			// The three "部件已集齐" dialogs share one confirm action, which asks the scene named
			// "bujian" in t3.sceneMgr to go to the scene "message", passing false; cancel only
			// closes the dialog.
			new AlertDialog.Builder(MainGame.d_activity)
			.setTitle("合成提示")
			.setMessage("凤凰号部件已集齐，请到合成界面合成战机")
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {

				}
			})
			.setNeutralButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {
					t3.sceneMgr.getScene("bujian").gotoScene("message",false);
				}
			}).show();
		}else
		if (strData.equals("蓝翎号部件已集齐"))
		{
			new AlertDialog.Builder(MainGame.d_activity)
			.setTitle("合成提示")
			.setMessage("蓝翎号部件已集齐，请到合成界面合成战机")
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {

				}
			})
			.setNeutralButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {
					t3.sceneMgr.getScene("bujian").gotoScene("message",false);
				}
			}).show();
		}else
		if (strData.equals("梦魇部件已集齐"))
		{
			new AlertDialog.Builder(MainGame.d_activity)
			.setTitle("合成提示")
			.setMessage("梦魇号部件已集齐，请到合成界面合成战机")
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {

				}
			})
			.setNeutralButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {
					t3.sceneMgr.getScene("bujian").gotoScene("message",false);
				}
			}).show();
		}
	}
}
