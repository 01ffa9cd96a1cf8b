/*
 * Serves as the app's main screen, taking all its behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package com.belnovan.studio;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
