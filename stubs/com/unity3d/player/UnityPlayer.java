// Stand-in for the Unity engine: a message to a Unity script is logged, tag "Unity", as
// "Object.Method message".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String object, String method, String message) {
        Log.d("Unity", object + "." + method + " " + message);
    }
}
