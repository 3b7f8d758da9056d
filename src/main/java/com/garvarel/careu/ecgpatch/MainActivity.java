/*
 * Android entry activity that hands the app to Cordova, loading the configured launch page after
 * the base setup.
 */
package com.garvarel.careu.ecgpatch;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Runs first because the base class sets up the activity and launchUrl before loadUrl uses
        // them.
        super.onCreate(savedInstanceState);
        
        // Set by <content src> in config.xml
        loadUrl(launchUrl);
    }
}
