package com.bratetro.game.funnybunnyeaster9giap;

/**
 * Sensor callbacks; GameRenderer registers itself through AccelerometerManager.startListening.
 */
public interface AccelerometerListener 
{

	/**
	 * Called with the acceleration measured along each axis.
	 */
    public void onAccelerationChanged(float x, float y, float z);

	/**
	 * Called when the device is shaken; the parameter is the shaking force.
	 */
    public void onShake(float force);
}
