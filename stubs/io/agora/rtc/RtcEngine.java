// Stand-in for the Agora video SDK's engine (the SDK is not served here): it is created and
// released, and carries no audio or video.
package io.agora.rtc;

import android.content.Context;

public class RtcEngine {
	private static RtcEngine current;

	public static synchronized RtcEngine create(Context context, String appId) {
		if (current == null) current = new RtcEngine();
		return current;
	}

	public static synchronized void destroy() {
		current = null;
	}
}
