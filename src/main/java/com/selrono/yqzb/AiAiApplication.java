/*
 * Application-wide holder that publishes itself as a static instance in onCreate and sets up the
 * image loader with default settings. It owns one RtcEngine, created lazily and torn down by
 * release(), and keeps one deferred Runnable and a last-activity time. getInstance() returns null
 * until onCreate has run.
 */
package com.selrono.yqzb;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.agora.rtc.RtcEngine;

public class AiAiApplication extends Application {
	private static AiAiApplication instance;
	private RtcEngine rtcEngine;
	/** One action a broadcast left while the main screen was not in front; it runs on resume. */
	private Runnable pendingAction;
	long lastActiveTime;

	public static AiAiApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public void setupRtcEngine(String appId) {
		// Only the first call creates the engine. Later calls reuse it whatever appId they pass,
		// until release() clears the field.
		if (rtcEngine == null) rtcEngine = RtcEngine.create(this, appId);
	}

	public RtcEngine getRtcEngine() {
		return rtcEngine;
	}

	public void release() {
		if (rtcEngine != null) RtcEngine.destroy();
		rtcEngine = null;
	}

	public void updateState() {
		lastActiveTime = System.currentTimeMillis();
	}

	public void setPendingAction(Runnable action) {
		pendingAction = action;
	}

	public boolean hasPendingAction() {
		return pendingAction != null;
	}

	/**
	 * Callers check hasPendingAction() first, because the action runs without a null check.
	 * Clearing the field before running lets the action store a new pending action without it
	 * being wiped.
	 */
	public void runPendingAction() {
		Runnable action = pendingAction;
		pendingAction = null;
		action.run();
	}
}
