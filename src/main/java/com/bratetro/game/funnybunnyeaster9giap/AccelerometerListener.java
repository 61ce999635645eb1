package com.bratetro.game.funnybunnyeaster9giap;

/**
 * Sensor callbacks; GameRenderer registers itself through AccelerometerManager.startListening.
 */
public abstract interface AccelerometerListener 
{

	/**
	 * Called with the acceleration measured along each axis.
	 */
    public abstract void onAccelerationChanged(float x, float y, float z);

	/**
	 * Called when the device is shaken; the parameter is the shaking force.
	 */
    public abstract void onShake(float force);
}
