package com.bratetro.game.funnybunnyeaster9giap;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reads the accelerometer through the SensorManager of Start.getContext(): each reading goes to
 * onAccelerationChanged, and a reading that strays from gravity by more than SHAKE gives its
 * force to onShake.
 */
public class AccelerometerManager {
	private static final float SHAKE = 5f;

	private static SensorManager sensorManager() {
		return (SensorManager) Start.getContext().getSystemService(Context.SENSOR_SERVICE);
	}

	public static boolean isSupported() {
		return !sensorManager().getSensorList(Sensor.TYPE_ACCELEROMETER).isEmpty();
	}

	public static void startListening(final AccelerometerListener listener) {
		SensorManager sm = sensorManager();
		sm.registerListener(new SensorEventListener() {
			public void onSensorChanged(SensorEvent event) {
				float x = event.values[0];
				float y = event.values[1];
				float z = event.values[2];
				listener.onAccelerationChanged(x, y, z);
				float force = Math.abs((float) Math.sqrt(x * x + y * y + z * z)
						- SensorManager.GRAVITY_EARTH);
				if (force > SHAKE) {
					listener.onShake(force);
				}
			}

			public void onAccuracyChanged(Sensor sensor, int accuracy) {
			}
		}, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	}
}
