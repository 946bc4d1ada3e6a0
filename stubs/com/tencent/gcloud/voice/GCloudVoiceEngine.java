// Stand-in for the voice engine, which can't be had here: init logs one line and succeeds.
package com.tencent.gcloud.voice;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GCloudVoiceEngine {
    private static final GCloudVoiceEngine instance = new GCloudVoiceEngine();

    public static GCloudVoiceEngine getInstance() {
        return instance;
    }

    public int init(Context context, Activity activity) {
        Log.d("GCloudVoiceEngine", "init " + activity.getClass().getSimpleName());
        return 0;
    }
}
