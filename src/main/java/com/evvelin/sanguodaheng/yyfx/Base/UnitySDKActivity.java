/*
 * Base Unity activity that carries JSON messages between Unity and Java. Unity first calls
 * initUnityRecInfo to name the GameObject and method that will receive replies. RecMsgFromUnity
 * decodes an incoming UnitySDKMsg and passes its content to the listener registered for its
 * eventCode. SendMsgToUnity wraps a code and text in the same JSON shape and sends it back.
 * Listeners are kept in a map that is filled during onCreate through the overridable
 * RegisterEventListeners hook.
 */
package com.evvelin.sanguodaheng.yyfx.Base;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;

public class UnitySDKActivity extends UnityPlayerActivity {

    private String UnityRecObjectName;
    private  String UnityRecFunctionName;

    private String mTag = "UnitySDK";

    protected HashMap<Integer,IUnityMsgListener> unityMsgListenerHashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map has to exist before the hook runs, because registration writes into it.
        unityMsgListenerHashMap = new HashMap<Integer, IUnityMsgListener>();
        RegisterEventListeners();
    }

    protected void RegisterEventListeners()
    {

    }

    public void RegisterListener(int key, IUnityMsgListener listener){
        unityMsgListenerHashMap.put(key,listener);
    }

    public void UnRegisterListener(int key)
    {
        if(unityMsgListenerHashMap.containsKey(key))
        {
            unityMsgListenerHashMap.remove(key);
        }
    }

    protected void SendMsgToUnity(int key,String info)
    {
        UnitySDKMsg usm= new UnitySDKMsg();
        usm.eventCode = key;
        usm.content = info;

        // Until initUnityRecInfo succeeds, both target names stay null.
        UnityPlayer.UnitySendMessage(UnityRecObjectName,UnityRecFunctionName,new Gson().toJson(usm));
    }

    public void initUnityRecInfo(String unityInfo)
    {
        Log.d(mTag,"initUnityRecInfo :" + unityInfo);
        // The input must be exactly "Object|Method", for example "Receiver|OnMsg", which splits
        // into two parts. Any other part count keeps the earlier names.
        String[] unityA = unityInfo.split("\\|");
        if(unityA.length != 2){
            Log.d(mTag,"initUnityRecInfo fail");
            return;
        }

        UnityRecObjectName = unityA[0];
        UnityRecFunctionName = unityA[1];
    }

    public void RecMsgFromUnity(String msg)
    {
        Log.d(mTag,"RecMsgFromUnity :" + msg);
        Gson gson = new Gson();
        UnitySDKMsg usm =  gson.fromJson(msg,UnitySDKMsg.class);

        // An eventCode with no registered listener is dropped without notice.
        if(unityMsgListenerHashMap.containsKey(usm.eventCode)) {
            IUnityMsgListener listener = unityMsgListenerHashMap.get(usm.eventCode);
            if( listener != null)
                listener.OnCall(usm.content);
        }
    }
}
